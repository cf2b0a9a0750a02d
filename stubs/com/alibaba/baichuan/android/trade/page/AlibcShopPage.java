// Stand-in for Alibaba Baichuan's shop page (com.alibaba.baichuan.android.trade.page): the shop's
// web page (see AlibcTrade).
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcBasePage {
    public AlibcShopPage(String shopId) {
        super("https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId);
    }
}
