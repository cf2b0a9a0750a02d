// Stand-in for Alibaba Baichuan's trade page base (com.alibaba.baichuan.android.trade.page).
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
