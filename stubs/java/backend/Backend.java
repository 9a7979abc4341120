package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend, which cannot be reached from here: a small HTTP server with
 * its state in memory, serving every endpoint the app's Retrofit services declare. Each area's
 * endpoints are in a class of their own beside this one; this class holds the server, the routes,
 * the patients' accounts and sessions, and the reply envelope ({status, message, data, meta}).
 *
 * Start it with `mvn -q compile exec:java -Dexec.mainClass=backend.Backend -Dbackend.port=PORT`
 * (see the README); tests start it in-process with {@link #start(int)}.
 */
public final class Backend {
    /** A patient's account: what the patient told the backend, and the session it holds. */
    public static final class Account {
        public final String id = UUID.randomUUID().toString();
        public String phone;
        public String email;
        public String name;
        public String birthDate;
        public String gender;
        public String countryCode;
        public String pushToken;
        public String partnerId;
        public String accessToken;
        public String refreshToken;
        /** The one-time code last sent, and the temporary token its check gave. */
        public String code;
        public String tempToken;
        public boolean prime;
        public double mtcBalance;
        public double usdBalance;
        public final Map<String, Object> data = new ConcurrentHashMap<>();
    }

    /** One request, with the path's named parts and the account its token belongs to (or null). */
    public final class Call {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final JsonObject body;
        public Account account;

        Call(HttpExchange exchange, String text) {
            method = exchange.getRequestMethod();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
                }
            }
            JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        public String string(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public <T> T body(Class<T> type) {
            return gson.fromJson(body, type);
        }

        /** The calling patient; a call without a valid session is refused with 401. */
        public Account patient() {
            if (account == null) throw new Refused(401, "unauthorized", "Invalid or expired session");
            return account;
        }
    }

    /** A refusal: the call ends with this HTTP code and error envelope. */
    public static final class Refused extends RuntimeException {
        final int code;
        final String errorCode;

        public Refused(int code, String errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    /** A reply: the data and meta of the envelope, and the HTTP code. */
    public static final class Reply {
        final int code;
        final Object data;
        final Object meta;

        Reply(int code, Object data, Object meta) {
            this.code = code;
            this.data = data;
            this.meta = meta;
        }
    }

    public interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        PatientApi.register(this);
        AssistApi.register(this);
        CommerceApi.register(this);
    }

    /** Starts the stand-in on this machine; port 0 picks a free one. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    /** The base URL the app's base-URL setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint; `{name}` in the path matches one segment, read from Call.path. */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (matcher.find()) {
            names.add(matcher.group(1));
            matcher.appendReplacement(regex, "([^/]+)");
        }
        matcher.appendTail(regex);
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    public static Reply ok(Object data) {
        return new Reply(200, data, null);
    }

    public static Reply ok(Object data, Object meta) {
        return new Reply(200, data, meta);
    }

    public static Reply status(int code, Object data, Object meta) {
        return new Reply(code, data, meta);
    }

    /** Issues a new session to the account, as sign-in and refresh do. */
    public void newSession(Account account) {
        account.accessToken = "access-" + UUID.randomUUID();
        account.refreshToken = "refresh-" + UUID.randomUUID();
    }

    public Account findByLogin(String login) {
        for (Account account : accounts.values()) {
            if (login != null && (login.equalsIgnoreCase(account.email) || samePhone(login, account.phone))) return account;
        }
        return null;
    }

    static boolean samePhone(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        return !x.isEmpty() && (x.endsWith(y) || y.endsWith(x)) && Math.min(x.length(), y.length()) >= 8;
    }

    private Account bySession(String token) {
        if (token == null) return null;
        for (Account account : accounts.values()) {
            if (token.equals(account.accessToken) || token.equals(account.tempToken)) return account;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        int code;
        JsonObject envelope = new JsonObject();
        try {
            Call call = new Call(exchange, text);
            call.account = bySession(call.headers.get("authorization"));
            Reply reply = dispatch(call, path);
            code = reply.code;
            envelope.addProperty("status", code < 300 ? "ok" : "error");
            envelope.addProperty("message", code < 300 ? "OK" : "Error");
            envelope.add("data", gson.toJsonTree(reply.data));
            envelope.add("meta", reply.meta == null ? new JsonObject() : gson.toJsonTree(reply.meta));
        } catch (Refused refused) {
            code = refused.code;
            envelope.addProperty("status", "error");
            envelope.addProperty("message", refused.getMessage());
            envelope.add("data", null);
            JsonObject meta = new JsonObject();
            meta.addProperty("errorCode", refused.errorCode);
            meta.addProperty("localeMessage", refused.getMessage());
            envelope.add("meta", meta);
        } catch (RuntimeException e) {
            code = 400;
            envelope.addProperty("status", "error");
            envelope.addProperty("message", String.valueOf(e.getMessage()));
            JsonObject meta = new JsonObject();
            meta.addProperty("errorCode", "bad_request");
            envelope.add("meta", meta);
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Call call, String path) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            return route.handler.handle(call);
        }
        throw new Refused(pathKnown ? 405 : 404, "not_found", "No endpoint " + call.method + " " + path);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
