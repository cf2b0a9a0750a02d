// Stand-in for Mob's ShareSDK entry point (cn.sharesdk.framework): the social platforms are outside
// services not reachable here; see Platform.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
