// Stand-in for Qiniu's automatic storage zone (com.qiniu.android.common). The served client looks
// the zone's upload host up on Qiniu's servers, which cannot be reached here; the stand-in
// UploadManager sends to the app's backend instead, so the zone chooses nothing.
package com.qiniu.android.common;

public class AutoZone {
    public static final AutoZone autoZone = new AutoZone();
}
