package com.sytadex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.sytadex.utils2.AirUtils2;
import com.xwozf.iisoa119447.AdListener;
import com.xwozf.iisoa119447.MA;

/**
 * Wraps the MA ad object. A smartwall ad is requested as soon as an instance is built, and is
 * shown when the user exits.
 */
public class AirUtils implements GAUConfig, GAUR {
    private final static String TAG = "AirUtils";
    private MA airpush;
	private AdListener adCallback;
	// Set once the user exits; from then on an ad that fails without an exception finishes too.
	private boolean exiting;

    public AirUtils(final Activity context) {
        // airpush is an instance field and is always null in a new instance, so this branch runs
        // on every construction.
        if (airpush == null) {
        	adCallback = new AdListener() {
        		// The ad is displaying on the device.
             
        		public void onSmartWallAdShowing() {
        			Log.d(TAG, "AirUtils: onSmartWallAdShowing()");
        		}

        		// The smartwall was closed: finish the activity.
        		public void onSmartWallAdClosed() {
        			// Closing the smartwall ends the activity that was passed in at construction,
        			// not the one given to showSmartwallOnExit.
        			Log.d(TAG, "AirUtils: onSmartWallAdClosed(). FINISH APP");

        			if (context != null) {
        				context.finish();
        			
        			}
        		}

        		public void onSDKIntegrationError(String msg) {
        			Log.d(TAG, "AirUtils: onSDKIntegrationError() @msg=" + msg);
        		}

        		public void onAdError(String msg) {
        			Log.d(TAG, "AirUtils: onAdError() @msg=" + msg);
        			finishIfExiting();
        		}

        		public void onAdCached(AdListener.AdType type) {
                    Log.d(TAG, "AirUtils: onAdCached() @ad=" + type.name());
        		}

        		public void noAdAvailableListener() {
                    Log.d(TAG, "AirUtils: noAdAvailableListener()");
        			finishIfExiting();
        		}

        		private void finishIfExiting() {
        			if (exiting && context != null) {
        				context.finish();
        			}
        		}

        	};
        	// The smartwall ad is shown on exit of the application,
        	// so it is cached in advance (cacheAd=true).
        	airpush = new MA(context, adCallback, true);
        }
        // Runs on every construction, right after the ad object is set up.
        airpush.callSmartWallAd();
    }

    /**
     * Every failure path still finishes the activity, so the user can always exit even when no ad
     * is shown.
     */
    public void showSmartwallOnExit(Activity context) {

        Log.d(TAG, "Airpush: showSmartwallOnExit()");
        exiting = true;

        if (airpush != null) {
            try {
                airpush.showCachedAd(context, AdListener.AdType.smartwall);
            } catch (Exception e) {
                Log.e(TAG, "Airpush: exception when display cached ads.");
                if (context != null)
                    context.finish();
            }
        } else {
            // if airpush isn't instance do something else
            Log.d(TAG, "Airpush is NULL. Exit");
            if (context != null)
                context.finish();
        }

    }
    
    public static void showSmartwallFromService(Context context) {
        AirUtils2.showSmartwall(context);
    }
    

   
}
