/*
 * Checks HttpUtil's hashing and random-string helpers, then the headers one NETModel request
 * carries. The second test serves a canned success body from a JDK HttpServer on a free loopback
 * port and seeds the device id, user token and the two SPUtils tokens. It then runs a wallet call
 * synchronously and reads the headers the handler queued.
 */
package com.example.intelligentlearning.api;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.api.net.NETModel;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The headers NETModel signs each request with, as a server on loopback receives them.
 */
@RunWith(RobolectricTestRunner.class)
public class NETModelSignTest {

    @Test
    public void encryptToSHAIsLowercaseHexSha1() {
        // The standard SHA-1 test vector for abc, so the result must be 40 lowercase hex digits.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HttpUtil.encryptToSHA("abc"));
        assertEquals(6, HttpUtil.getRandomString(6).length());
    }

    @Test
    public void requestCarriesSignedHeaders() throws Exception {
        BlockingQueue<Headers> received = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestHeaders());
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":\"0\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpUtil.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(MyApplication.getContext());
            utils.setUUID("device-1");
            utils.setToken("-1");
            SPUtils.getInstance().put("DEVICE_ACCESS_TOKEN", "key-1");
            SPUtils.getInstance().put("ACCESS_TOKEN", "anonymous-1");

            new NETModel().wallet().execute();

            // poll waits up to 10 seconds and gives null if no request came, which makes the next
            // line throw.
            Headers h = received.poll(10, TimeUnit.SECONDS);
            assertEquals("device-1", h.getFirst("D-ID"));
            assertEquals(6, h.getFirst("rd").length());
            // The sign is SHA-1 over device id, timestamp, random string and device key joined in
            // that order, here device-1 + ts + rd + key-1.
            assertEquals(HttpUtil.encryptToSHA("device-1" + h.getFirst("ts") + h.getFirst("rd") + "key-1"), h.getFirst("sign"));
            assertEquals("anonymous-1", h.getFirst("ACCESS_TOKEN"));
        } finally {
            // Stops the server at once, also when an assertion failed.
            server.stop(0);
        }
    }
}
