// Stands in for SmartDialog's OnItemClickListener (com.cc.library), which no registry serves: a tap
// on one of the dialog's items.
package com.cc.library;

public interface OnItemClickListener {
    void onItemClick(int position, Item item);
}
