// Stand-in for Alibaba Baichuan's page open type (com.alibaba.baichuan.android.trade.model).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
