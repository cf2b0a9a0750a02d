// Stands in for ConvenientBanner's OnPageChangeListener (com.bigkoo.convenientbanner), which no
// registry serves: the banner's scrolling and the page it settles on.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
