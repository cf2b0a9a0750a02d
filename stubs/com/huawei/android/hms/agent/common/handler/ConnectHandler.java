// Stand-in for Huawei's HMS connect handler (com.huawei.android.hms.agent.common.handler).
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int retCode);
}
