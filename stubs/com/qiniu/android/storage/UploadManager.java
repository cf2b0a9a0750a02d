// Stand-in for Qiniu's upload client (com.qiniu.android.storage). The served client looks its
// upload host up on Qiniu's servers, which cannot be reached here. This one stores the file on
// the app's backend: on a background thread it POSTs the bytes to <base url>upload/<key>, the
// base URL being the app's backend setting HttpUtil.BASE_URL (read by reflection when each upload
// starts, so the stubs do not depend on the app), with the upload token in the Authorization
// header. Like Qiniu, a null key stores the file under its hash, the hex SHA-1 of its bytes. The
// handler is answered on the main thread with {"key", "hash"} on success, or a failed
// ResponseInfo when the file cannot be read or the server not reached.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

public class UploadManager {
    public UploadManager(Configuration configuration) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        upload(() -> Files.readAllBytes(file.toPath()), key, token, handler);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        upload(() -> data, key, token, handler);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    private void upload(Callable<byte[]> bytes, String key, String token, UpCompletionHandler handler) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try {
                byte[] data = bytes.call();
                StringBuilder hash = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                    hash.append(String.format("%02x", b));
                }
                String storedKey = key != null ? key : hash.toString();
                String baseUrl = (String) Class.forName("com.example.intelligentlearning.api.HttpUtil")
                        .getField("BASE_URL").get(null);
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "upload/" + storedKey).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setRequestProperty("Authorization", "UpToken " + token);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                info = new ResponseInfo(connection.getResponseCode(), null);
                connection.disconnect();
                if (info.isOK()) {
                    response = new JSONObject().put("key", storedKey).put("hash", hash.toString());
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            JSONObject body = response;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, body));
        }).start();
    }
}
