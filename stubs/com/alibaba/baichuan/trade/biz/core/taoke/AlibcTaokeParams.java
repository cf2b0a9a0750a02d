// Stand-in for Alibaba Baichuan's affiliate (Taoke) parameters
// (com.alibaba.baichuan.trade.biz.core.taoke); no Taobao page opens here (see AlibcTrade), so
// only the extra parameters, which the app fills in place, are kept.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
    public Map<String, String> extraParams;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }

    public void setPid(String pid) {
    }

    public void setAdzoneid(String adzoneid) {
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }
}
