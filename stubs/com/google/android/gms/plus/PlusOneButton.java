package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the sign-in service's +1 button (not rebuilt here): it shows "+1" and keeps the
 * address and request code that initialize gives it.
 */
public class PlusOneButton extends TextView {

	private String mUrl;
	private int mRequestCode;

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
	}

	public void initialize(String url, int requestCode) {
		mUrl = url;
		mRequestCode = requestCode;
	}

	public String getUrl() {
		return mUrl;
	}
}
