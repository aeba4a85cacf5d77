/*
 * Part of the back-end stand-in: the Me tab's endpoints. Tables (seeded under "== me" in
 * seed.json): schools, majors (schoolId), classes (classesId, schoolId, majorId), students
 * (studentId, userId of the bound account or none, classesId or none while not yet placed in a
 * class) and study_logs (userId, daysAgo, watchTime in milliseconds). Binding a user to a
 * student sets the student's userId; that is what user-student/is-bind and the class lists read.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MeRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private MeRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.route("oapi/modify-user", call -> {
            JsonObject user = call.requireUser();
            String headPic = call.param("headPic");
            if (headPic != null) {
                user.addProperty("headPic", headPic);
            }
            return Call.ok();
        });

        // the student bound to the token's user; an empty student (studentId 0) when none is
        s.route("biz-server/student/info", call -> {
            JsonObject student = studentOf(store, call.requireUser());
            return Call.ok(student == null ? new JsonObject() : student);
        });

        // the student named by the non-empty ones of studentNo, mobile and idCard
        s.route("biz-server/student/info-pram", call -> {
            JsonObject student = match(store, call, "studentNo", "mobile", "idCard");
            return student == null ? Call.fail(1001, "未找到学员信息") : Call.ok(student);
        });

        s.route("biz-server/user-student/bind", call -> {
            JsonObject user = call.requireUser();
            JsonObject student = match(store, call, "studentId", "studentNo", "mobile", "idCard", "studentName");
            if (student == null) {
                return Call.fail(2000, "未找到学员信息，请确认输入的信息");
            }
            String owner = Store.text(student, "userId");
            if (owner != null && !owner.equals(Store.text(user, "id"))) {
                return Call.fail(1001, "该学员已被其他账号绑定");
            }
            student.add("userId", user.get("id"));
            String tempMajor = call.param("tempMajor");
            if (tempMajor != null && !tempMajor.isEmpty()) {
                student.addProperty("tempMajor", tempMajor);
            }
            JsonObject answer = Call.ok();
            answer.addProperty("message", "绑定成功");
            return answer;
        });

        s.route("biz-server/school/list", call -> classPart(store, call, "schools", "schoolId"));
        s.route("biz-server/major/list", call -> classPart(store, call, "majors", "majorId"));
        s.route("biz-server/classes/list", call -> classPart(store, call, "classes", "classesId"));

        // per day between beginDate and endDate (yyyy-MM-dd): the milliseconds watched, oldest first;
        // learnDays counts every day the user watched anything
        s.route("biz-server/course-video-log/study-log", call -> {
            JsonObject user = call.requireUser();
            long today = startOfToday();
            long begin = day(call.param("beginDate"), Long.MIN_VALUE);
            long end = day(call.param("endDate"), Long.MAX_VALUE);
            Map<Long, Long> watched = new TreeMap<>();
            for (JsonObject log : store.where("study_logs", "userId", Store.text(user, "id"))) {
                long date = today - log.get("daysAgo").getAsLong() * DAY;
                watched.merge(date, log.get("watchTime").getAsLong(), Long::sum);
            }
            JsonArray dateList = new JsonArray();
            for (Map.Entry<Long, Long> entry : watched.entrySet()) {
                if (entry.getKey() >= begin && entry.getKey() <= end) {
                    dateList.add(Store.row("stateDate", entry.getKey(), "watchTime", entry.getValue()));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("learnDays", watched.size());
            data.add("dateList", dateList);
            return Call.ok(data);
        });
    }

    static JsonObject studentOf(Store store, JsonObject user) {
        return store.find("students", "userId", Store.text(user, "id"));
    }

    /**
     * The user's own school, major or class (the one of the bound student's class), as a list page;
     * 1001 when the user is bound to no student, 2001 when the student has no class yet.
     */
    private static JsonObject classPart(Store store, Call call, String table, String key) {
        JsonObject student = studentOf(store, call.requireUser());
        if (student == null) {
            return Call.fail(1001, "请先绑定班级");
        }
        String classesId = Store.text(student, "classesId");
        JsonObject classes = classesId == null ? null : store.find("classes", "classesId", classesId);
        if (classes == null) {
            return Call.fail(2001, "还没有分班");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonObject row = store.find(table, key, Store.text(classes, key));
        if (row != null) {
            rows.add(row);
        }
        return Call.ok(call.pageData(rows));
    }

    /** The first student whose fields equal every non-empty one of keys sent, or null if none sent. */
    private static JsonObject match(Store store, Call call, String... keys) {
        List<JsonObject> rows = store.table("students");
        boolean any = false;
        for (String key : keys) {
            String value = call.param(key);
            if (value != null && !value.isEmpty()) {
                any = true;
                List<JsonObject> kept = new ArrayList<>();
                for (JsonObject row : rows) {
                    if (value.equals(Store.text(row, key))) {
                        kept.add(row);
                    }
                }
                rows = kept;
            }
        }
        return any && !rows.isEmpty() ? rows.get(0) : null;
    }

    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long day(String date, long otherwise) {
        if (date == null || date.isEmpty()) {
            return otherwise;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return otherwise;
        }
    }
}
