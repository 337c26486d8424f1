package com.xwozf.iisoa119447;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's main class (the ad service is not rebuilt here). A smartwall is
 * "cached" on request; showing it tells the listener it showed and, as nothing is on screen to
 * close, that it closed.
 */
public class MA {

	private final AdListener mListener;
	private AdListener.AdType mCached;

	public MA(Activity activity, AdListener listener, boolean cacheAd) {
		mListener = listener;
	}

	public void callSmartWallAd() {
		mCached = AdListener.AdType.smartwall;
		if (mListener != null) {
			mListener.onAdCached(mCached);
		}
	}

	public void showCachedAd(Activity activity, AdListener.AdType type) {
		if (mCached != type) {
			throw new IllegalStateException("No " + type + " ad cached");
		}
		mCached = null;
		if (mListener != null) {
			mListener.onSmartWallAdShowing();
			mListener.onSmartWallAdClosed();
		}
	}
}
