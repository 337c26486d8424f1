package com.lorvaren;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	private static String dialogTexts() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// An empty string when no dialog was made or the latest has been closed, so tests can
		// assert that nothing shows.
		return dialog == null || !dialog.isShowing() ? "" : App.texts(dialog.getWindow().getDecorView());
	}

	private static void tapLatestDialog(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		App.idle();
	}

	@Test
	public void ratingPromptShowsFromLaunchTwoAtMostThreeTimes() {
		// Launches 2 to 4 each show the prompt, closed with the negative button; at launch 5 the
		// shown count has reached 3 and nothing shows.
		for (int launch = 2; launch <= 4; launch++) {
			App.start(launch - 1);
			assertTrue(dialogTexts().contains("Rate this app"));
			tapLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		}
		App.start(4);
		assertEquals("", dialogTexts());
		assertEquals(3, App.app().getSharedPreferences("GAU", 0).getInt("AppRater.RateDialog.Show", 0));
	}

	@Test
	public void backAtFirstLaunchShowsPromptAndLaterLeaves() {
		MainActivity activity = App.start(0);
		// At the first launch nothing shows on start; the prompt comes only with back.
		assertEquals("", dialogTexts());
		activity.onBackPressed();
		assertTrue(dialogTexts().contains("Rate this app"));
		// The activity stays open until the dialog is closed.
		assertFalse(activity.isFinishing());
		tapLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAtLaunchFourShowsMoreAppsAndClosingLeaves() {
		MainActivity activity = App.start(3);
		// Closes the dialog shown on start before pressing back.
		tapLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		activity.onBackPressed();
		assertTrue(dialogTexts().contains("More apps"));
		assertFalse(activity.isFinishing());
		tapLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backElseShowsExitSmartwallWhichLeaves() {
		for (int launchesBefore : new int[] { 2, 4 }) {
			MainActivity activity = App.start(launchesBefore);
			tapLatestDialog(AlertDialog.BUTTON_NEGATIVE);
			// Clears the dialog from the start, so dialogTexts sees only what back opens.
			ShadowDialog.reset();
			activity.onBackPressed();
			assertEquals("", dialogTexts());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void backOfflineLeavesAtOnce() {
		MainActivity activity = App.start(0);
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		activity.onBackPressed();
		assertEquals("", dialogTexts());
		assertTrue(activity.isFinishing());
	}
}
