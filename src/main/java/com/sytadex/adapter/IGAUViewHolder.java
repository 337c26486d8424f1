package com.sytadex.adapter;

import android.view.View;

/**
 * ViewHolder calback API
 * 
 */
public interface IGAUViewHolder<T> {

    /**
     * Layout inflated for each new row; initView must find its views inside this layout.
     */
    public int getResLayoutId();

    /**
     * for view holder pattern
     * @param parentView
     */
    public void initView(View parentView);

    /**
     * bind update data on view
     */
    public void updateViewHolderData(T object, int position);

    /**
     * set custom listener on view
     */
    public void setCustomListener(T object, int position);

    /**
     * bind update data on view
     */
    public void updateViewHolderData(T object, int position, boolean isPullListView);
}
