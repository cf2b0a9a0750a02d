// Stand-in for Alibaba Baichuan's trade result (com.alibaba.baichuan.trade.biz.context); never
// made here, the app only names it in its callback.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
