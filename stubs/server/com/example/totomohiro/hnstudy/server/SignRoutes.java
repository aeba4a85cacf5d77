/*
 * Part of the back-end stand-in: check-in (course-plan/list, sign/sign-first, sign/sign-last),
 * leave requests (leave/ask) and the user's shares (share/insert, share/my-list, share/del; the
 * circle tab's share/list reads the same "shares" table). A user's course plans are those of the
 * class their bound student is in; "signs" keeps each user's sign-in and sign-out times per plan,
 * "leaves" each leave asked.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SignRoutes {

    private SignRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.route("biz-server/course-plan/list", call -> {
            JsonObject user = call.requireUser();
            String classesId = HomeworkRoutes.classOf(store, user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : store.where("course_plans", "classesId", classesId == null ? "-" : classesId)) {
                JsonObject row = plan.deepCopy();
                JsonObject sign = signOf(store, user, Store.text(plan, "coursePlanId"));
                row.addProperty("isFirstSign", sign != null && sign.has("firstSignTime") ? 1 : 0);
                row.addProperty("isLastSign", sign != null && sign.has("lastSignTime") ? 1 : 0);
                if (sign != null) {
                    row.add("firstSignTime", sign.get("firstSignTime"));
                    row.add("lastSignTime", sign.get("lastSignTime"));
                }
                // 0 no leave; 1 asked before the lesson began; 2 asked afterwards (补假)
                JsonObject leave = leaveOf(store, user, Store.text(plan, "coursePlanId"));
                row.addProperty("isLeave", leave == null ? 0
                        : leave.get("askTime").getAsLong() <= plan.get("beginTime").getAsLong() ? 1 : 2);
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong(row -> row.get("beginTime").getAsLong()));
            return Call.ok(call.pageData(rows));
        });

        s.route("biz-server/sign/sign-first", call -> {
            JsonObject user = call.requireUser();
            JsonObject plan = ownPlan(store, user, call.param("coursePlanId"));
            if (plan == null) {
                return Call.fail(1001, "课程不存在");
            }
            JsonObject sign = signOf(store, user, Store.text(plan, "coursePlanId"));
            if (sign != null) {
                return Call.fail(1001, "已签到");
            }
            store.insert("signs", Store.row("signId", store.nextId(), "coursePlanId", plan.get("coursePlanId"),
                    "userId", user.get("id"), "firstSignTime", System.currentTimeMillis()));
            return Call.ok();
        });

        s.route("biz-server/sign/sign-last", call -> {
            JsonObject user = call.requireUser();
            JsonObject plan = ownPlan(store, user, call.param("coursePlanId"));
            if (plan == null) {
                return Call.fail(1001, "课程不存在");
            }
            JsonObject sign = signOf(store, user, Store.text(plan, "coursePlanId"));
            if (sign == null) {
                return Call.fail(1001, "请先签到");
            }
            if (sign.has("lastSignTime")) {
                return Call.fail(1001, "已签退");
            }
            sign.addProperty("lastSignTime", System.currentTimeMillis());
            return Call.ok();
        });

        s.route("biz-server/leave/ask", call -> {
            JsonObject user = call.requireUser();
            JsonObject plan = ownPlan(store, user, call.param("coursePlanId"));
            String reason = call.param("reason");
            if (plan == null) {
                return Call.fail(1001, "课程不存在");
            }
            if (reason == null || reason.isEmpty()) {
                return Call.fail(1001, "请选择请假原因");
            }
            store.insert("leaves", Store.row("leaveId", store.nextId(), "coursePlanId", plan.get("coursePlanId"),
                    "userId", user.get("id"), "reason", reason, "askTime", System.currentTimeMillis()));
            return Call.ok();
        });

        s.route("biz-server/share/insert", call -> {
            JsonObject user = call.requireUser();
            String title = call.param("shareTitle");
            String content = call.param("shareContent");
            if (title == null || title.isEmpty() || content == null || content.isEmpty()) {
                return Call.fail(1001, "请输入要分享的内容");
            }
            JsonObject student = MeRoutes.studentOf(store, user);
            store.insert("shares", Store.row("shareId", store.nextId(), "userId", user.get("id"),
                    "studentName", student != null ? Store.text(student, "studentName") : Store.text(user, "username"),
                    "studentPic", Store.text(user, "headPic"),
                    "shareTitle", title, "shareContent", content, "sharePic", call.param("sharePic"),
                    "videoId", call.param("videoId"), "comments", 0, "praises", 0,
                    "createTime", System.currentTimeMillis()));
            return Call.ok();
        });

        s.route("biz-server/share/my-list", call -> {
            JsonObject user = call.requireUser();
            List<JsonObject> rows = store.where("shares", "userId", Store.text(user, "id"));
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
            return Call.ok(call.pageData(rows));
        });

        s.route("biz-server/share/del", call -> {
            JsonObject user = call.requireUser();
            JsonObject share = store.find("shares", "shareId", call.param("shareId"));
            if (share == null || !Store.text(user, "id").equals(Store.text(share, "userId"))) {
                return Call.fail(1001, "分享不存在");
            }
            store.delete("shares", "shareId", Store.text(share, "shareId"));
            return Call.ok();
        });
    }

    /** The plan with this id when it belongs to the class of the user's bound student. */
    private static JsonObject ownPlan(Store store, JsonObject user, String coursePlanId) {
        JsonObject plan = store.find("course_plans", "coursePlanId", coursePlanId);
        String classesId = HomeworkRoutes.classOf(store, user);
        return plan != null && classesId != null && classesId.equals(Store.text(plan, "classesId")) ? plan : null;
    }

    private static JsonObject signOf(Store store, JsonObject user, String coursePlanId) {
        return mine(store.where("signs", "coursePlanId", coursePlanId), user);
    }

    private static JsonObject leaveOf(Store store, JsonObject user, String coursePlanId) {
        return mine(store.where("leaves", "coursePlanId", coursePlanId), user);
    }

    private static JsonObject mine(List<JsonObject> rows, JsonObject user) {
        for (JsonObject row : rows) {
            if (Store.text(row, "userId").equals(Store.text(user, "id"))) {
                return row;
            }
        }
        return null;
    }
}
