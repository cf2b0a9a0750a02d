// Stand-in for Alibaba Baichuan's trade page base (com.alibaba.baichuan.android.trade.page): the
// page's web address, which AlibcTrade opens.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    final String url;

    AlibcBasePage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
