/*
 * Fragment-capable twin of GMainActivity: it sends onCreate, onStart, onStop and back presses to
 * the static GAU helper in the same order. Subclasses inherit launch counting, the rater, the
 * reminder and analytics.
 */
package com.sytadex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.sytadex.config.GAU;

public class GMainFragmentActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// count this launch before the rest of GAU starts
		GAU.enterApp(this);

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
		// Skips super on purpose, so finishing the activity is left to GAU.onBackPressed.
		GAU.onBackPressed(this);
	}

	public Activity getAct() {
		return this;
	}

}
