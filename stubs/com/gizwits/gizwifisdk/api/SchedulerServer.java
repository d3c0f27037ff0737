// Stand-in for the Gizwits OpenAPI scheduler routes (/app/devices/{did}/scheduler): a loopback JDK HTTP server holding schedulers in memory.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchedulerServer {
    private static final Gson GSON = new Gson();
    private static final Map<String, List<Map<String, Object>>> store = new HashMap<>(); // did -> schedulers
    private static HttpServer server;
    private static volatile boolean refusing;
    private static int nextId;

    /** Starts once, on a free loopback port; returns the port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/app/devices/", SchedulerServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized List<Map<String, Object>> schedulers(String did) {
        return new ArrayList<>(list(did));
    }

    /** While true every request answers HTTP 500. */
    public static void setRefusing(boolean refuse) {
        refusing = refuse;
    }

    static synchronized void clear() {
        store.clear();
        refusing = false;
    }

    private static List<Map<String, Object>> list(String did) {
        List<Map<String, Object>> l = store.get(did);
        if (l == null) store.put(did, l = new ArrayList<>());
        return l;
    }

    private static Map<String, Object> find(String did, String id) {
        for (Map<String, Object> s : list(did)) {
            if (id.equals(s.get("id"))) return s;
        }
        return null;
    }

    private static String error(GizWifiErrorCode code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code.getResult());
        m.put("error_message", message);
        return GSON.toJson(m);
    }

    private static void handle(HttpExchange ex) throws IOException {
        // path: /app/devices/{did}/scheduler[/{id}]
        String[] p = ex.getRequestURI().getPath().split("/");
        String method = ex.getRequestMethod();
        Map<?, ?> body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
        int code = HttpURLConnection.HTTP_OK;
        String out;
        if (refusing) {
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
            out = error(GizWifiErrorCode.GIZ_OPENAPI_SERVER_ERROR, "server error");
        } else if (!GizWifiSimulator.isIssuedToken(ex.getRequestHeaders().getFirst("X-Gizwits-User-token"))) {
            code = HttpURLConnection.HTTP_UNAUTHORIZED;
            out = error(GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID, "token invalid");
        } else if (p.length < 5 || p.length > 6 || !p[4].equals("scheduler")) {
            code = HttpURLConnection.HTTP_NOT_FOUND;
            out = error(GizWifiErrorCode.GIZ_OPENAPI_SCHEDULER_NOT_FOUND, "not found");
        } else {
            synchronized (SchedulerServer.class) {
                String did = p[3];
                Map<String, Object> s = p.length == 6 ? find(did, p[5]) : null;
                if (p.length == 5 && method.equals("GET")) {
                    out = GSON.toJson(list(did));
                } else if (p.length == 5 && method.equals("POST")) {
                    s = new LinkedHashMap<>();
                    if (body != null) for (Map.Entry<?, ?> e : body.entrySet()) s.put((String) e.getKey(), e.getValue());
                    String id = "sch" + (++nextId);
                    s.put("id", id);
                    s.put("did", did);
                    list(did).add(s);
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", id);
                    out = GSON.toJson(r);
                } else if (s == null || !(method.equals("PUT") || method.equals("DELETE"))) {
                    code = HttpURLConnection.HTTP_NOT_FOUND;
                    out = error(GizWifiErrorCode.GIZ_OPENAPI_SCHEDULER_NOT_FOUND, "scheduler not found");
                } else if (method.equals("PUT")) {
                    if (body != null) for (Map.Entry<?, ?> e : body.entrySet()) s.put((String) e.getKey(), e.getValue());
                    s.put("id", p[5]);
                    s.put("did", did);
                    out = "{}";
                } else {
                    list(did).remove(s);
                    out = "{}";
                }
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
