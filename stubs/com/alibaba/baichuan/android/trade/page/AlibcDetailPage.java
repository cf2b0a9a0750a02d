// Stand-in for Alibaba Baichuan's item page (com.alibaba.baichuan.android.trade.page); no Taobao
// page opens here (see AlibcTrade).
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    public AlibcDetailPage(String itemId) {
    }
}
