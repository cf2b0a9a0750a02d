// Stand-in for Qiniu's upload configuration (com.qiniu.android.storage); see UploadManager.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

public class Configuration {
    public static class Builder {
        public Builder zone(AutoZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
