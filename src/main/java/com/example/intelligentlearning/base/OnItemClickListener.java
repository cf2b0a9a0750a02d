/*
 * Single-method callback that receives only the clicked position.
 */
package com.example.intelligentlearning.base;

/**
 * 单个控件的点击回调
 */

public interface OnItemClickListener {
    void OnClickItem(int position);
}
