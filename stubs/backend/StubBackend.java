/*
 * Serves the app's backend API from memory over HTTP on the loopback address. Requests for /ip and
 * /geo/ are answered directly. Every other request has its JSON body parsed and goes through route
 * while holding the object's lock, which the public test hooks also take. Route picks the endpoint
 * first by exact path, then by prefix for orders, attachments and devices. A Refusal becomes its
 * own status with an error message, and any other exception becomes a 500 carrying the exception's
 * text. Endpoints under auth/me find the caller's session from the bearer token, and the account
 * from the session's e-mail.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 and a free port that
 * keeps accounts, sessions, devices, pairing codes, two-factor secrets and orders in memory and
 * does the work of each endpoint the app calls. The codes it would send by e-mail are read with
 * {@link #codeFor}; an order is paid only when a test calls {@link #markPaid}.
 */
public final class StubBackend {
    /** How many devices of one account may be admins. */
    public static final int ADMIN_LIMIT = 2;

    public final HttpServer server;
    /** The size of the geo data files it serves; a test makes them short. */
    public volatile int geoFileSize = 1_000_000;
    final Map<String, JSONObject> accounts = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JSONObject> sessions = new HashMap<>();
    final Map<String, JSONObject> pairings = new HashMap<>();
    final Map<String, JSONObject> orders = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    public StubBackend() throws IOException {
        // Port 0 lets the system pick a free port, and binding to the loopback address means only
        // this machine can reach the server; baseUrl reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this e-mail address. */
    public synchronized String codeFor(String email) {
        return codes.get(email);
    }

    /** The account behind an e-mail address, as the server keeps it. */
    public synchronized JSONObject account(String email) {
        return accounts.get(email);
    }

    /** A new device asks to join: its pairing code, good for the given seconds. */
    public synchronized String startPairing(String deviceName, long seconds) throws Exception {
        String userCode = String.format("%06d", random.nextInt(1_000_000));
        pairings.put(userCode, new JSONObject().put("userCode", userCode).put("deviceName", deviceName)
                .put("expiresAt", Instant.now().plusSeconds(seconds).toString()));
        return userCode;
    }

    /** What the payment provider would report: the order is paid and the subscription runs. */
    public synchronized void markPaid(String orderId) throws Exception {
        JSONObject order = orders.get(orderId).put("status", "paid");
        accounts.get(order.getString("email")).put("subscription", new JSONObject().put("status", "active")
                .put("deviceLimit", order.getInt("deviceCount"))
                .put("expiresAt", Instant.now().plusSeconds(30L * 86400).toString()));
    }

    /** The time-based one-time password of a secret for the current 30-second step. */
    public static String totp(String secret) throws Exception {
        return totp(secret, System.currentTimeMillis() / 30_000L);
    }

    /** Whether the code is the password of this step or, for a code typed just before, the last. */
    static boolean totpMatches(String secret, String code) throws Exception {
        long step = System.currentTimeMillis() / 30_000L;
        return totp(secret, step).equals(code) || totp(secret, step - 1).equals(code);
    }

    static String totp(String secret, long step) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.US_ASCII), "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
        int offset = hash[hash.length - 1] & 0xf;
        int value = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1_000_000;
        return String.format("%06d", value);
    }

    /** Refused with a status and the message the app shows. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getPath();
        if (raw.equals("/ip") || raw.startsWith("/geo/")) {
            // The public-IP lookup answers the caller's address; the geo data files are served whole.
            byte[] bytes = raw.equals("/ip") ? exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8)
                    : new byte[geoFileSize];
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        int status = 200;
        JSONObject reply;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String path = exchange.getRequestURI().getPath().substring(1);
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, body, exchange);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            reply = new JSONObject(Map.of("error", refusal.getMessage()));
        } catch (Exception failure) {
            status = 500;
            reply = new JSONObject(Map.of("error", String.valueOf(failure)));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JSONObject route(String method, String path, JSONObject body, HttpExchange exchange) throws Exception {
        String[] parts = path.split("/");
        switch (path) {
            case "auth/register": {
                String email = need(body, "email");
                need(body, "password");
                if (accounts.containsKey(email)) {
                    throw new Refusal(409, "An account with this e-mail already exists");
                }
                accounts.put(email, new JSONObject().put("id", UUID.randomUUID().toString()).put("email", email)
                        .put("password", body.getString("password")).put("region", body.opt("region"))
                        .put("verified", false).put("devices", new JSONArray()));
                return new JSONObject().put("email", email).put("message", sendCode(email));
            }
            case "auth/admin-login/start": {
                JSONObject account = accounts.get(need(body, "email"));
                if (account == null || !account.getString("password").equals(need(body, "password"))) {
                    throw new Refusal(401, "Wrong e-mail or password");
                }
                return new JSONObject().put("email", account.getString("email")).put("message", sendCode(account.getString("email")));
            }
            case "auth/verify-email": {
                String email = need(body, "email");
                JSONObject account = accounts.get(email);
                if (account == null || !need(body, "code").equals(codes.get(email))) {
                    throw new Refusal(400, "The code is wrong or has expired");
                }
                codes.remove(email);
                account.put("verified", true);
                return openSession(account, body);
            }
            case "auth/logout": {
                sessions.remove(session(exchange).getString("token"));
                return new JSONObject().put("ok", true);
            }
            case "auth/me/device-pairing/lookup":
            case "auth/me/device-pairing/approve": {
                JSONObject account = account(exchange);
                JSONObject pairing = pairings.get(need(body, "userCode"));
                if (pairing == null) {
                    throw new Refusal(404, "No device is waiting with this code");
                }
                boolean expired = Instant.parse(pairing.getString("expiresAt")).isBefore(Instant.now());
                if (path.endsWith("lookup")) {
                    return new JSONObject(pairing.toString()).put("expired", expired);
                }
                if (expired) {
                    throw new Refusal(410, "This code has expired");
                }
                pairings.remove(pairing.getString("userCode"));
                addDevice(account, new JSONObject().put("hwid", UUID.randomUUID().toString())
                        .put("deviceName", pairing.getString("deviceName")).put("deviceOs", "Android"));
                return new JSONObject(pairing.toString()).put("approved", true);
            }
            case "auth/me/2fa/setup": {
                JSONObject account = account(exchange);
                String secret = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
                account.put("pendingSecret", secret);
                return new JSONObject().put("secret", secret)
                        .put("otpauthUrl", "otpauth://totp/" + account.getString("email") + "?secret=" + secret);
            }
            case "auth/me/2fa/setup/confirm": {
                JSONObject account = account(exchange);
                String secret = account.optString("pendingSecret", "");
                if (secret.isEmpty() || !totpMatches(secret, need(body, "code"))) {
                    throw new Refusal(400, "The code is wrong");
                }
                JSONArray recoveryCodes = new JSONArray();
                for (int i = 0; i < 8; i++) {
                    recoveryCodes.put(Long.toString(random.nextLong() & Long.MAX_VALUE, 36).substring(0, 8));
                }
                account.put("twoFactorSecret", secret).remove("pendingSecret");
                account.put("recoveryCodes", recoveryCodes);
                return new JSONObject().put("enabled", true).put("recoveryCodes", recoveryCodes);
            }
            case "auth/me/subscription/orders": {
                JSONObject account = account(exchange);
                String id = UUID.randomUUID().toString();
                JSONObject order = new JSONObject().put("id", id).put("status", "pending")
                        .put("email", account.getString("email")).put("method", need(body, "method"))
                        .put("deviceCount", body.getInt("deviceCount"))
                        .put("checkoutUrl", baseUrl() + "checkout/" + id);
                orders.put(id, order);
                return order;
            }
            case "auth/me/subscription": {
                JSONObject account = account(exchange);
                JSONObject subscription = account.optJSONObject("subscription");
                JSONArray pending = new JSONArray();
                for (JSONObject order : orders.values()) {
                    if (order.getString("email").equals(account.getString("email")) && order.getString("status").equals("pending")) {
                        pending.put(order);
                    }
                }
                return new JSONObject(subscription == null ? "{\"status\":\"none\",\"deviceLimit\":0}" : subscription.toString())
                        .put("devices", account.getJSONArray("devices")).put("pendingPayments", pending)
                        .put("currentDeviceId", session(exchange).getString("deviceId"))
                        .put("twoFactorEnabled", account.has("twoFactorSecret")).put("pendingEmail", account.opt("pendingEmail"))
                        .put("notificationPreferences", notificationPreferences(account));
            }
            case "auth/me/subscription/quote": {
                int devices = Integer.parseInt(exchange.getRequestURI().getQuery().replace("devices=", ""));
                if (devices < 1 || devices > 10) {
                    throw new Refusal(400, "Choose from 1 to 10 devices");
                }
                return new JSONObject().put("deviceCount", devices)
                        .put("card", new JSONObject().put("amountCents", 299 * devices).put("currency", "USD"))
                        .put("crypto", new JSONObject().put("amountCents", 269 * devices).put("currency", "USD"));
            }
            case "auth/me/2fa/disable":
            case "auth/me/delete":
            case "auth/me/email/change": {
                JSONObject account = account(exchange);
                if (!account.getString("password").equals(body.optString("password"))) {
                    throw new Refusal(403, "Wrong password");
                }
                if (account.has("twoFactorSecret") && !secondFactor(account, body)) {
                    throw new Refusal(403, "A valid two-factor or recovery code is needed");
                }
                if (path.endsWith("disable")) {
                    account.remove("twoFactorSecret");
                    account.remove("recoveryCodes");
                } else if (path.endsWith("delete")) {
                    accounts.remove(account.getString("email"));
                    sessions.values().removeIf(other -> other.optString("email").equals(account.optString("email")));
                } else {
                    String email = need(body, "newEmail");
                    if (accounts.containsKey(email)) {
                        throw new Refusal(409, "An account with this e-mail already exists");
                    }
                    account.put("pendingEmail", email);
                    return new JSONObject().put("pendingEmail", email).put("message", sendCode(email));
                }
                return new JSONObject().put("ok", true);
            }
            case "auth/me/email/change/confirm":
            case "auth/me/email/change/cancel": {
                JSONObject account = account(exchange);
                String email = account.optString("pendingEmail", "");
                if (email.isEmpty()) {
                    throw new Refusal(409, "No e-mail change is waiting");
                }
                account.remove("pendingEmail");
                if (path.endsWith("confirm")) {
                    if (!need(body, "code").equals(codes.remove(email))) {
                        account.put("pendingEmail", email);
                        throw new Refusal(400, "The code is wrong or has expired");
                    }
                    accounts.put(email, accounts.remove(account.getString("email")).put("email", email));
                    for (JSONObject other : sessions.values()) {
                        other.put("email", email);
                    }
                }
                return new JSONObject().put("id", account.getString("id")).put("email", account.getString("email"))
                        .put("region", account.opt("region"));
            }
            case "auth/me/servers": {
                account(exchange);
                int port = server.getAddress().getPort();
                return new JSONObject().put("servers", new JSONArray()
                        .put(new JSONObject().put("id", "de-1").put("name", "Frankfurt 1").put("location", "de").put("host", "127.0.0.1").put("port", port))
                        .put(new JSONObject().put("id", "nl-1").put("name", "Amsterdam 1").put("location", "nl").put("host", "127.0.0.1").put("port", port))
                        .put(new JSONObject().put("id", "nl-2").put("name", "Amsterdam 2").put("location", "nl").put("host", "127.0.0.1").put("port", 1)));
            }
            case "auth/me/notifications": {
                JSONObject preferences = notificationPreferences(account(exchange));
                for (java.util.Iterator<String> keys = preferences.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    preferences.put(key, body.getBoolean(key));
                }
                return preferences;
            }
            case "auth/me/support": {
                JSONObject account = account(exchange);
                int unread = account.optInt("unread");
                account.put("unread", 0);
                return new JSONObject().put("messages", account.optJSONArray("support") == null ? new JSONArray()
                        : account.getJSONArray("support")).put("unread", unread);
            }
            case "auth/me/support/messages": {
                JSONObject account = account(exchange);
                JSONObject attachment = body.optJSONObject("attachment");
                if (body.optString("text").trim().isEmpty() && attachment == null) {
                    throw new Refusal(400, "The message is empty");
                }
                return addSupportMessage(account, false, body.optString("text"), attachment);
            }
            case "auth/me/events": {
                JSONArray events = account(exchange).optJSONArray("events");
                String query = exchange.getRequestURI().getQuery();
                int after = query == null ? 0 : Integer.parseInt(query.replace("after=", ""));
                JSONArray newer = new JSONArray();
                for (int i = after; events != null && i < events.length(); i++) {
                    newer.put(events.get(i));
                }
                return new JSONObject().put("events", newer);
            }
            default:
                break;
        }
        if (path.startsWith("auth/me/subscription/orders/")) {
            JSONObject order = orders.get(parts[4]);
            if (order == null || !order.getString("email").equals(account(exchange).getString("email"))) {
                throw new Refusal(404, "No such order");
            }
            return order;
        }
        if (path.startsWith("auth/me/support/attachments/")) {
            JSONObject attachment = account(exchange).getJSONObject("attachments").optJSONObject(parts[4]);
            if (attachment == null) {
                throw new Refusal(404, "No such attachment");
            }
            return attachment;
        }
        if (path.startsWith("auth/me/devices/")) {
            JSONObject account = account(exchange);
            JSONObject device = device(account, parts[3]);
            if (method.equals("DELETE")) {
                JSONArray devices = account.getJSONArray("devices");
                for (int i = 0; i < devices.length(); i++) {
                    if (devices.getJSONObject(i) == device) {
                        devices.remove(i);
                    }
                }
                return new JSONObject().put("ok", true);
            }
            if (parts.length == 5 && parts[4].equals("promote")) {
                JSONArray devices = account.getJSONArray("devices");
                String replaced = body.optString("replaceDeviceId", "");
                JSONArray admins = new JSONArray();
                for (int i = 0; i < devices.length(); i++) {
                    if (devices.getJSONObject(i).getBoolean("isAdmin")) {
                        admins.put(devices.getJSONObject(i).getString("id"));
                    }
                }
                if (!replaced.isEmpty()) {
                    JSONObject other = device(account, replaced);
                    if (body.optString("action").equals("kick")) {
                        route("DELETE", "auth/me/devices/" + replaced, body, exchange);
                    } else {
                        other.put("isAdmin", false);
                    }
                } else if (admins.length() >= ADMIN_LIMIT) {
                    return new JSONObject().put("promoted", false).put("adminLimit", ADMIN_LIMIT).put("admins", admins);
                }
                device.put("isAdmin", true);
                return new JSONObject().put("promoted", true);
            }
            if (parts.length == 5 && parts[4].equals("demote")) {
                device.put("isAdmin", false);
                return new JSONObject().put("deviceId", device.getString("id")).put("isAdmin", false);
            }
        }
        throw new Refusal(404, "No such endpoint: " + method + " " + path);
    }

    /** What support would write back: a message in the thread, announced as a live event. */
    public synchronized void replyToSupport(String email, String text) throws Exception {
        JSONObject account = accounts.get(email);
        addSupportMessage(account, true, text, null);
        account.put("unread", account.optInt("unread") + 1);
        publishEvent(email, "support_reply", new JSONObject().put("text", text));
    }

    /** A live event for the account, which the app reads from auth/me/events. */
    public synchronized void publishEvent(String email, String type, JSONObject payload) throws Exception {
        JSONObject account = accounts.get(email);
        if (!account.has("events")) {
            account.put("events", new JSONArray());
        }
        JSONArray events = account.getJSONArray("events");
        events.put(new JSONObject().put("id", String.valueOf(events.length() + 1)).put("type", type)
                .put("at", Instant.now().toString()).put("payload", payload));
    }

    JSONObject addSupportMessage(JSONObject account, boolean fromSupport, String text, JSONObject attachment) throws Exception {
        if (!account.has("support")) {
            account.put("support", new JSONArray()).put("attachments", new JSONObject());
        }
        JSONObject message = new JSONObject().put("id", UUID.randomUUID().toString()).put("fromSupport", fromSupport)
                .put("text", text).put("sentAt", Instant.now().toString());
        if (attachment != null) {
            String id = UUID.randomUUID().toString();
            account.getJSONObject("attachments").put(id, attachment);
            message.put("attachment", new JSONObject().put("id", id).put("name", attachment.getString("name"))
                    .put("mimeType", attachment.getString("mimeType")));
        }
        account.getJSONArray("support").put(message);
        return message;
    }

    static JSONObject notificationPreferences(JSONObject account) throws Exception {
        if (!account.has("notifications")) {
            JSONObject preferences = new JSONObject();
            for (String key : new String[] {"generalPush", "generalEmail", "securityPush", "securityEmail", "supportPush", "supportEmail"}) {
                preferences.put(key, true);
            }
            account.put("notifications", preferences);
        }
        return account.getJSONObject("notifications");
    }

    /** Whether the body holds the current two-factor code or an unused recovery code. */
    boolean secondFactor(JSONObject account, JSONObject body) throws Exception {
        if (totpMatches(account.getString("twoFactorSecret"), body.optString("code"))) {
            return true;
        }
        JSONArray recoveryCodes = account.getJSONArray("recoveryCodes");
        for (int i = 0; i < recoveryCodes.length(); i++) {
            if (recoveryCodes.getString(i).equals(body.optString("recoveryCode"))) {
                recoveryCodes.remove(i);
                return true;
            }
        }
        return false;
    }

    String sendCode(String email) {
        codes.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return "We sent a code to " + email;
    }

    JSONObject openSession(JSONObject account, JSONObject device) throws Exception {
        JSONObject known = addDevice(account, device);
        String token = UUID.randomUUID().toString();
        sessions.put(token, new JSONObject().put("token", token).put("email", account.getString("email"))
                .put("deviceId", known.getString("id")));
        // The refresh token is made fresh and stored nowhere, and no endpoint here accepts one, so
        // it can never be traded for a new access token.
        return new JSONObject().put("accessToken", token).put("refreshToken", UUID.randomUUID().toString())
                .put("user", new JSONObject().put("id", account.getString("id")).put("email", account.getString("email"))
                        .put("region", account.opt("region")));
    }

    /** The account's device with this hardware id, added (as an admin while there is room) if new. */
    JSONObject addDevice(JSONObject account, JSONObject device) throws Exception {
        JSONArray devices = account.getJSONArray("devices");
        int admins = 0;
        for (int i = 0; i < devices.length(); i++) {
            JSONObject known = devices.getJSONObject(i);
            if (known.getString("hwid").equals(device.getString("hwid"))) {
                return known;
            }
            admins += known.getBoolean("isAdmin") ? 1 : 0;
        }
        JSONObject added = new JSONObject().put("id", UUID.randomUUID().toString()).put("hwid", device.getString("hwid"))
                .put("name", device.optString("deviceName")).put("platform", device.optString("deviceOs"))
                .put("isAdmin", admins < ADMIN_LIMIT);
        devices.put(added);
        return added;
    }

    JSONObject device(JSONObject account, String id) throws Exception {
        JSONArray devices = account.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            if (devices.getJSONObject(i).getString("id").equals(id)) {
                return devices.getJSONObject(i);
            }
        }
        throw new Refusal(404, "No such device");
    }

    JSONObject session(HttpExchange exchange) throws Exception {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        JSONObject session = header == null ? null : sessions.get(header.replace("Bearer ", ""));
        if (session == null) {
            throw new Refusal(401, "Please sign in again");
        }
        return session;
    }

    JSONObject account(HttpExchange exchange) throws Exception {
        return accounts.get(session(exchange).getString("email"));
    }

    static String need(JSONObject body, String key) throws Refusal {
        String value = body.optString(key, "").trim();
        if (value.isEmpty()) {
            throw new Refusal(400, "Missing " + key);
        }
        return value;
    }
}
