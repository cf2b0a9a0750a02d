// Stand-in for Mob's SDK entry point (com.mob): the privacy-policy answer goes to Mob's servers,
// not reachable here; nothing here acts on it.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
