/*
 * Package-private callback with one no-argument hook, onLoadMore, reachable only inside this
 * package.
 */
package com.example.intelligentlearning.common.adapter.callback;

interface OnLoadListener {
  void onLoadMore();
}
