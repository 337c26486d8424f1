/*
 * List adapter over an ArrayList that builds each row once and then reuses it. A row is inflated
 * from the layout its view holder names, the holder is stored in the row's tag, and every getView
 * call has the holder bind the item and attach listeners. Subclasses supply holders through
 * createViewHolder. The list can be replaced, appended to or cleared, and each change that does
 * something calls notifyDataSetChanged so the list redraws.
 */
package com.sytadex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sytadex.config.GAUR;

import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;

/**
 * Abstract adapter to implement the holder pattern
 * 
 */
public abstract class GAUAdapter<T> extends BaseAdapter implements GAUR, IGAUAdapter<T> {
	private static final String TAG = "GAUAdapter";

	private Context mContext;

	/**
	 * May be null: getCount then reports 0 and getItem returns null.
	 */
	private ArrayList<T> mItems;

	private boolean mIsDebug = false;

	public GAUAdapter(Context context, ArrayList<T> items) {
		mContext = context;
		mItems = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// get new view from view holder
		GAUViewHolder<T> viewHolder = null;
		// A null convertView means a new row: create the holder, inflate its layout, look up the
		// child views once, and keep the holder in the tag so recycled rows skip findViewById.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			viewHolder = createViewHolder(mContext);
			convertView = inflater.inflate(viewHolder.getResLayoutId(), null);
			viewHolder.initView(convertView);
			convertView.setTag(viewHolder);
		} else {
			// Unchecked cast that relies on every recycled row having been built by the branch
			// above.
			viewHolder = (GAUViewHolder<T>) convertView.getTag();
		}

		// bind view
		updateViewHolderData(viewHolder, getItem(position), position);

		viewHolder.setCustomListener(getItem(position), position);
		return convertView;
	}

	/*********************************** [API] *****************************************/

	/**
	 * replace the adapter data
	 * @param objects
	 */
	public void updateAdapter(ArrayList<T> objects) {
		// Keeps the caller's list by reference, as the constructor does, so later changes to that
		// list show through.
		mItems = objects;
		notifyDataSetChanged();
	}

	public void clearAdapter() {
		if (mItems != null && !mItems.isEmpty()) {
			// Empties the very list the caller passed in, because mItems is that reference and not
			// a copy.
			mItems.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * append items to the adapter data
	 * 
	 * @param objects
	 */
	public void addNewToAdapter(ArrayList<T> objects) {
		// Null or empty input returns early, so no redraw is triggered.
		if (objects == null || objects.isEmpty()) {
			return;
		}

		if (mItems == null) {
			mItems = new ArrayList<T>();
		}

		for (T item : objects) {
			mItems.add(item);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mItems == null ? 0 : mItems.size();
	}

	@Override
	public T getItem(int position) {
		return mItems == null ? null : mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	/**
	 * get object data list
	 */
	public ArrayList<T> getArrayListData() {
		return mItems;
	}

	public void setIsDebug(boolean isDebug) {
		mIsDebug = isDebug;
	}

	/*********************************** [base] *****************************************/
	@Override
	public void updateViewHolderData(GAUViewHolder<T> viewHolder, T object, int position) {
		// Default binding calls the holder's two-argument update; the three-argument variant is
		// never reached from here.
		viewHolder.updateViewHolderData(object, position);
	}
}
