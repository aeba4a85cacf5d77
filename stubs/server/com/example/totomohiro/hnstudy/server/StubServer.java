/*
 * Stand-in for the app's back end (biz-server, oauth and file-server): a small HTTP server on the
 * JDK's com.sun.net.httpserver, on a free loopback port, with an in-memory store seeded from
 * stubs/server/seed.json. Every answer is computed from the store and the request.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** One SMS the server "sent": the code a user would read on the phone. */
    public static class Sms {
        public final String mobile;
        public final String purpose;
        public final String code;

        Sms(String mobile, String purpose, String code) {
            this.mobile = mobile;
            this.purpose = purpose;
            this.code = code;
        }
    }

    public final Store store;
    public final List<Sms> outbox = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private int codes = 0;

    private StubServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        FileRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        MeRoutes.register(this);
        HomeworkRoutes.register(this);
        SignRoutes.register(this);
        ApplyRoutes.register(this);
        ImRoutes.register(this);
    }

    /** Starts a fresh server, seeded from stubs/server/seed.json. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer(Store.seeded());
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** path as the app writes it after the host, without the leading slash: "biz-server/dict/list". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Makes a new six-digit code for mobile, keeps it in the outbox and prints it. */
    public synchronized String sendSms(String mobile, String purpose) {
        String code = String.valueOf(100000 + (mobile.hashCode() & 0x7fff) * 7 % 800000 + ++codes);
        outbox.add(new Sms(mobile, purpose, code));
        System.out.println("[stub-server] SMS to " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** The newest code sent to mobile, or null. */
    public String lastCode(String mobile) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                if (outbox.get(i).mobile.equals(mobile)) {
                    return outbox.get(i).code;
                }
            }
        }
        return null;
    }

    /** True when code is the newest one sent to mobile. */
    public boolean checkSms(String mobile, String code) {
        return code != null && code.equals(lastCode(mobile));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] answer;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            Call call = new Call(this, exchange);
            Route route = routes.get(path);
            if (route == null) {
                status = 404;
                answer = Call.fail(404, "no such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = route.handle(call);
                if (result instanceof byte[]) {
                    answer = (byte[]) result;
                    type = "application/octet-stream";
                } else {
                    answer = result.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Call.Unauthorized e) {
            answer = Call.fail(401, "请先登录").toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Call.fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** One endpoint: answers a call with an envelope (Call.ok / Call.fail) or raw bytes. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    static JsonObject row(Object... keysAndValues) {
        return Store.row(keysAndValues);
    }
}
