// Stand-in for Alibaba auth's activity result relay (com.ali.auth.third.ui.context): the sign-in
// screens it would relay to are not available here, so results are not relayed.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
