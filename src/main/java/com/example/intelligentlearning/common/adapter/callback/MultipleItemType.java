/*
 * Callback that chooses a row layout resource from an item and its position.
 */
package com.example.intelligentlearning.common.adapter.callback;

public interface MultipleItemType<T>{
  int getLayoutId(T item,int position);

}
