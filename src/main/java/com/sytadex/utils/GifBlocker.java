package com.sytadex.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Finishes the activity on a device that blocks the ad network in its hosts file.
 */
public class GifBlocker extends AsyncTask<Void, Void, Boolean> {

	private static final String TAG = "GifBlocker";
	private static final File HOSTS = new File("/system/etc/hosts");
	private static final String AD_HOST = "airpush";

	private final Activity mActivity;

	public GifBlocker(Activity activity) {
		mActivity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Runs on a worker thread because it reads a file; onPostExecute then finishes the
		// activity on the main thread.
		return isAdHostBlocked(HOSTS);
	}

	@Override
	protected void onPostExecute(Boolean blocked) {
		if (blocked) {
			Log.d(TAG, "Ads are blocked. FINISH APP");
			mActivity.finish();
		}
	}

	/**
	 * True when a line of the hosts file sends a host of the ad network to a loopback or null
	 * address; false with no such line or no readable file.
	 */
	public static boolean isAdHostBlocked(File hosts) {
		if (!hosts.isFile()) {
			return false;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(hosts));
			String line;
			while ((line = reader.readLine()) != null) {
				int comment = line.indexOf('#');
				if (comment >= 0) {
					line = line.substring(0, comment);
				}
				// Trimming first avoids an empty first field; a blank or comment-only line gives
				// one field and is skipped.
				String[] fields = line.trim().split("\\s+");
				if (fields.length < 2 || !isLoopbackOrNull(fields[0])) {
					continue;
				}
				for (int i = 1; i < fields.length; i++) {
					// Matches the ad network's name anywhere in the host, ignoring case, in any
					// host after the address.
					if (fields[i].toLowerCase().contains(AD_HOST)) {
						return true;
					}
				}
			}
		} catch (IOException e) {
			Log.d(TAG, "hosts file not readable: " + e.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					// nothing left to read
				}
			}
		}
		return false;
	}

	private static boolean isLoopbackOrNull(String address) {
		return address.startsWith("127.") || address.equals("0.0.0.0") || address.equals("::1");
	}
}
