/*
 * Abstract row holder for the action-bar chooser list item layout. It caches that layout's title
 * text and icon image once per row, so subclasses only need to fill them in updateViewHolderData.
 */
package com.sytadex.adapter.demo;

import android.view.View;
import android.widget.ImageView;

import com.sytadex.adapter.GAUViewHolder;
import com.xkross.androidlwallpapers.R;

import org.holoeverywhere.widget.TextView;

public abstract class GAUViewHolderComplex1<T> extends GAUViewHolder<T> {

	public TextView			mTitle;
	public ImageView		mIcon;

	@Override
	public int getResLayoutId() {
		return R.layout.abs__activity_chooser_view_list_item;
	}

	@Override
	public void initView(View parent) {
		// findViewById returns null if an id is missing from the layout, and the casts throw if a
		// view has another type.
		mTitle = (TextView) parent.findViewById(R.id.abs__title);
		mIcon = (ImageView) parent.findViewById(R.id.abs__icon);
	}

	public void updateAdapter(T object, boolean isPullListView) {
		// override me
	}

	@Override
	public void updateViewHolderData(T object, int position) {
		// override me
	}

}
