/*
 * Abstract row holder for the one-line simple list item layout. It caches the single title view,
 * so subclasses only set its text in updateViewHolderData.
 */
package com.sytadex.adapter.demo;

import android.view.View;

import com.sytadex.adapter.GAUViewHolder;

import org.holoeverywhere.R;
import org.holoeverywhere.widget.TextView;

/**
 * ViewHolder for implement Abstract ListView item
 * 
 */
public abstract class GAUViewHolderSimple1<T> extends GAUViewHolder<T> {

	public TextView			mTitle;

	@Override
	public int getResLayoutId() {
		return R.layout.simple_list_item_1;
	}

	@Override
	public void initView(View parent) {
		// text1 is the id of the lone text view in simple_list_item_1; the cast fails if it is not
		// a TextView.
		mTitle = (TextView) parent.findViewById(android.R.id.text1);
	}

	public void updateAdapter(T object, boolean isPullListView) {
		// override me
	}

	@Override
	public void updateViewHolderData(T object, int position) {
		// override me
	}

}
