/*
 * Click callback that receives the tapped view, its bound item and its adapter position.
 */
package com.example.intelligentlearning.common.adapter.callback;

import android.view.View;

public interface OnItemClickListener<T> {
  void onItemClick(View view,T item,int pos);
}
