/*
 * Part of the back-end stand-in: the endpoints of one area of the app.
 * IM: each user gets one IM account (its accid is the user's username, the account the app logs
 * in to the IM with) and a token. The accounts live in table "im_users" and, as the real back end
 * would register them with the IM cloud, in the IM stand-in's in-memory cloud (ImCloud), which
 * starts afresh with each server from the seeded "im_users" and "im_friends".
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonObject;
import com.netease.nimlib.ImCloud;

import java.util.UUID;

final class ImRoutes {

    private ImRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        ImCloud.reset();
        for (JsonObject row : store.table("im_users")) {
            ImCloud.createAccount(Store.text(row, "accid"), Store.text(row, "name"), Store.text(row, "token"));
        }
        for (JsonObject row : store.table("im_friends")) {
            ImCloud.addFriends(Store.text(row, "accid"), Store.text(row, "friend"));
        }

        // data.token: the user's IM token, empty when the user has no IM account yet
        s.route("biz-server/im/get-token", call -> {
            JsonObject account = store.find("im_users", "userId", Store.text(call.requireUser(), "id"));
            return Call.ok(account != null ? tokenData(account) : Store.row("token", ""));
        });

        // makes the user's IM account (once) and answers its token
        s.route("biz-server/im/create-user", call -> {
            JsonObject user = call.requireUser();
            String userId = Store.text(user, "id");
            JsonObject account = store.find("im_users", "userId", userId);
            if (account == null) {
                JsonObject student = store.find("students", "userId", userId);
                String name = student != null ? Store.text(student, "studentName") : Store.text(user, "username");
                account = store.insert("im_users", Store.row("userId", user.get("id"),
                        "accid", Store.text(user, "username"), "name", name, "token", "im-" + UUID.randomUUID()));
                ImCloud.createAccount(Store.text(account, "accid"), name, Store.text(account, "token"));
            }
            return Call.ok(tokenData(account));
        });
    }

    private static JsonObject tokenData(JsonObject account) {
        return Store.row("accid", Store.text(account, "accid"), "token", Store.text(account, "token"));
    }
}
