/*
 * Launcher screen that lists wallpaper thumbnails from ThumbAdapter in a grid; tapping an item
 * records an analytics event and starts Detail with the tapped position in the KEY_ITEM extra. It
 * also shows a +1 button panel for this app's store page, whose URL setupPlus builds once in
 * onCreate and onResume re-initializes each time the activity comes to the front. onPlusPanelClose
 * hides that panel.
 */
package com.lorvaren;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.view.Menu;
import com.sytadex.activity.GMainActivity;
import com.sytadex.config.GAU;
import com.sytadex.utils.AnalyticsUtils;
import com.google.android.gms.plus.PlusOneButton;
import com.xkross.androidlwallpapers.R;

import org.holoeverywhere.drawable.ColorDrawable;
import org.holoeverywhere.widget.GridView;

public class MainActivity extends GMainActivity {
	private static final String TAG = "MainActivity";
	private static final int PLUS_ONE_REQUEST_CODE = 0;
	private static final String APP_PKG_IOS7_RINGTONES = "com.example.ios7ringtones";
	private static final String APP_PKG_NEXUS5_RINGTONES = "com.example.nexus5ringtones";
	private static final boolean USE_REAL_PLUS_URL = true;
	/**
	 * Store page prefix; setupPlus appends the package name to it.
	 */
	private static String APP_URL = "https://play.google.com/store/apps/details?id=";
	/**
	 * Extra key shared with Detail, which reads the position under this name.
	 */
	public static final String KEY_ITEM = "WallPaperItem";
	
	private GridView gridView;
	private ThumbAdapter mAdapter;
	
	private View mPlusPanel;
	private PlusOneButton mPlusOne;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(getResources().getString(R.string.bar))));
		
		// The HTML font tag renders the title in white.
		getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.app_name) + "</font>"));
		
		setupPlus();
		
		gridView = (GridView) findViewById(R.id.gridView_main);
		mAdapter = new ThumbAdapter(this);
		
		gridView.setAdapter(mAdapter);		
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				AnalyticsUtils.trackClickOnRow(MainActivity.this, TAG, position+"");
				Intent t = new Intent(MainActivity.this, Detail.class);
				Log.d("position", "position=" + position);
				// Detail uses this position unchanged as an index into
				// ImageManager.RES_DRAWABLE_FULL.
				t.putExtra(KEY_ITEM, position);
				startActivity(t);
			}
		});		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		// Returning true makes the menu built by GAU visible.
		GAU.onCreateOverflowOptionsMenu(this, menu, true);
		return true;
	}
	
	private void setupPlus() {
		mPlusPanel = findViewById(R.id.vPlusPanel);
		mPlusOne = (PlusOneButton) findViewById(R.id.plus_one_button);

		// APP_URL is static and survives activity recreation
		String packageName = getPackageName();
		// Because of the check, a second onCreate after rotation finds the URL already ending in
		// the package name and does not append it again.
		if (!APP_URL.endsWith(packageName)) {
			APP_URL += packageName;
		}
	}
	
	/**
	 * Hides the +1 panel only while it is shown; the View parameter is the clicked view and is not
	 * used.
	 */
	public void onPlusPanelClose(View v) {
		if(mPlusPanel.isShown()) {
			mPlusPanel.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refresh the state of the +1 button each time the activity receives focus.
		mPlusOne.initialize(APP_URL, PLUS_ONE_REQUEST_CODE);
	}
}
