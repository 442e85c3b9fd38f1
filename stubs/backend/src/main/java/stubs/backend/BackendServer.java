/*
 * Stand-in for the app's backend, for development and tests: the REST API of RetrofitService
 * (under /api/), the chat WebSocket, the upload and download of media, and the Google Places REST
 * calls the app makes (under /maps/api/place/), all answered on this machine from state kept in
 * memory. Start it with main (ports 8080 and 8081 by default) or, in tests, with start(0, 0).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in's entry point: one HTTP server for the API, media and places, one WebSocket server
 * for chat, over one Store.
 */
public final class BackendServer {

    /** What a handler gives back when its reply is not JSON. */
    record Raw(int status, String contentType, byte[] data) {}

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(Handler handler, boolean auth) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    final ChatSocket socket;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();

    private BackendServer(int httpPort, int socketPort) throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        socket = new ChatSocket(this, socketPort);
        new AccountApi(this).register();
        new PostApi(this).register();
        new ChatApi(this).register();
        new ScheduleApi(this).register();
        new PlacesApi(this).register();
        new MediaApi(this).register();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        socket.startAndWait();
    }

    /** Starts the stand-in; a port of 0 takes a free one. */
    public static BackendServer start(int httpPort, int socketPort) {
        try {
            return new BackendServer(httpPort, socketPort);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The HTTP address, such as "http://127.0.0.1:8080/". */
    public String httpUrl() {
        return store.baseUrl;
    }

    /** The WebSocket address, such as "ws://127.0.0.1:8081/". */
    public String socketUrl() {
        return "ws://127.0.0.1:" + socket.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last OTP made for this phone number (with or without its country code), or null. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return lastOtp.get(phone.replace(" ", ""));
        }
    }

    /** The notification tokens of the account with this email, as its devices last sent them. */
    public java.util.Set<String> deviceTokens(String email) {
        synchronized (store) {
            for (Store.Account a : store.accounts.values()) {
                if (a.email.equalsIgnoreCase(email)) return new java.util.LinkedHashSet<>(a.deviceTokens);
            }
            return java.util.Set.of();
        }
    }

    /** Whether the app settings tell installed apps to update before use. */
    public void setForceUpdate(boolean forceUpdate) {
        synchronized (store) {
            store.forceUpdate = forceUpdate;
        }
    }

    /** How long access tokens issued from now on stay valid. */
    public void setAccessTokenSeconds(int seconds) {
        synchronized (store) {
            store.accessTokenSeconds = seconds;
        }
    }

    /** A group chat of these pets, as made outside the app (the app only draws the group screens); its room name. */
    public String newGroup(String groupName, int... petIds) {
        synchronized (store) {
            Store.Room r = new Store.Room();
            r.id = store.nextId("room");
            r.groupName = groupName;
            for (int id : petIds) r.members.add(id);
            store.rooms.put(r.id, r);
            return r.name();
        }
    }

    void rememberOtp(String countryCode, String phone, String otp) {
        lastOtp.put(phone.replace(" ", ""), otp);
        lastOtp.put((countryCode + phone).replace(" ", ""), otp);
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.put(method + " " + path, new Route(handler, auth));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String key = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex, key);
            Route route = routes.get(r.method + " " + key);
            if (route == null && key.startsWith("media/")) route = routes.get(r.method + " media/");
            if (route == null) throw new ApiError(404, "No such endpoint: " + r.method + " " + path);
            Object result;
            synchronized (store) {
                if (route.auth()) authenticate(r);
                result = route.handler().handle(r);
            }
            if (result instanceof Raw raw) {
                status = raw.status();
                type = raw.contentType();
                out = raw.data();
            } else {
                status = 200;
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(Store.obj("code", e.status, "valid", false, "message", e.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Store.obj("code", 500, "valid", false, "message", "Internal error: " + e))
                    .getBytes(StandardCharsets.UTF_8);
        }
        log(ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || out.length == 0;
        ex.sendResponseHeaders(status, noBody ? -1 : out.length);
        if (!noBody) try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private void authenticate(Req r) {
        String header = r.headers.getOrDefault("authorization", "");
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Store.Account a = store.accountFor(token);
        if (a == null) throw new ApiError(401, "Token is invalid or expired");
        if (AccountApi.locked(store, a)) throw new ApiError(406, "This account is locked");
        r.account = a;
        r.accessToken = token;
    }

    /** The caller's pet named by the field; the call fails with the given status when it is not the caller's. */
    Store.Pet ownPet(Req r, String field, int status) {
        String v = r.str(field).trim();
        Store.Pet p = null;
        try {
            p = store.pets.get(Integer.parseInt(v));
        } catch (NumberFormatException ignored) {
        }
        if (p == null || p.account != r.account) throw new ApiError(status, "Select one of your pet profiles first");
        if (p.blocked) throw new ApiError(status, "This pet profile is blocked");
        return p;
    }

    Store.Pet ownPet(Req r, String field) {
        return ownPet(r, field, 403);
    }

    /** Any pet by the id in the field; 404 when there is none. */
    Store.Pet pet(Req r, String field) {
        Store.Pet p = null;
        try {
            p = store.pets.get(Integer.parseInt(r.str(field).trim()));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) throw new ApiError(404, "No such pet profile");
        return p;
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = Store.obj("code", 200, "valid", true, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        BackendServer server = start(httpPort, socketPort);
        log("HTTP at " + server.httpUrl() + " (API under " + server.httpUrl() + "api/), WebSocket at " + server.socketUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
