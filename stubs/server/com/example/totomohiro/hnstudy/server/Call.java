/*
 * Part of the back-end stand-in: one request as the routes read it (JSON body, form fields, query,
 * multipart files, the token's user) and the envelopes they answer with.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {

    /** Thrown by requireUser when the request carries no valid token; answered with code 401. */
    static class Unauthorized extends RuntimeException {
    }

    /** One uploaded file of a multipart request. */
    public static class FilePart {
        public final String field;
        public final String name;
        public final byte[] bytes;

        FilePart(String field, String name, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    private final HttpExchange exchange;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final List<FilePart> files = new ArrayList<>();
    private JsonObject json = new JsonObject();

    Call(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                json = element.getAsJsonObject();
            }
        }
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        return json;
    }

    /** A value sent under name: in the JSON body, a form or multipart field, or the query. */
    public String param(String name) {
        JsonElement value = json.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return fields.get(name);
    }

    public int intParam(String name, int otherwise) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public List<FilePart> files() {
        return files;
    }

    /** The user whose token the request carries ("Authorization: Bearer <token>"), or null. */
    public JsonObject user() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return server.store.find("users", "token", auth.substring(7));
    }

    /** The token's user; a request without a valid token is answered with code 401. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    /** rows cut to the page that pageNum (from 1) and pageSize ask for; all rows when not sent. */
    public List<JsonObject> page(List<JsonObject> rows) {
        int size = intParam("pageSize", 0);
        if (size <= 0) {
            return rows;
        }
        int from = (Math.max(intParam("pageNum", intParam("pageNo", 1)), 1) - 1) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** {"content": [the page of rows], "totalElements": n}, the shape the list beans read. */
    public JsonObject pageData(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("content", array(page(rows)));
        data.addProperty("totalElements", rows.size());
        return data;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    /** {"code": 1000, "message": "成功", "data": data}; data may be a JsonElement, a String or null. */
    public static JsonObject ok(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 1000);
        envelope.addProperty("message", "成功");
        if (data instanceof JsonElement) {
            envelope.add("data", (JsonElement) data);
        } else if (data != null) {
            envelope.addProperty("data", String.valueOf(data));
        }
        return envelope;
    }

    public static JsonObject ok() {
        return ok(null);
    }

    public static JsonObject fail(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        return envelope;
    }

    private void parseForm(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, partStart, next - 2);
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(part, headEnd + 4, part.length);
            String field = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                files.add(new FilePart(field, fileName, content));
            } else if (field != null) {
                fields.put(field, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String head, String name) {
        String key = " " + name + "=\"";
        int at = head.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = head.indexOf(key);
        }
        return at < 0 ? null : head.substring(at + key.length(), head.indexOf('"', at + key.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
