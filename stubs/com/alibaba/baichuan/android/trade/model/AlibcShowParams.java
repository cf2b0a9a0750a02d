// Stand-in for Alibaba Baichuan's page display options (com.alibaba.baichuan.android.trade.model);
// no Taobao page opens here (see AlibcTrade), so the options have nothing to act on.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
    }
}
