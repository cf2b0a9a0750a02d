// Stand-in for Alibaba Baichuan's trade SDK settings (com.alibaba.baichuan.android.trade); the
// Taobao trade service is not available here, so there is nothing to set.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {
    public static void setSyncForTaoke(boolean sync) {
    }
}
