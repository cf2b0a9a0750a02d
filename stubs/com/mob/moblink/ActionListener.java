// Stand-in for Mob's MobLink result listener (com.mob.moblink).
package com.mob.moblink;

public interface ActionListener {
    void onResult(Object data);
}
