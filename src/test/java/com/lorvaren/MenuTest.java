package com.lorvaren;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.holoeverywhere.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Taps the overflow submenu's item with that title. */
	private static void tap(MainActivity activity, String title) {
		MenuBuilder menu = new MenuBuilder(activity);
		// A fresh menu on each call; item 0 must be the overflow submenu, which holds four
		// entries.
		activity.onCreateOptionsMenu(menu);
		SubMenu overflow = menu.getItem(0).getSubMenu();
		assertEquals(4, overflow.size());
		for (int i = 0; i < overflow.size(); i++) {
			// Titles must match exactly; a title with no match taps nothing and fails only at a
			// later assertion.
			if (title.equals(overflow.getItem(i).getTitle().toString())) {
				((MenuItemImpl) overflow.getItem(i)).invoke();
			}
		}
		App.idle();
	}

	@Test
	public void rateOpensStoreAndStopsThePrompt() {
		tap(App.start(0), "Rate");
		assertEquals("market://details?id=com.xkross.androidlwallpapers", App.started().getDataString());
		// After Rate, the next start must show no rating prompt.
		App.start(1);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aboutShowsVersionAndContactSendsMail() {
		tap(App.start(0), "About");
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(App.texts(about.getWindow().getDecorView()).contains("Version 1.0"));
		// android.R.id.button1 is the dialog's positive button.
		about.findViewById(android.R.id.button1).performClick();
		Intent mail = App.started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void shareOpensChooserWithStoreAddress() {
		tap(App.start(0), "Share");
		Intent share = App.started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
				"https://play.google.com/store/apps/details?id=com.xkross.androidlwallpapers"));
	}

	@Test
	public void moreAppsListsOtherAppsAndOpensTheirPages() {
		tap(App.start(0), "More apps");
		AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
		// The text view's parent is the row, the icon and name that createRow builds; the row's
		// parent is the list.
		View row = (View) App.viewWithText(more.getWindow().getDecorView(), "DYK Fact").getParent();
		ViewGroup list = (ViewGroup) row.getParent();
		// 22 rows for the 23 entries, since this app's own entry is left out.
		assertEquals(22, list.getChildCount());
		// The last two names come in APPS order.
		assertTrue(App.texts(list).endsWith("iOS8 Wallpaper\nAndroid L Ringtones\n"));

		row.performClick();
		assertEquals("market://details?id=com.example.dykfact", App.started().getDataString());

		// A new start gives a new dialog, since the row tap above closed the first one.
		tap(App.start(0), "More apps");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle();
		assertEquals("market://search?q=pub:Example+Dev+Team", App.started().getDataString());
	}
}
