// Stands in for XPopup's builder (com.lxj.xpopup), which no registry serves: collects where and how
// a custom popup is shown, then hands it over to show itself.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class XPopup {
    public static class Builder {
        private View atView;
        private int maxHeight;
        private boolean requestFocus = true;

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            this.requestFocus = requestFocus;
            return this;
        }

        public PartShadowPopupView asCustom(PartShadowPopupView popup) {
            popup.setup(atView, maxHeight, requestFocus);
            return popup;
        }
    }
}
