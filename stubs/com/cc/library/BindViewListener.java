// Stands in for SmartDialog's BindViewListener (com.cc.library), which no registry serves: called
// with the dialog's content view once it is shown.
package com.cc.library;

import android.view.View;

public interface BindViewListener {
    void bind(View view, BaseSmartDialog dialog);
}
