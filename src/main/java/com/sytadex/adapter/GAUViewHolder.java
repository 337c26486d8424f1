package com.sytadex.adapter;

/**
 * ViewHolder for the adapter
 * 
 */
public abstract class GAUViewHolder<T> implements IGAUViewHolder<T> {

    /**
     * Default three-argument bind does nothing; GAUAdapter never calls it.
     */
    @Override
    public void updateViewHolderData(T object, int position, boolean isPullListView) {
        // override me
    }

    /**
     * Empty default so holders without listeners need not override it.
     */
    @Override
    public void setCustomListener(T object, int position) {
        // override me
    }

}
