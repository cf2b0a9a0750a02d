/*
 * Callback that reports a click with a position, a button code and an attached object.
 */
package com.example.intelligentlearning.base;

public interface OnItemBtnClickListener {
    void OnClickItem(int postion,int btn,Object o);
}
