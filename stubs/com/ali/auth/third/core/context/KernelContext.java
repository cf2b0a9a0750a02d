// Stand-in for Alibaba auth's kernel context (com.ali.auth.third.core.context): the application
// context is the running Application.
package com.ali.auth.third.core.context;

import android.app.ActivityThread;
import android.content.Context;

public class KernelContext {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
