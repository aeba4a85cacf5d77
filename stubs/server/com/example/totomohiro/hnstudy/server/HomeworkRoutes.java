/*
 * Part of the back-end stand-in: homework (homework/mylist) and the user's answers
 * (homeworkanswer/info, insert, update). Homework belongs to a class; a user sees the homework of
 * the class their bound student is in. An answer row ("homework_answers") makes its homework
 * answered (answerState 1) for that user.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeworkRoutes {

    private HomeworkRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.route("biz-server/homework/mylist", call -> {
            JsonObject user = call.requireUser();
            String classesId = classOf(store, user);
            String courseId = call.param("courseId");
            String answerState = call.param("answerState");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject homework : store.where("homework", "classesId", classesId == null ? "-" : classesId)) {
                if (courseId != null && !courseId.equals(Store.text(homework, "courseId"))) {
                    continue;
                }
                JsonObject row = withAnswer(store, user, homework);
                if (answerState != null && !answerState.equals(Store.text(row, "answerState"))) {
                    continue;
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
            return Call.ok(call.pageData(rows));
        });

        s.route("biz-server/homeworkanswer/info", call -> {
            JsonObject answer = ownAnswer(store, call.requireUser(), call.param("homeworkAnswerId"));
            return answer == null ? Call.fail(1001, "答案不存在") : Call.ok(answer);
        });

        s.route("biz-server/homeworkanswer/insert", call -> {
            JsonObject user = call.requireUser();
            String homeworkId = call.param("homeworkId");
            JsonObject homework = store.find("homework", "homeworkId", homeworkId);
            if (homework == null || !Store.text(homework, "classesId").equals(classOf(store, user))) {
                return Call.fail(1001, "作业不存在");
            }
            if (answerOf(store, user, homeworkId) != null) {
                return Call.fail(1001, "作业已提交");
            }
            long now = System.currentTimeMillis();
            JsonObject answer = Store.row("answerId", store.nextId(), "homeworkId", homework.get("homeworkId"),
                    "userId", user.get("id"), "answerDetail", detail(call), "answerUrl", call.param("answerUrl"),
                    "createTime", now, "lmt", now);
            store.insert("homework_answers", answer);
            return Call.ok();
        });

        s.route("biz-server/homeworkanswer/update", call -> {
            JsonObject answer = ownAnswer(store, call.requireUser(), call.param("answerId"));
            if (answer == null) {
                return Call.fail(1001, "答案不存在");
            }
            answer.remove("answerDetail");
            String detail = detail(call);
            if (detail != null) {
                answer.addProperty("answerDetail", detail);
            }
            answer.addProperty("answerUrl", call.param("answerUrl"));
            answer.addProperty("lmt", System.currentTimeMillis());
            return Call.ok();
        });
    }

    /** The class of the student the user is bound to, or null. */
    static String classOf(Store store, JsonObject user) {
        JsonObject student = MeRoutes.studentOf(store, user);
        return student == null ? null : Store.text(student, "classesId");
    }

    /** The answers as the app sends them (a JSON object question -> answer), kept as its text. */
    private static String detail(Call call) {
        JsonElement detail = call.json().get("answerDetail");
        return detail == null || detail.isJsonNull() ? null : detail.toString();
    }

    private static JsonObject answerOf(Store store, JsonObject user, String homeworkId) {
        for (JsonObject answer : store.where("homework_answers", "homeworkId", homeworkId)) {
            if (Store.text(answer, "userId").equals(Store.text(user, "id"))) {
                return answer;
            }
        }
        return null;
    }

    private static JsonObject ownAnswer(Store store, JsonObject user, String answerId) {
        JsonObject answer = store.find("homework_answers", "answerId", answerId);
        return answer != null && Store.text(answer, "userId").equals(Store.text(user, "id")) ? answer : null;
    }

    /** A copy of the homework with the user's answer state, answer id and score. */
    private static JsonObject withAnswer(Store store, JsonObject user, JsonObject homework) {
        JsonObject row = homework.deepCopy();
        JsonObject answer = answerOf(store, user, Store.text(homework, "homeworkId"));
        row.addProperty("answerState", answer == null ? 0 : 1);
        if (answer != null) {
            row.add("answerId", answer.get("answerId"));
            if (answer.has("score")) {
                row.add("score", answer.get("score"));
            }
        }
        return row;
    }
}
