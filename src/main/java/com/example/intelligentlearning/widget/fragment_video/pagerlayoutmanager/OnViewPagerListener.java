package com.example.intelligentlearning.widget.fragment_video.pagerlayoutmanager;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page has left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list settled on a page; isBottom is true for the last one.
     */
    void onPageSelected(int position, boolean isBottom);
}
