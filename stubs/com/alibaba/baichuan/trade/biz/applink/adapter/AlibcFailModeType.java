// Stand-in for Alibaba Baichuan's fallback when the Taobao client cannot open
// (com.alibaba.baichuan.trade.biz.applink.adapter).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpBROWER
}
