/*
 * Long-click callback that receives the pressed view, its item and its position, and returns a
 * boolean to the caller.
 */
package com.example.intelligentlearning.common.adapter.callback;

import android.view.View;

public interface OnItemLongClickListener<T> {
	boolean onItemLongClick(View view,T item,int pos);
}
