// Stand-in for the pool's server, written for local runs and tests: the HTTP server (JDK
// com.sun.net.httpserver + Gson) on 127.0.0.1 that answers the app's API calls under /api/v2/.
// State lives in memory (PoolState), seeded from pool-seed.json; PoolApi holds the endpoints.
package dev.prinenex.tpool.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;

public final class PoolStandIn {
    /** Path prefix of the app's Retrofit base URL (di/RetrofitModule.kt). */
    public static final String PREFIX = "/api/v2/";
    public static final String SEED = "/pool-seed.json";

    /** Decimals go out in plain notation (0.0000008, not 8E-7). */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapter(BigDecimal.class, new TypeAdapter<BigDecimal>() {
                @Override public void write(JsonWriter out, BigDecimal v) throws IOException {
                    if (v == null) out.nullValue(); else out.jsonValue(v.toPlainString());
                }

                @Override public BigDecimal read(JsonReader in) throws IOException {
                    return new BigDecimal(in.nextString());
                }
            }).create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final PoolState state;
    private final PoolApi api;
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    private PoolStandIn(int port) throws IOException {
        state = PoolState.load(SEED);
        api = new PoolApi(state);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "pool-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh state from the data file. */
    public static PoolStandIn start(int port) {
        try {
            return new PoolStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:PORT/api/v2/ — what the app's Retrofit base URL should be set to. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The live state. Prefer read/write, which hold the same lock as the request handlers. */
    public PoolState state() { return state; }

    public <T> T read(Function<PoolState, T> query) {
        synchronized (state) { return query.apply(state); }
    }

    public void write(Consumer<PoolState> change) {
        synchronized (state) { change.accept(state); }
    }

    /** The last code e-mailed to this address (sign-up, resend, restore, e-mail or address change), or null. */
    public String lastCode(String email) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                PoolState.Mail m = state.outbox.get(i);
                if (m.to.equalsIgnoreCase(email.trim())) return m.code;
            }
            return null;
        }
    }

    /** Every e-mail "sent" so far, oldest first (a copy). */
    public List<PoolState.Mail> outbox() {
        synchronized (state) { return new ArrayList<>(state.outbox); }
    }

    public PoolState.User user(String email) {
        synchronized (state) { return state.userByEmail(email); }
    }

    /** The TOTP code a user's authenticator would show now, or null when no secret was issued. */
    public String totpCode(String email) {
        synchronized (state) {
            PoolState.User u = state.userByEmail(email);
            return u == null || u.mfaSecret == null ? null : Totp.code(u.mfaSecret, System.currentTimeMillis());
        }
    }

    /** Lifetime of access tokens issued from now on (e.g. Duration.ofSeconds(2) to test refresh). */
    public void setTokenLifetime(Duration access) {
        synchronized (state) { state.accessTtlMillis = access.toMillis(); }
    }

    public void setTokenLifetimes(Duration access, Duration refresh) {
        synchronized (state) {
            state.accessTtlMillis = access.toMillis();
            state.refreshTtlMillis = refresh.toMillis();
        }
    }

    /** Makes every access token issued so far expire now; refresh tokens stay valid. */
    public void expireAccessTokens() {
        synchronized (state) {
            long now = System.currentTimeMillis();
            for (PoolState.Token t : state.tokens.values()) if (!t.refresh) t.expiresAt = Math.min(t.expiresAt, now - 1);
        }
    }

    /** "METHOD path?query -> status" for every request received, oldest first (a copy). */
    public List<String> requestLog() {
        synchronized (requestLog) { return new ArrayList<>(requestLog); }
    }

    // ---- HTTP plumbing -------------------------------------------------------------------
    private void handle(HttpExchange ex) throws IOException {
        int status;
        Object result;
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getRawPath();
        try {
            if (!path.startsWith(PREFIX)) throw new ApiError(404, "Not found");
            Call call = new Call(ex, path.substring(PREFIX.length()), raw);
            synchronized (state) {
                result = api.dispatch(call);
            }
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            result = Map.of("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            result = Map.of("message", "Server error: " + e);
        }
        String q = ex.getRequestURI().getRawQuery();
        requestLog.add(ex.getRequestMethod() + " " + path + (q == null ? "" : "?" + q) + " -> " + status);
        byte[] out = GSON.toJson(result == null ? Map.of() : result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** An error answered as {"message": ...} with the given 4xx status. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, path segments below /api/v2/, query, headers and JSON body. */
    static final class Call {
        final String method;
        final String[] segments;
        final Map<String, String> query = new HashMap<>();
        final String authorization, deviceId, userAgent, remote;
        final String raw;
        List<String> params = new ArrayList<>();
        private JsonObject body;

        Call(HttpExchange ex, String path, String raw) {
            method = ex.getRequestMethod().toUpperCase();
            String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            segments = trimmed.split("/");
            for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
                }
            }
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            deviceId = ex.getRequestHeaders().getFirst("Device-ID");
            userAgent = ex.getRequestHeaders().getFirst("User-Agent");
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            this.raw = raw;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }

        String p(int i) { return params.get(i); }

        int pInt(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found: " + params.get(i));
            }
        }

        String bearer() {
            if (authorization == null) return null;
            String a = authorization.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
        }

        String q(String name) { return query.get(name); }

        int qInt(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Query parameter " + name + " must be a number");
            }
        }

        JsonObject body() {
            if (body == null) {
                if (raw == null || raw.isBlank()) {
                    body = new JsonObject();
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(raw);
                        if (!e.isJsonObject()) throw new ApiError(400, "The body must be a JSON object");
                        body = e.getAsJsonObject();
                    } catch (com.google.gson.JsonParseException e) {
                        throw new ApiError(400, "The body is not valid JSON");
                    }
                }
            }
            return body;
        }

        /** A string field of the body, or null when absent or JSON null. */
        String str(String key) {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The first of the keys present; else the body's only string field (one-field DTOs whose key the app does not pin). */
        String anyString(String... keys) {
            for (String k : keys) if (str(k) != null) return str(k);
            String only = null;
            int n = 0;
            for (Map.Entry<String, JsonElement> e : body().entrySet()) {
                if (e.getValue().isJsonPrimitive() && ((JsonPrimitive) e.getValue()).isString()) {
                    only = e.getValue().getAsString();
                    n++;
                }
            }
            return n == 1 ? only : null;
        }

        Integer integer(String key) {
            JsonElement e = body().get(key);
            if (e == null || e.isJsonNull()) return null;
            try {
                return e.getAsInt();
            } catch (RuntimeException ex) {
                throw new ApiError(400, key + " must be a number");
            }
        }

        BigDecimal decimal(String key) {
            JsonElement e = body().get(key);
            if (e == null || e.isJsonNull()) return null;
            try {
                return e.getAsBigDecimal();
            } catch (RuntimeException ex) {
                throw new ApiError(400, key + " must be a number");
            }
        }

        Boolean bool(String key) {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }
    }

    /** Starts the stand-in on the port given as the first argument or -Dpool.port (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("pool.port", "8080"));
        PoolStandIn s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
