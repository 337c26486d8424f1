/*
 * Abstract row holder for the two-line simple list item layout. It caches the title and
 * description views once per row, so subclasses only set their text in updateViewHolderData.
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
public abstract class GAUViewHolderSimple2<T> extends GAUViewHolder<T> {

    public TextView mTitle;
    public TextView mDesc;

    @Override
    public int getResLayoutId() {
        return R.layout.simple_list_item_2;
    }

    @Override
    public void initView(View parent) {
        // text1 and text2 are the two text views of simple_list_item_2; either lookup yields null
        // if the layout lacks it.
        mTitle = (TextView) parent.findViewById(android.R.id.text1);
        mDesc = (TextView) parent.findViewById(android.R.id.text2);
    }

    public void updateAdapter(T object, boolean isPullListView) {
        // override me
    }

    @Override
    public void updateViewHolderData(T object, int position) {
        // override me
    }

}
