// Stands in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner), which no
// registry serves: the page layout and the holder made from it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
