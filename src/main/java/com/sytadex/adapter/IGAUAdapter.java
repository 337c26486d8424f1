package com.sytadex.adapter;

import android.content.Context;

/**
 * Hooks GAUAdapter needs: build a holder for each inflated row and bind an item to it.
 */
public interface IGAUAdapter<T> {

	/**
	 * call back to update custom for class
	 */
	public void updateViewHolderData(GAUViewHolder<T> viewHolder, T object, int position);

	/**
	 * for view holder pattern
	 */
	public GAUViewHolder<T> createViewHolder(Context context);
}
