// Part of the stand-in for the app's server: its web pages under h5/. One small page (h5.html beside
// this file) answers every h5/ path; its script picks what to show from the #/route, calls the app's
// bridge (window.JavaScriptClient) and takes payResult / uploadChange back. h5/shop tells the page the
// logged-in user's flower shop (token from the page's address).
package com.example.intelligentlearning.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.example.intelligentlearning.backend.BackendServer.*;

class WebApi {

    static final String PAGE = "stubs/com/example/intelligentlearning/backend/h5.html";

    static void serve(HttpExchange ex) throws IOException {
        byte[] bytes;
        if (ex.getRequestURI().getPath().equals("/h5/shop")) {
            String query = ex.getRequestURI().getQuery();
            String token = query == null ? null : query.replaceFirst("^.*token=([^&]*).*$", "$1");
            JSONObject out;
            synchronized (BackendServer.class) {
                String uid = sessions.get(token);
                JSONObject shop = uid == null ? null : first("shops", s -> eq(s.get("userId"), uid));
                out = shop == null ? obj("login", uid != null) : obj("login", true, "id", shop.get("id"),
                        "status", shop.get("status"), "phone", shop.get("contactPhone"), "reason", shop.get("reason"));
            }
            bytes = JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            bytes = Files.readAllBytes(new File(PAGE).toPath());
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

}
