/*
 * Serves a body with code 500 and msg x under HTTP 200 and checks that NETPresenter reports it to
 * its View as hideDialog followed by attention(false, x). The View is a dynamic proxy that records
 * every call with its arguments into a list. The test idles the main looper in 10 ms steps for up
 * to 10 seconds until the failure call appears.
 */
package com.example.intelligentlearning.api.net;

import static org.junit.Assert.assertEquals;

import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.Reference;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A refusal from the server reaches the screen's callback as a failure with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class NETPresenterErrorTest {

    @Test
    public void refusalReachesViewAsFailure() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"x\"}".getBytes("UTF-8");
            // HTTP 200, so only the code in the body marks the refusal.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpUtil.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // a View that records the callbacks it gets
            List<String> calls = new ArrayList<>();
            NETContract.View view = (NETContract.View) Proxy.newProxyInstance(NETContract.View.class.getClassLoader(),
                    new Class<?>[]{NETContract.View.class}, (proxy, method, args) -> {
                        // Recorded as the method name plus Arrays.toString of its arguments, e.g.
                        // attention[false, x]; calls without arguments appear as the bare name,
                        // e.g. hideDialog.
                        calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                        return null;
                    });
            MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(MyApplication.getContext());
            utils.setUUID("device-1");
            NETPresenter presenter = new NETPresenter(utils, view);

            presenter.attention("user-1");

            long end = System.currentTimeMillis() + 10000;
            while (!calls.contains("attention[false, x]") && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // Comparing the whole list also checks the order and that no other callback came.
            assertEquals(Arrays.asList("hideDialog", "attention[false, x]"), calls);
            // Keeps the proxy strongly reachable up to here, so it cannot be collected while the
            // reply is on its way.
            Reference.reachabilityFence(view);
        } finally {
            server.stop(0);
        }
    }
}
