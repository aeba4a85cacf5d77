/*
 * Part of the back-end stand-in: the in-memory tables, seeded from stubs/server/seed.json (a JSON
 * object whose keys are table names and whose values are arrays of rows; comments allowed).
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    public static final Path SEED = Paths.get("stubs", "server", "seed.json");

    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private long ids = 1000;

    static Store seeded() throws IOException {
        Store store = new Store();
        try (Reader reader = Files.newBufferedReader(SEED, StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            JsonObject seed = JsonParser.parseReader(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    /** The rows of a table; an unknown table is created empty. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    /** The first row whose key holds value (compared as text), or null; a null value finds none. */
    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = value == null ? new ArrayList<>() : where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows whose key holds value (compared as text); a null value matches every row. */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value == null || value.equals(text(row, key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, String key, String value) {
        return table(table).removeIf(row -> value != null && value.equals(text(row, key)));
    }

    public synchronized long nextId() {
        return ++ids;
    }

    /** A row's value as text, or null. */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A row from alternating keys and values (strings, numbers, booleans or JsonElements). */
    public static JsonObject row(Object... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                row.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                row.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                row.addProperty(key, (Boolean) value);
            } else if (value != null) {
                row.addProperty(key, value.toString());
            }
        }
        return row;
    }
}
