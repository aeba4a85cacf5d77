/*
 * Part of the back-end stand-in: the main screen's and circle tab's endpoints, and the dictionary
 * every area reads. Tables (seeded under "== home" in seed.json): dict (id, dictType, key, value,
 * dictInfo: banners, education levels, industries, course and line types, leave reasons...), cms
 * (news cmsCategory 1, activities 3), shares (also written by share/insert), online_videos
 * (lineType 1 live, 2 recorded), courses (courseType 1..4) and app_versions (one row per release).
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        // the entries of the dictType sent (and of the key, when one is sent), in id order
        s.route("biz-server/dict/list", call -> {
            List<JsonObject> rows = filter(store.table("dict"), call, "dictType", "key");
            rows.sort(Comparator.comparingLong(row -> row.get("id").getAsLong()));
            return Call.ok(call.pageData(rows));
        });

        // news or activities of the cmsCategory sent, newest first
        s.route("biz-server/cms/list", call ->
                Call.ok(call.pageData(newestFirst(filter(store.table("cms"), call, "cmsCategory")))));

        // every student's shares, newest first
        s.route("biz-server/share/list", call ->
                Call.ok(call.pageData(newestFirst(new ArrayList<>(store.table("shares"))))));

        // online videos of the lineType sent, newest first
        s.route("biz-server/video-online/list", call ->
                Call.ok(call.pageData(newestFirst(filter(store.table("online_videos"), call, "lineType")))));

        // courses of the courseType(s) sent ("1,2,3" means any of them) and of the courseId sent
        s.route("biz-server/course/list", call -> {
            List<JsonObject> rows = filter(store.table("courses"), call, "courseId");
            String types = call.param("courseType");
            if (types != null && !types.isEmpty()) {
                List<String> wanted = Arrays.asList(types.split(","));
                rows.removeIf(row -> !wanted.contains(Store.text(row, "courseType")));
            }
            return Call.ok(call.pageData(rows));
        });

        // "1" when the token's user is bound to a student, else "0"
        s.route("biz-server/user-student/is-bind", call ->
                Call.ok(MeRoutes.studentOf(store, call.requireUser()) == null ? "0" : "1"));

        // the latest release of the appType sent
        s.route("biz-server/app/versionverify", call -> {
            JsonObject latest = null;
            for (JsonObject row : filter(store.table("app_versions"), call, "appType")) {
                if (latest == null || compare(Store.text(row, "upGradeVersion"), Store.text(latest, "upGradeVersion")) > 0) {
                    latest = row;
                }
            }
            return latest == null ? Call.fail(1001, "没有版本信息") : Call.ok(latest);
        });
    }

    /** The rows whose fields equal every one of keys that the call sends (compared as text). */
    private static List<JsonObject> filter(List<JsonObject> table, Call call, String... keys) {
        List<JsonObject> rows = new ArrayList<>(table);
        for (String key : keys) {
            String value = call.param(key);
            if (value != null && !value.isEmpty()) {
                rows.removeIf(row -> !value.equals(Store.text(row, key)));
            }
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
        return rows;
    }

    /** Dotted version numbers compared part by part, a missing part counting as 0. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
