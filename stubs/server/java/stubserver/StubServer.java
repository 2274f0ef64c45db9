// Stand-in of the school's web API server, which can't be had here: answers from a JSON data file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the "paths" entries and "pages" of a JSON data file, which holds:
 * <ul>
 * <li>"signIn": model class (under the app's response package) to the rows a sign-in would store;
 * the tests and StartApp store them, the server doesn't read them.</li>
 * <li>"paths": request path (any case) to its entry. A list path's entry has "records"; the request's
 * query, form, multipart or JSON-object parameters pick those whose field of the same name (any case)
 * equals the value (a record without that field is not left out). "all": {param: [values]}: values
 * that pick every record. "from"/"to": {param: field}: the param, a date, is the least/greatest the
 * record's date field may be (yyyy-MM-dd or dd/MM/yyyy, a time after it aside). "single": true
 * answers the first record picked (or {}). "answer" is the template answered, its "$records" (those
 * picked or changed), "$record" (the first), "$count" and "$key" (the changed record's key) filled in;
 * without one the records are answered as a list. A changing path names in "create", "update" or
 * "delete" the list path(s) whose records it changes, by their "key" field: a create adds the
 * parameters and the JSON body as a record, with "defaults" for what wasn't sent, a key sent empty or
 * 0 numbered after the largest, or merges them into the record of the key sent; an update writes the
 * parameters and "set" into the records of the key sent; a delete removes them. A JSON array body
 * makes one such change per element.</li>
 * <li>"pages": path to the HTML answered to a GET or a POST.</li>
 * </ul>
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, JsonObject> paths = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public static StubServer start(int port, File dataJson) {
        StubServer s = new StubServer();
        try {
            JsonObject data = JsonParser.parseString(
                    new String(Files.readAllBytes(dataJson.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (data.has("paths")) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("paths").entrySet()) {
                    s.paths.put(norm(e.getKey()), e.getValue().getAsJsonObject());
                }
            }
            if (data.has("pages")) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("pages").entrySet()) {
                    JsonElement v = e.getValue();
                    s.pages.put(norm(e.getKey()), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/sample.json");
        System.out.println(start(port, data).url());
    }

    /** Path key: slashes for backslashes, no doubled or trailing slash, lower case. */
    static String norm(String path) {
        String p = ("/" + path.replace('\\', '/')).replaceAll("/+", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        String text;
        try {
            String raw = ex.getRequestURI().toString().replaceAll("[?#].*", "").replace("+", "%2B");
            String path = norm(URLDecoder.decode(raw, StandardCharsets.UTF_8)); // "//api/x" is no host here
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (("GET".equalsIgnoreCase(ex.getRequestMethod()) || "POST".equalsIgnoreCase(ex.getRequestMethod())) && pages.containsKey(path)) { // a form may POST to a page
                    type = "text/html; charset=UTF-8";
                    text = pages.get(path);
                } else if (!paths.containsKey(path)) {
                    status = 404;
                    text = error("No entry for " + path);
                } else {
                    Map<String, JsonElement> params = new LinkedHashMap<>();
                    JsonElement jsonBody = readParams(ex, body, params);
                    text = GSON.toJson(answer(paths.get(path), params, jsonBody));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            text = error(String.valueOf(e));
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return GSON.toJson(o);
    }

    /** Fills params from query, form, multipart or JSON object body; returns the JSON body (object or array), if any. */
    private static JsonElement readParams(HttpExchange ex, byte[] body, Map<String, JsonElement> params) {
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (ct.startsWith("multipart/")) {
            parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body, params);
        } else if (ct.contains("x-www-form-urlencoded")) {
            parseUrlEncoded(text, params);
        } else if (text.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            putPrimitives(o, params);
            return o;
        } else if (text.trim().startsWith("[")) {
            return JsonParser.parseString(text);
        }
        return null;
    }

    private static void putPrimitives(JsonObject o, Map<String, JsonElement> params) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue());
        }
    }

    private static void parseUrlEncoded(String s, Map<String, JsonElement> params) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, new JsonPrimitive(value));
        }
    }

    /** Multipart fields; a file part gives its file name under the part's name (its bytes are dropped). */
    private static void parseMultipart(String contentType, byte[] body, Map<String, JsonElement> params) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("(\r\n)?--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String name = headers.replaceAll("(?is).*[; ]name=\"([^\"]*)\".*", "$1");
            if (name.equals(headers)) continue;
            String value;
            if (headers.matches("(?is).*filename=\".*")) {
                value = headers.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
            } else {
                value = part.substring(split + 4);
            }
            params.put(name, new JsonPrimitive(
                    new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
        }
    }

    private JsonElement answer(JsonObject entry, Map<String, JsonElement> params, JsonElement jsonBody) {
        JsonElement template = entry.has("answer") ? entry.get("answer") : new JsonObject();
        List<JsonObject> hits = new ArrayList<>();
        JsonElement key = JsonNull.INSTANCE;
        if (entry.has("create") || entry.has("update") || entry.has("delete")) {
            if (jsonBody == null || jsonBody.isJsonObject()) {
                key = change(entry, params, (JsonObject) jsonBody, hits);
            } else {
                // a JSON array body: each element is one record to create, or names one to update or delete
                for (JsonElement e : jsonBody.getAsJsonArray()) {
                    Map<String, JsonElement> each = new LinkedHashMap<>(params);
                    putPrimitives(e.getAsJsonObject(), each);
                    key = change(entry, each, e.getAsJsonObject(), hits);
                }
            }
        } else {
            if (entry.has("records")) {
                for (JsonElement r : entry.getAsJsonArray("records")) {
                    if (matches(entry, r.getAsJsonObject(), params)) hits.add(r.getAsJsonObject());
                }
            }
            if (entry.has("single") && entry.get("single").getAsBoolean()) {
                return hits.isEmpty() ? new JsonObject() : hits.get(0);
            }
            if (!entry.has("answer")) return toArray(hits);
        }
        return fill(template, hits, key);
    }

    /** Creates, updates or deletes the record the params (and JSON object body) give; adds it to hits and returns its key. */
    private JsonElement change(JsonObject entry, Map<String, JsonElement> params, JsonObject jsonBody, List<JsonObject> hits) {
        String keyField = entry.has("key") ? entry.get("key").getAsString() : null;
        JsonElement key = keyField == null ? JsonNull.INSTANCE : get(params, keyField);
        if (entry.has("create")) {
            List<JsonArray> lists = lists(entry.get("create"), true);
            JsonObject rec = new JsonObject();
            for (Map.Entry<String, JsonElement> p : params.entrySet()) {
                put(rec, p.getKey(), typed(p.getValue(), sample(lists, p.getKey())));
            }
            if (jsonBody != null) {
                for (Map.Entry<String, JsonElement> e : jsonBody.entrySet()) put(rec, e.getKey(), e.getValue().deepCopy());
            }
            if (entry.has("defaults")) {
                for (Map.Entry<String, JsonElement> d : entry.getAsJsonObject("defaults").entrySet()) {
                    if (get(rec, d.getKey()) == JsonNull.INSTANCE) put(rec, d.getKey(), d.getValue().deepCopy());
                }
            }
            if (keyField != null) {
                key = get(rec, keyField);
                String k = key.isJsonPrimitive() ? key.getAsString().trim() : "";
                if (k.isEmpty() || equal(new JsonPrimitive(0), k)) {
                    long max = 0;
                    for (JsonArray list : lists) {
                        for (JsonElement r : list) {
                            try {
                                max = Math.max(max, new BigDecimal(get(r.getAsJsonObject(), keyField).getAsString()).longValue());
                            } catch (RuntimeException notANumber) {
                                // keys that aren't numbers don't count
                            }
                        }
                    }
                    key = new JsonPrimitive(max + 1);
                    put(rec, keyField, key);
                }
            }
            boolean merged = false;
            if (keyField != null) {
                // a create that names an existing key (an add/edit path) merges into that record
                for (JsonArray list : lists) {
                    for (JsonElement r : list) {
                        if (equal(get(r.getAsJsonObject(), keyField), key.getAsString())) {
                            for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
                                boolean defaulted = entry.has("defaults") && get(params, f.getKey()) == JsonNull.INSTANCE
                                        && (jsonBody == null || !jsonBody.has(f.getKey()));
                                if (!defaulted) put(r.getAsJsonObject(), f.getKey(), f.getValue().deepCopy());
                            }
                            merged = true;
                        }
                    }
                }
            }
            if (!merged) for (JsonArray list : lists) list.add(rec.deepCopy());
            hits.add(rec);
        } else if (entry.has("update") || entry.has("delete")) {
            boolean update = entry.has("update");
            for (JsonArray list : lists(entry.get(update ? "update" : "delete"), false)) {
                for (int i = 0; i < list.size(); i++) {
                    JsonObject r = list.get(i).getAsJsonObject();
                    if (keyField == null || !key.isJsonPrimitive() || !equal(get(r, keyField), key.getAsString())) continue;
                    hits.add(r);
                    if (!update) {
                        list.remove(i--);
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> p : params.entrySet()) {
                        put(r, p.getKey(), typed(p.getValue(), get(r, p.getKey())));
                    }
                    if (entry.has("set")) {
                        for (Map.Entry<String, JsonElement> s : entry.getAsJsonObject("set").entrySet()) {
                            put(r, s.getKey(), s.getValue().deepCopy());
                        }
                    }
                }
            }
        }
        return key;
    }

    /** The records arrays of the given list path(s); made when missing if asked. */
    private List<JsonArray> lists(JsonElement pathOrPaths, boolean make) {
        List<JsonArray> out = new ArrayList<>();
        JsonArray names = pathOrPaths.isJsonArray() ? pathOrPaths.getAsJsonArray() : new JsonArray();
        if (!pathOrPaths.isJsonArray()) names.add(pathOrPaths);
        for (JsonElement n : names) {
            String p = norm(n.getAsString());
            if (!paths.containsKey(p) && make) paths.put(p, new JsonObject());
            JsonObject e = paths.get(p);
            if (e == null) continue;
            if (!e.has("records")) e.add("records", new JsonArray());
            out.add(e.getAsJsonArray("records"));
        }
        return out;
    }

    /** A value of the field in the lists' records, to give new values the same type. */
    private static JsonElement sample(List<JsonArray> lists, String field) {
        for (JsonArray list : lists) {
            for (JsonElement r : list) {
                JsonElement v = get(r.getAsJsonObject(), field);
                if (v != JsonNull.INSTANCE) return v;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** A text parameter as a number or boolean when the field holds one and the text reads as one. */
    private static JsonElement typed(JsonElement value, JsonElement like) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString() || !like.isJsonPrimitive()) return value;
        String s = value.getAsString().trim();
        JsonPrimitive l = like.getAsJsonPrimitive();
        if (l.isNumber()) {
            try {
                return new JsonPrimitive(new BigDecimal(s));
            } catch (NumberFormatException e) {
                return value;
            }
        }
        if (l.isBoolean() && s.matches("(?i)true|false|1|0")) {
            return new JsonPrimitive(s.equalsIgnoreCase("true") || s.equals("1"));
        }
        return value;
    }

    /**
     * Whether the record answers the params: a value the entry's "all" lists for the param picks every
     * record; a param its "from"/"to" name bounds that date field of the record; any other param the
     * record has a field of must equal it.
     */
    private static boolean matches(JsonObject entry, JsonObject record, Map<String, JsonElement> params) {
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String value = p.getValue().getAsString();
            JsonElement all = option(entry, "all", p.getKey());
            if (all.isJsonArray() && all.getAsJsonArray().contains(new JsonPrimitive(value))) continue;
            JsonElement from = option(entry, "from", p.getKey());
            JsonElement to = option(entry, "to", p.getKey());
            if (!from.isJsonNull() || !to.isJsonNull()) {
                LocalDate bound = date(p.getValue());
                LocalDate notBefore = from.isJsonNull() ? null : date(get(record, from.getAsString()));
                LocalDate notAfter = to.isJsonNull() ? null : date(get(record, to.getAsString()));
                if (bound != null && (notBefore != null && notBefore.isBefore(bound) || notAfter != null && notAfter.isAfter(bound))) return false;
                continue;
            }
            String field = fieldName(record, p.getKey());
            if (field != null && !equal(record.get(field), value)) return false;
        }
        return true;
    }

    /** The value the entry's option (an object keyed by param name) gives the param, or JSON null. */
    private static JsonElement option(JsonObject entry, String option, String param) {
        return entry.has(option) ? get(entry.getAsJsonObject(option), param) : JsonNull.INSTANCE;
    }

    /** A date as the app sends it or a record holds it: yyyy-MM-dd or dd/MM/yyyy, a time after it aside; else null. */
    private static LocalDate date(JsonElement value) {
        String text = value.isJsonPrimitive() ? value.getAsString() : "";
        try {
            if (text.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(text.substring(0, 10));
            if (text.matches("\\d{2}/\\d{2}/\\d{4}.*")) return LocalDate.parse(text.substring(0, 10), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (DateTimeParseException e) {
            // not a date: no bound
        }
        return null;
    }

    /** Equal as text; numbers compare as numbers, booleans as true/false/1/0. */
    private static boolean equal(JsonElement v, String text) {
        if (v == null || v.isJsonNull()) return text.isEmpty() || text.equalsIgnoreCase("null");
        if (!v.isJsonPrimitive()) return v.toString().equals(text);
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? text.equalsIgnoreCase("true") || text.equals("1")
                    : text.equalsIgnoreCase("false") || text.equals("0");
        }
        if (p.isNumber()) {
            try {
                return new BigDecimal(p.getAsString()).compareTo(new BigDecimal(text.trim())) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return p.getAsString().equals(text);
    }

    private static String fieldName(JsonObject o, String name) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) return k;
        return null;
    }

    private static JsonElement get(JsonObject o, String name) {
        String k = fieldName(o, name);
        return k == null ? JsonNull.INSTANCE : o.get(k);
    }

    private static JsonElement get(Map<String, JsonElement> params, String name) {
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            if (p.getKey().equalsIgnoreCase(name)) return p.getValue();
        }
        return JsonNull.INSTANCE;
    }

    /** Sets a field, keeping the name it already has (ignoring case). */
    private static void put(JsonObject o, String name, JsonElement value) {
        String k = fieldName(o, name);
        o.add(k == null ? name : k, value);
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) a.add(r.deepCopy());
        return a;
    }

    /** The template with "$records", "$record", "$count" and "$key" filled in. */
    private static JsonElement fill(JsonElement t, List<JsonObject> hits, JsonElement key) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), fill(e.getValue(), hits, key));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(fill(e, hits, key));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        switch (t.getAsString()) {
            case "$records": return toArray(hits);
            case "$record": return hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0).deepCopy();
            case "$count": return new JsonPrimitive(hits.size());
            case "$key": return key.deepCopy();
            default: return t;
        }
    }
}
