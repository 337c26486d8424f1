/*
 * Activity base class that passes its lifecycle callbacks and the back button to the static GAU
 * helper. Subclasses get launch counting, the rater, the reminder and analytics without extra
 * code.
 */
package com.sytadex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.sytadex.config.GAU;

public class GMainActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// count this launch before the rest of GAU starts
		GAU.enterApp(this);
		// Runs after enterApp, so the launch count is already updated when the rest of GAU starts.
		GAU.onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GAU.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GAU.onStop(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the activity directly; GAU decides whether to
		// finish or show something first.
		GAU.onBackPressed(this);
	}

	public Activity getAct() {
		return this;
	}

}
