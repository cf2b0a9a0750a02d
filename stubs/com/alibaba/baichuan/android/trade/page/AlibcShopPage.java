// Stand-in for Alibaba Baichuan's shop page (com.alibaba.baichuan.android.trade.page); no Taobao
// page opens here (see AlibcTrade).
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    public AlibcShopPage(String shopId) {
    }
}
