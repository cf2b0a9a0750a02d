// Stand-in for Mob's MobLink service (com.mob.moblink), an outside service not reachable here:
// the MobID of a scene is made locally from its path and parameters, the same scene giving the
// same id, and handed to the listener on the main thread.
package com.mob.moblink;

import android.os.Handler;
import android.os.Looper;

public class MobLink {
    public static void getMobID(Scene scene, ActionListener listener) {
        String id = Integer.toHexString((scene.path + scene.params).hashCode());
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(id));
    }
}
