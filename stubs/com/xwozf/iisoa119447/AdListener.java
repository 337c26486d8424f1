package com.xwozf.iisoa119447;

/**
 * Stand-in for the ad SDK's listener (the ad service is not rebuilt here): the callbacks that
 * AirUtils implements.
 */
public interface AdListener {

	enum AdType {
		smartwall
	}

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onSDKIntegrationError(String msg);

	void onAdError(String msg);

	void onAdCached(AdType type);

	void noAdAvailableListener();
}
