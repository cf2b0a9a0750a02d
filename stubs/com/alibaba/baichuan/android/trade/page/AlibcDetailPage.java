// Stand-in for Alibaba Baichuan's item page (com.alibaba.baichuan.android.trade.page): the item's
// web page (see AlibcTrade).
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    public AlibcDetailPage(String itemId) {
        super("https://item.taobao.com/item.htm?id=" + itemId);
    }
}
