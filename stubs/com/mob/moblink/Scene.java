// Stand-in for Mob's MobLink scene (com.mob.moblink): a path in the app and its parameters.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
