// Stands in for SmartDialog's OutsideClickListener (com.cc.library), which no registry serves: a tap
// outside the dialog's content, given instead of closing the dialog.
package com.cc.library;

public interface OutsideClickListener {
    void outsideClick(boolean isOutside, BaseSmartDialog dialog);
}
