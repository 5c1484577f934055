/*
 * Stand-in for the app's web API, the server that com.dorrono.ecsdk.api.ECAPI talks to. A small
 * working server on loopback (JDK HttpServer and Gson), its state in memory, seeded from
 * api-seed.json on the class path. Tests start it in-process on a free port; main() starts it
 * alone for a person trying the app (point the app at url() with ECSDK.enableDebugMode(true, ctx)
 * and ECSDK.enableDebugAPI(true, url, ctx)).
 *
 * Calls, as ECAPI sends them: POST web/<call> with a JSON body holding the call's fields plus
 * token, locale, sdkVersion, apiKey, productVersion and gmtOffset; event.media.send as multipart
 * with those as form fields and a file part named photo, videofile or audio. Every answer to a
 * known call is HTTP 200 with a JSON object; errors are {"error":"..."} (invalid-token for a missing or unknown
 * token, invalid-api-key, missing-field: x, ...). The seed's prompt, test_mode and states ride on
 * every answer. GET comm/url?type=... serves a plain page; GET media/<id>/<name> serves an upload.
 */
package com.dorrono.stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStandIn {

    public static final String SEED_RESOURCE = "api-seed.json";

    /** Fields ECAPI.setDefaultParams adds to every call (token is checked on its own). */
    private static final List<String> DEFAULT_FIELDS = Arrays.asList("locale", "sdkVersion", "productVersion", "gmtOffset");
    private static final List<String> CALLS = Arrays.asList("/client.register", "/client.update",
            "/organization.list", "/organization.join", "/organization.leave",
            "/organization.activation.resend", "/organization.activation.remove",
            "/event.send", "/event.list", "/event.media.send");
    /** The user fields of client.update that are kept and answered (ECUserData's names). */
    private static final List<String> USER_FIELDS = Arrays.asList("deviceId", "firstName", "lastName", "email",
            "phone", "pushToken", "pushTokenType", "fields");
    private static final List<String> FILE_PARTS = Arrays.asList("photo", "videofile", "audio");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request as the stand-in received it: a JSON body, or a multipart's form fields and file. */
    public static class Received {
        public final String method;
        public final String path;
        /** The JSON body, or the multipart form fields as strings; null when the body was not a JSON object. */
        public final JsonObject fields;
        public final String fileField;
        public final String fileName;
        public final byte[] file;

        Received(String method, String path, JsonObject fields, String fileField, String fileName, byte[] file) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.fileField = fileField;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** A kept upload (event.media.send) or seed medium. */
    public static class Media {
        public final int id;
        public int eventId;
        public final String type;
        public final String fileName;
        public final String contentType;
        public byte[] bytes;
        public Date date;

        Media(int id, int eventId, String type, String fileName, String contentType, byte[] bytes) {
            this.id = id;
            this.eventId = eventId;
            this.type = type;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.date = new Date();
        }
    }

    private static class Client {
        String deviceId;
        String pushId;
        final JsonObject profile = new JsonObject();
        JsonObject deviceInfo;
        /** Organization id to its registration field values; active or awaiting activation. */
        final Map<Integer, Map<Integer, JsonElement>> memberships = new LinkedHashMap<>();
        final List<Integer> pending = new ArrayList<>();
    }

    private static class Event {
        int id;
        String type;
        JsonObject data;
        Date timestamp;
        Client author;
        final List<Integer> media = new ArrayList<>();
    }

    private final String apiKey;
    private final Map<Integer, JsonObject> orgs = new LinkedHashMap<>();
    private final List<Integer> activationOnJoin = new ArrayList<>();
    private final JsonObject answerExtras = new JsonObject();
    private final Map<String, Client> clientsByToken = new HashMap<>();
    private final Map<String, Client> clientsByDevice = new HashMap<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<Integer, Media> media = new LinkedHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final Map<String, Object[]> breakNext = new HashMap<>();
    private int nextEventId = 1;
    private int nextMediaId = 1;
    private boolean logRequests;

    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public ApiStandIn() {
        this(readSeed());
    }

    /** Seeds from the given data (readSeed() gives the shipped file, for a test to alter). */
    public ApiStandIn(JsonObject seed) {
        apiKey = seed.get("apiKey").getAsString();
        for (String key : Arrays.asList("prompt", "test_mode", "states")) {
            if (seed.has(key) && !seed.get(key).isJsonNull()) answerExtras.add(key, seed.get(key).deepCopy());
        }
        if (seed.has("activationOnJoin")) {
            for (JsonElement id : seed.getAsJsonArray("activationOnJoin")) activationOnJoin.add(id.getAsInt());
        }
        for (JsonElement org : seed.getAsJsonArray("organizations")) {
            orgs.put(org.getAsJsonObject().get("id").getAsInt(), org.getAsJsonObject().deepCopy());
        }
        long now = System.currentTimeMillis() / 1000 * 1000;
        if (seed.has("events")) {
            for (JsonElement element : seed.getAsJsonArray("events")) {
                JsonObject data = element.getAsJsonObject().getAsJsonObject("data").deepCopy();
                Event event = new Event();
                event.type = element.getAsJsonObject().get("type").getAsString();
                event.id = data.get("id").getAsInt();
                event.timestamp = new Date(now - 60000L * num(data.remove("minutesAgo")));
                data.addProperty("timestamp", format(event.timestamp));
                JsonElement expires = data.remove("expiresInMinutes");
                if (expires != null) data.addProperty("expiresTimestamp", format(new Date(now + 60000L * expires.getAsLong())));
                JsonElement seedMedia = data.remove("media");
                if (seedMedia != null) {
                    for (JsonElement m : seedMedia.getAsJsonArray()) {
                        JsonObject mo = m.getAsJsonObject();
                        Media kept = new Media(mo.get("id").getAsInt(), event.id, mo.get("type").getAsString(),
                                mo.get("name").getAsString(), mo.get("contentType").getAsString(),
                                Base64.getDecoder().decode(mo.get("base64").getAsString()));
                        kept.date = event.timestamp;
                        media.put(kept.id, kept);
                        event.media.add(kept.id);
                        nextMediaId = Math.max(nextMediaId, kept.id + 1);
                    }
                }
                event.data = data;
                events.add(event);
                nextEventId = Math.max(nextEventId, event.id + 1);
            }
        }
    }

    public static JsonObject readSeed() {
        InputStream in = ApiStandIn.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lifecycle ----

    /** Listens on 127.0.0.1:port (0 picks a free port); starting again on the same port after stop() comes back up. */
    public synchronized ApiStandIn start(int port) throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/web/", this::handleCall);
        server.createContext("/comm/url", this::handlePage);
        server.createContext("/media/", this::handleMedia);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        this.port = server.getAddress().getPort();
        return this;
    }

    /** Stops listening (the app then sees the server as down); the state is kept for a later start. */
    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public synchronized boolean isRunning() {
        return server != null;
    }

    public int getPort() {
        return port;
    }

    /** The address to hand to ECSDK.enableDebugAPI, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- what tests read and set ----

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** Requests received on one call path, e.g. "/event.send", oldest first. */
    public synchronized List<Received> requests(String path) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) if (r.path.equals(path)) list.add(r);
        return list;
    }

    public synchronized Received lastRequest(String path) {
        List<Received> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Events kept from event.send, in the answer's form: {"type":..., "data":{... "id", "media":[...]}}. */
    public synchronized List<JsonObject> keptEvents() {
        List<JsonObject> list = new ArrayList<>();
        for (Event event : events) {
            if (event.author == null) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("type", event.type);
            entry.add("data", eventData(event, url()));
            list.add(entry);
        }
        return list;
    }

    public synchronized List<Media> keptMedia() {
        return new ArrayList<>(media.values());
    }

    /** The token last issued to a device by client.register, or null. */
    public synchronized String tokenOf(String deviceId) {
        for (Map.Entry<String, Client> entry : clientsByToken.entrySet()) {
            if (entry.getValue().deviceId.equals(deviceId)) return entry.getKey();
        }
        return null;
    }

    /** The user fields kept by client.update (plus platform and deviceInfo), or null for an unknown token. */
    public synchronized JsonObject profileOf(String token) {
        Client client = clientsByToken.get(token);
        if (client == null) return null;
        JsonObject profile = client.profile.deepCopy();
        if (client.deviceInfo != null) profile.add("deviceInfo", client.deviceInfo.deepCopy());
        return profile;
    }

    /** Organization ids the client has joined and activated. */
    public synchronized List<Integer> joinedOf(String token) {
        List<Integer> list = new ArrayList<>();
        Client client = clientsByToken.get(token);
        if (client != null) for (Integer id : client.memberships.keySet()) if (!client.pending.contains(id)) list.add(id);
        return list;
    }

    /** Organization ids the client has joined that wait for activation. */
    public synchronized List<Integer> pendingOf(String token) {
        Client client = clientsByToken.get(token);
        return client == null ? new ArrayList<>() : new ArrayList<>(client.pending);
    }

    /** Adds an incoming event (as an organization's dispatcher would send it); answers its new id. */
    public synchronized int addEvent(String type, JsonObject data) {
        Event event = new Event();
        event.type = type;
        event.data = data.deepCopy();
        event.id = nextEventId++;
        event.data.addProperty("id", event.id);
        event.timestamp = parseDate(event.data.get("timestamp"), new Date(System.currentTimeMillis() / 1000 * 1000));
        event.data.addProperty("timestamp", format(event.timestamp));
        if (num(event.data.get("threadId")) <= 0) event.data.addProperty("threadId", event.id);
        events.add(event);
        return event.id;
    }

    /** Sets prompt, test_mode or states (any key) to ride on every answer from now on; null removes it. */
    public synchronized void setAnswerExtra(String key, JsonElement value) {
        if (value == null) answerExtras.remove(key);
        else answerExtras.add(key, value);
    }

    /** The next request on this call path (e.g. "/event.list") gets this raw reply instead of its answer. */
    public synchronized void breakNext(String path, int status, String body) {
        breakNext(path, status, body, 1);
    }

    /** Answers the next {@code times} calls to path with this status and body. */
    public synchronized void breakNext(String path, int status, String body, int times) {
        breakNext.put(path, new Object[]{status, body, times});
    }

    // ---- HTTP ----

    private void handleCall(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath().substring("/web".length());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject fields;
            String[] file = null;
            byte[][] fileBytes = new byte[1][];
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                fields = new JsonObject();
                file = parseMultipart(body, contentType, fields, fileBytes);
            } else {
                fields = parseObject(new String(body, StandardCharsets.UTF_8));
            }
            Object[] broken;
            synchronized (this) {
                received.add(new Received(exchange.getRequestMethod(), path, fields,
                        file == null ? null : file[0], file == null ? null : file[1], fileBytes[0]));
                broken = breakNext.get(path);
                if (broken != null && (broken[2] = (Integer) broken[2] - 1).equals(0)) breakNext.remove(path);
            }
            if (logRequests) System.out.println(exchange.getRequestMethod() + " /web" + path);
            if (broken != null) {
                send(exchange, (Integer) broken[0], "application/json; charset=utf-8", ((String) broken[1]).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int status = 200;
            JsonObject answer;
            if (!CALLS.contains(path)) {
                status = 404;
                answer = error("unknown-call: " + path);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = error("method-not-allowed: " + exchange.getRequestMethod());
            } else {
                String base = "http://" + hostOf(exchange) + "/";
                synchronized (this) {
                    answer = answer(path, fields, file, fileBytes[0], base);
                    for (Map.Entry<String, JsonElement> extra : answerExtras.entrySet()) {
                        answer.add(extra.getKey(), extra.getValue().deepCopy());
                    }
                }
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handlePage(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String type = query.get("type");
        if (type == null) {
            send(exchange, 400, "text/plain; charset=utf-8", "missing type".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String orgName = "no organization";
        String user = "guest";
        synchronized (this) {
            try {
                JsonObject org = orgs.get(Integer.parseInt(query.get("organization_id")));
                if (org != null) orgName = org.get("name").getAsString();
            } catch (NumberFormatException e) {
                // no or bad organization_id: the page names no organization
            }
            if (query.get("token") != null && clientsByToken.containsKey(query.get("token"))) user = "registered app";
        }
        String title = type.startsWith("app_") ? type.substring(4) : type;
        if (query.get("powered_type") != null) title += " (" + query.get("powered_type") + ")";
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head>\n<body>\n"
                + "<h1>" + html(title) + "</h1>\n"
                + "<p>Link type: " + html(type) + "</p>\n"
                + "<p>Organization: " + html(orgName) + "</p>\n"
                + "<p>Product: " + html(String.valueOf(query.get("product"))) + "</p>\n"
                + "<p>Viewer: " + user + "</p>\n"
                + "</body></html>\n";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void handleMedia(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Media kept = null;
        synchronized (this) {
            try {
                kept = parts.length > 2 ? media.get(Integer.parseInt(parts[2])) : null;
            } catch (NumberFormatException e) {
                // not a media id
            }
        }
        if (kept == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such media".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, kept.contentType, kept.bytes);
        }
    }

    // ---- the calls ----

    private JsonObject answer(String path, JsonObject fields, String[] file, byte[] fileBytes, String base) {
        if (fields == null) return error("bad-request: the body is not a JSON object");
        String key = str(fields, "apiKey");
        if (key == null) return error("missing-field: apiKey");
        if (!key.equals(apiKey)) return error("invalid-api-key");
        for (String name : DEFAULT_FIELDS) {
            if (!fields.has(name) || fields.get(name).isJsonNull()) return error("missing-field: " + name);
        }
        if (path.equals("/client.register")) return register(fields);

        String token = str(fields, "token");
        Client client = token == null ? null : clientsByToken.get(token);
        if (client == null) return error("invalid-token");
        switch (path) {
            case "/client.update":
                return update(client, fields);
            case "/organization.list":
                return listOrganizations(client, "true".equalsIgnoreCase(str(fields, "joined")), base);
            case "/organization.join":
                return join(client, fields, base);
            case "/organization.leave":
                return leave(client, fields);
            case "/organization.activation.resend":
            case "/organization.activation.remove":
                return activation(client, fields, path.endsWith("resend"));
            case "/event.send":
                return sendEvents(client, fields, base);
            case "/event.list":
                return listEvents(client, fields, base);
            default:
                return sendMedia(client, fields, file, fileBytes, base);
        }
    }

    /** {deviceId, id?} → {"token","deviceId"}: a new token for the device; the device's earlier token stops working. */
    private JsonObject register(JsonObject fields) {
        String deviceId = str(fields, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) return error("missing-field: deviceId");
        Client client = clientsByDevice.get(deviceId);
        if (client == null) {
            client = new Client();
            client.deviceId = deviceId;
            clientsByDevice.put(deviceId, client);
        }
        clientsByToken.values().remove(client);
        if (str(fields, "id") != null) client.pushId = str(fields, "id");
        String token = "tok-" + UUID.randomUUID();
        clientsByToken.put(token, client);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("deviceId", deviceId);
        return answer;
    }

    /** ECUserData's fields (+ platform, deviceInfo) → the kept user fields, as ECUserData. */
    private JsonObject update(Client client, JsonObject fields) {
        for (String name : USER_FIELDS) {
            if (fields.has(name) && !fields.get(name).isJsonNull()) client.profile.add(name, fields.get(name).deepCopy());
        }
        if (str(fields, "pushToken") != null) client.pushId = str(fields, "pushToken");
        if (str(fields, "platform") != null) client.profile.addProperty("platform", str(fields, "platform"));
        if (fields.has("deviceInfo") && fields.get("deviceInfo").isJsonObject()) client.deviceInfo = fields.getAsJsonObject("deviceInfo").deepCopy();
        JsonObject answer = new JsonObject();
        for (String name : USER_FIELDS) {
            if (client.profile.has(name)) answer.add(name, client.profile.get(name).deepCopy());
        }
        if (!answer.has("deviceId")) answer.addProperty("deviceId", client.deviceId);
        if (!answer.has("pushToken") && client.pushId != null) answer.addProperty("pushToken", client.pushId);
        return answer;
    }

    /** {joined:"true"?} → {"orgs":[every organization], "joined":[active ones, only when asked], "notActivated":[ids]}. */
    private JsonObject listOrganizations(Client client, boolean withJoined, String base) {
        JsonObject answer = new JsonObject();
        JsonArray all = new JsonArray();
        for (Integer id : orgs.keySet()) all.add(organization(client, id, base));
        answer.add("orgs", all);
        if (withJoined) {
            JsonArray joined = new JsonArray();
            for (Integer id : client.memberships.keySet()) {
                if (!client.pending.contains(id)) joined.add(organization(client, id, base));
            }
            answer.add("joined", joined);
        }
        answer.add("notActivated", ids(client.pending));
        return answer;
    }

    /** {organizations:[{id, registrationFields:[{id,value}]?}]} → {"orgs":[those organizations], "notActivated":[ids among them]}. */
    private JsonObject join(Client client, JsonObject fields, String base) {
        if (!fields.has("organizations") || !fields.get("organizations").isJsonArray()) return error("missing-field: organizations");
        JsonArray requested = fields.getAsJsonArray("organizations");
        for (JsonElement element : requested) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("id")) return error("missing-field: organizations.id");
            int id = element.getAsJsonObject().get("id").getAsInt();
            if (!orgs.containsKey(id)) return error("unknown-organization: " + id);
            JsonArray values = element.getAsJsonObject().getAsJsonArray("registrationFields");
            if (values == null) continue;
            for (JsonElement value : values) {
                int fieldId = value.getAsJsonObject().get("id").getAsInt();
                if (registrationField(orgs.get(id), fieldId) == null) return error("unknown-registration-field: " + fieldId);
            }
        }
        JsonArray answered = new JsonArray();
        List<Integer> pending = new ArrayList<>();
        for (JsonElement element : requested) {
            int id = element.getAsJsonObject().get("id").getAsInt();
            Map<Integer, JsonElement> values = client.memberships.get(id);
            if (values == null) {
                values = new LinkedHashMap<>();
                client.memberships.put(id, values);
                if (activationOnJoin.contains(id)) client.pending.add(id);
            }
            JsonArray given = element.getAsJsonObject().getAsJsonArray("registrationFields");
            if (given != null) {
                for (JsonElement value : given) {
                    JsonObject v = value.getAsJsonObject();
                    values.put(v.get("id").getAsInt(), v.has("value") ? v.get("value").deepCopy() : null);
                }
            }
            answered.add(organization(client, id, base));
            if (client.pending.contains(id)) pending.add(id);
        }
        JsonObject answer = new JsonObject();
        answer.add("orgs", answered);
        answer.add("notActivated", ids(pending));
        return answer;
    }

    /** {organizations:[ids]} → {"left":[ids the client was in]}. */
    private JsonObject leave(Client client, JsonObject fields) {
        if (!fields.has("organizations") || !fields.get("organizations").isJsonArray()) return error("missing-field: organizations");
        List<Integer> left = new ArrayList<>();
        for (JsonElement element : fields.getAsJsonArray("organizations")) {
            int id = element.getAsInt();
            if (!orgs.containsKey(id)) return error("unknown-organization: " + id);
        }
        for (JsonElement element : fields.getAsJsonArray("organizations")) {
            Integer id = element.getAsInt();
            if (client.memberships.remove(id) != null) left.add(id);
            client.pending.remove(id);
        }
        JsonObject answer = new JsonObject();
        answer.add("left", ids(left));
        return answer;
    }

    /**
     * {id} of an organization waiting for activation. resend → the activation goes out again and is
     * taken as followed: {"id","activated":true}, the organization is joined. remove → {"id","removed":true},
     * the request is dropped.
     */
    private JsonObject activation(Client client, JsonObject fields, boolean resend) {
        if (str(fields, "id") == null) return error("missing-field: id");
        Integer id = fields.get("id").getAsInt();
        if (!client.pending.contains(id)) return error("not-awaiting-activation: " + id);
        client.pending.remove(id);
        if (!resend) client.memberships.remove(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty(resend ? "activated" : "removed", true);
        return answer;
    }

    /**
     * {events:[{type, data}]} → {"events":[{type, echoId, data:{...kept, id}}]}; an event the server
     * refuses answers {type, echoId, error}.
     */
    private JsonObject sendEvents(Client client, JsonObject fields, String base) {
        if (!fields.has("events") || !fields.get("events").isJsonArray()) return error("missing-field: events");
        JsonArray answered = new JsonArray();
        for (JsonElement element : fields.getAsJsonArray("events")) {
            JsonObject in = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            String type = str(in, "type");
            JsonObject data = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : null;
            String echoId = data == null ? null : str(data, "echoId");
            JsonObject out = new JsonObject();
            out.addProperty("type", type == null ? "unknown" : type);
            if (echoId != null) out.addProperty("echoId", echoId);
            answered.add(out);
            if (type == null) {
                out.addProperty("error", "missing-field: type");
            } else if (data == null) {
                out.addProperty("error", "missing-field: data");
            } else if (echoId == null) {
                out.addProperty("error", "missing-field: echoId");
            } else if (!client.memberships.containsKey((int) num(data.get("organizationId")))
                    || client.pending.contains((int) num(data.get("organizationId")))) {
                out.addProperty("error", "not-a-member: " + num(data.get("organizationId")));
            } else {
                Event event = new Event();
                event.type = type;
                event.author = client;
                event.data = data.deepCopy();
                event.data.remove("media");
                event.id = nextEventId++;
                event.data.addProperty("id", event.id);
                event.timestamp = parseDate(event.data.get("timestamp"), new Date(System.currentTimeMillis() / 1000 * 1000));
                event.data.addProperty("timestamp", format(event.timestamp));
                if (num(event.data.get("threadId")) <= 0) {
                    Event repliedTo = event(num(event.data.get("replyId")));
                    event.data.addProperty("threadId", repliedTo != null ? num(repliedTo.data.get("threadId")) : event.id);
                }
                events.add(event);
                out.add("data", eventData(event, base));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("events", answered);
        return answer;
    }

    /**
     * {after: "yyyy-MM-dd HH:mm:ss" GMT or null} → {"events":[{"type", "data":[...]}]}: the incoming
     * events of the client's active organizations after that time, oldest first. The client reads
     * one group and parses all its entries by the group's type, so one answer holds one type: the
     * oldest pending event and the ones of its type that follow it up to the first of another
     * type. The client's next call asks for events after the newest it got, which moves on to the
     * next type without passing over any (only events of two types within one second can't be
     * told apart by a date of whole seconds). No pending event: one group with empty data.
     */
    private JsonObject listEvents(Client client, JsonObject fields, String base) {
        if (!fields.has("after")) return error("missing-field: after");
        Date after = null;
        if (!fields.get("after").isJsonNull()) {
            after = parseDate(fields.get("after"), null);
            if (after == null) return error("bad-field: after");
        }
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            int orgId = (int) num(event.data.get("organizationId"));
            if (event.author != null || !client.memberships.containsKey(orgId) || client.pending.contains(orgId)) continue;
            if (after == null || event.timestamp.after(after)) found.add(event);
        }
        found.sort((a, b) -> a.timestamp.compareTo(b.timestamp));
        String groupType = found.isEmpty() ? "alert" : found.get(0).type;
        JsonArray data = new JsonArray();
        for (Event event : found) {
            if (!event.type.equals(groupType)) break;
            data.add(eventData(event, base));
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", groupType);
        group.add("data", data);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject answer = new JsonObject();
        answer.add("events", groups);
        return answer;
    }

    /**
     * Multipart {eventId, type, id?} + file part photo|videofile|audio → {"id","url","eventId","type"}.
     * eventId 0 keeps the file as the user's own medium; another eventId must be one of the client's events.
     */
    private JsonObject sendMedia(Client client, JsonObject fields, String[] file, byte[] bytes, String base) {
        if (str(fields, "eventId") == null) return error("missing-field: eventId");
        if (str(fields, "type") == null) return error("missing-field: type");
        if (file == null || bytes == null) return error("missing-field: photo, videofile or audio");
        int eventId;
        try {
            eventId = Integer.parseInt(str(fields, "eventId"));
        } catch (NumberFormatException e) {
            return error("bad-field: eventId");
        }
        Event event = eventId == 0 ? null : event(eventId);
        if (eventId != 0 && (event == null || event.author != client)) return error("unknown-event: " + eventId);
        Media kept = null;
        if (str(fields, "id") != null) {
            try {
                kept = media.get(Integer.parseInt(str(fields, "id")));
            } catch (NumberFormatException e) {
                return error("bad-field: id");
            }
        }
        if (kept != null && kept.eventId == eventId) {
            kept.bytes = bytes;
        } else {
            String name = file[1] == null || file[1].isEmpty() ? file[0] : file[1].replaceAll("[^A-Za-z0-9._-]", "_");
            String contentType = file[2] == null || file[2].equals("application/octet-stream")
                    ? URLConnection.guessContentTypeFromName(name) : file[2];
            kept = new Media(nextMediaId++, eventId, str(fields, "type"), name,
                    contentType != null ? contentType : "application/octet-stream", bytes);
            media.put(kept.id, kept);
            if (event != null) event.media.add(kept.id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", kept.id);
        answer.addProperty("url", mediaUrl(kept, base));
        answer.addProperty("eventId", eventId);
        answer.addProperty("type", kept.type);
        return answer;
    }

    // ---- answer parts ----

    /** An organization as ECOrganizationData reads it, with this client's registration field values. */
    private JsonObject organization(Client client, int id, String base) {
        JsonObject org = new JsonParser().parse(orgs.get(id).toString().replace("{base}", base)).getAsJsonObject();
        Map<Integer, JsonElement> values = client.memberships.get(id);
        if (values != null && org.has("registrationFields")) {
            for (JsonElement field : org.getAsJsonArray("registrationFields")) {
                JsonElement value = values.get(field.getAsJsonObject().get("id").getAsInt());
                if (value != null) field.getAsJsonObject().add("value", value.deepCopy());
            }
        }
        return org;
    }

    private JsonObject eventData(Event event, String base) {
        JsonObject data = event.data.deepCopy();
        JsonArray list = new JsonArray();
        for (Integer id : event.media) {
            Media m = media.get(id);
            JsonObject mo = new JsonObject();
            mo.addProperty("id", m.id);
            mo.addProperty("type", m.type);
            mo.addProperty("url", mediaUrl(m, base));
            mo.addProperty("date", format(m.date));
            list.add(mo);
        }
        data.add("media", list);
        return data;
    }

    private static String mediaUrl(Media m, String base) {
        return base + "media/" + m.id + "/" + m.fileName;
    }

    private static JsonObject registrationField(JsonObject org, int fieldId) {
        if (!org.has("registrationFields")) return null;
        for (JsonElement field : org.getAsJsonArray("registrationFields")) {
            if (field.getAsJsonObject().get("id").getAsInt() == fieldId) return field.getAsJsonObject();
        }
        return null;
    }

    private Event event(long id) {
        for (Event event : events) if (event.id == id) return event;
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static JsonArray ids(List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) array.add(id);
        return array;
    }

    // ---- parsing helpers ----

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) return null;
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static long num(JsonElement element) {
        if (element == null || element.isJsonNull()) return 0;
        try {
            return element.getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static Date parseDate(JsonElement element, Date fallback) {
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) return fallback;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(element.getAsString());
        } catch (ParseException e) {
            return fallback;
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Puts the form fields into fields (as strings) and answers the file part as {field, file name,
     * content type} with its bytes in fileBytes[0], or null when there is none.
     */
    private static String[] parseMultipart(byte[] body, String contentType, JsonObject fields, byte[][] fileBytes) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return null;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        String[] file = null;
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = header(headers, "(?:^|;)\\s*name=\"([^\"]*)\"");
            String fileName = header(headers, "filename=\"([^\"]*)\"");
            String type = header(headers, "(?im)^content-type:\\s*(\\S+)");
            if (name != null && (fileName != null || FILE_PARTS.contains(name))) {
                file = new String[]{name, fileName, type};
                fileBytes[0] = content;
            } else if (name != null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private String hostOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + port;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the stand-in alone: java ... com.dorrono.stubs.api.ApiStandIn [port, default 8089]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiStandIn standIn = new ApiStandIn();
        standIn.logRequests = true;
        standIn.start(port);
        System.out.println("API stand-in listening on " + standIn.url());
        System.out.println("Point the app at it: ECSDK.enableDebugMode(true, ctx); ECSDK.enableDebugAPI(true, \""
                + standIn.url() + "\", ctx); api key: " + standIn.apiKey);
        Thread.currentThread().join();
    }
}
