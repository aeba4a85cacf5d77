/*
 * Part of the back-end stand-in: the student application's endpoints. Tables (seeded under
 * "== student application" in seed.json): areas (areaId, areaName, parentAreaId; provinces have
 * none) and one table per kind of record a student lists, adds, edits and deletes:
 * student_educations, student_honors, student_works, student_lans, student_training_certs. The
 * student itself is the me area's "students" row (student/info and info-pram are in MeRoutes);
 * student/insert adds one and student/update changes the fields sent. Dictionaries come from the
 * home area's dict/list.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ApplyRoutes {

    /** Times the app may send as text ("2019-09-01", "2019-09", "2019"): kept in milliseconds. */
    private static final List<String> TIMES = Arrays.asList("beginTime", "endTime", "getTime", "statementDate");
    /** Numbers the app may send as text: kept as numbers ("" as none). */
    private static final List<String> NUMBERS = Arrays.asList("studentId", "isUnified");

    private ApplyRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        // provinces, or the areas under the parentAreaId sent
        s.route("biz-server/area/list", call -> {
            String parent = call.param("parentAreaId");
            List<JsonObject> rows = store.where("areas", "parentAreaId", parent == null || parent.isEmpty() ? null : parent);
            if (parent == null || parent.isEmpty()) {
                rows.removeIf(row -> row.has("parentAreaId"));
            }
            return Call.ok(call.pageData(rows));
        });

        s.route("biz-server/student/insert", call -> {
            call.requireUser();
            JsonObject student = store.insert("students", Store.row("studentId", store.nextId()));
            copy(store, call.json(), student, "studentId");
            return Call.ok();
        });

        s.route("biz-server/student/update", call -> {
            call.requireUser();
            JsonObject student = store.find("students", "studentId", call.param("studentId"));
            if (student == null) {
                return Call.fail(1001, "未找到学员信息");
            }
            copy(store, call.json(), student, "studentId");
            return Call.ok();
        });

        records(s, "student-education", "student_educations", "studentEducationId", "del");
        records(s, "student-honor", "student_honors", "studentHonorId", "del");
        records(s, "student-work", "student_works", "studentWorkId", "del");
        records(s, "student-lan", "student_lans", "studentLanId", "del");
        records(s, "studentTrainingCert", "student_training_certs", "studentTrainingCertId", "delete");
    }

    /**
     * list (the studentId's rows, paged), info, insert (a new id, createTime now), update (the
     * fields sent, of the row with that id) and delete of one kind of a student's records.
     */
    private static void records(StubServer s, String path, String table, String idKey, String delete) {
        Store store = s.store;
        String base = "biz-server/" + path + "/";
        s.route(base + "list", call -> {
            call.requireUser();
            return Call.ok(call.pageData(store.where(table, "studentId", call.param("studentId"))));
        });
        s.route(base + "info", call -> {
            call.requireUser();
            JsonObject row = store.find(table, idKey, call.param(idKey));
            return row == null ? Call.fail(1001, "记录不存在") : Call.ok(row.deepCopy());
        });
        s.route(base + "insert", call -> {
            call.requireUser();
            if (store.find("students", "studentId", call.param("studentId")) == null) {
                return Call.fail(1001, "未找到学员信息");
            }
            JsonObject row = Store.row(idKey, store.nextId(), "createTime", System.currentTimeMillis());
            copy(store, call.json(), row, idKey);
            store.insert(table, row);
            return Call.ok();
        });
        s.route(base + "update", call -> {
            call.requireUser();
            JsonObject row = store.find(table, idKey, call.param(idKey));
            if (row == null) {
                return Call.fail(1001, "记录不存在");
            }
            copy(store, call.json(), row, idKey);
            return Call.ok();
        });
        s.route(base + delete, call -> {
            call.requireUser();
            if (!store.delete(table, idKey, call.param(idKey))) {
                return Call.fail(1001, "记录不存在");
            }
            JsonObject answer = Call.ok();
            answer.addProperty("message", "删除成功");
            return answer;
        });
    }

    /**
     * Copies the fields sent onto row, except key; times and numbers sent as text are stored in the
     * form the app reads back, and a bornCity / liveCity (a JSON array of area ids, as text) also
     * stores its names as bornCityText / liveCityText.
     */
    private static void copy(Store store, JsonObject sent, JsonObject row, String key) {
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            String name = field.getKey();
            JsonElement value = field.getValue();
            if (name.equals(key) || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                String text = value.getAsString().trim();
                if (TIMES.contains(name)) {
                    row.addProperty(name, time(text));
                    continue;
                }
                if (NUMBERS.contains(name)) {
                    if (text.matches("\\d+")) {
                        row.addProperty(name, Long.parseLong(text));
                    } else {
                        row.remove(name);
                    }
                    continue;
                }
                if (name.equals("bornCity") || name.equals("liveCity")) {
                    row.addProperty(name + "Text", areaNames(store, text));
                }
            }
            row.add(name, value.deepCopy());
        }
    }

    private static long time(String text) {
        if (text.matches("-?\\d+")) {
            return Long.parseLong(text);
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-MM", "yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text).getTime();
            } catch (ParseException e) {
                // next pattern
            }
        }
        return 0;
    }

    /** "[\"44\",\"4401\"]" -> the names of those areas joined, e.g. "广东省广州市". */
    private static String areaNames(Store store, String ids) {
        StringBuilder names = new StringBuilder();
        try {
            for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
                JsonObject area = store.find("areas", "areaId", id.getAsString());
                if (area != null) {
                    names.append(Store.text(area, "areaName"));
                }
            }
        } catch (RuntimeException e) {
            // not a list of ids: no names
        }
        return names.toString();
    }
}
