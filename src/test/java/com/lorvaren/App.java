package com.lorvaren;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The host side of the tests: starts the app as Android does and reads what it shows. */
final class App {

	static {
		// HoloEverywhere's inflater needs the package defined, as Android does on request.
		ViewCompat.class.getName();
	}

	/** Starts MainActivity after the given number of earlier launches. */
	static MainActivity start(int launchesBefore) {
		// The file and key names must match those the app reads; commit writes them synchronously,
		// before the activity is built.
		app().getSharedPreferences("GAU", 0).edit().putInt("GAU.LaunchCount", launchesBefore).commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks posted during start, such as dialogs shown after setup.
		idle();
		return activity;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started() {
		// Takes the intent off the queue, so a second call returns the next one, or null when
		// there is none.
		return shadowOf(app()).getNextStartedActivity();
	}

	static View viewWithText(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches text containing the given string, ignoring case; it throws
		// IndexOutOfBoundsException when no view matches.
		return found.get(0);
	}

	/** The texts of a view and of all the views inside it. */
	static String texts(View view) {
		if (view instanceof TextView) {
			// Buttons are TextViews too, so their labels are part of the result, one per line.
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder texts = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts.append(texts(group.getChildAt(i)));
			}
		}
		return texts.toString();
	}
}
