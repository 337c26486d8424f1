package com.sytadex.activity;

import com.actionbarsherlock.app.SherlockActivity;
import com.sytadex.config.GAU;

/**
 * Base for the screens other than the main one: it forwards onStart and onStop to GAU for
 * analytics, and leaves launch counting, GAU.onCreate and the back key to GMainActivity.
 */
public class GActivity extends SherlockActivity {

	@Override
	protected void onStart() {
		super.onStart();
		// Called after super.onStart, so GAU only ever sees an activity the framework has already
		// started.
		GAU.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GAU.onStop(this);
	}
}
