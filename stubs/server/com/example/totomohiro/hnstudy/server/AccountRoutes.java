/*
 * Part of the back-end stand-in: the account endpoints (table "users": id, username, mobile,
 * password, headPic, token). Register adds a user; a token is issued at log-in (oauth/token or
 * sms-login), kept until oapi/delToken, and names the user on the calls that carry it. SMS codes
 * go through the server's outbox (sendSms / checkSms).
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        // mobiles whose find-password code was checked (boss/forgetPwd), allowed one boss/updatePwd
        Set<String> passwordResets = ConcurrentHashMap.newKeySet();

        s.route("oauth/token", call -> {
            JsonObject user = store.find("users", "mobile", call.param("username"));
            if (user == null || !Store.text(user, "password").equals(call.param("password"))) {
                return Call.fail(1001, "用户名或密码错误");
            }
            return loggedIn(user);
        });
        s.route("sms-login", call -> {
            JsonObject user = store.find("users", "mobile", call.param("mobile"));
            if (!s.checkSms(call.param("mobile"), call.param("mobileCode"))) {
                return Call.fail(1001, "验证码错误");
            }
            return user == null ? Call.fail(1001, "该用户不存在") : loggedIn(user);
        });
        s.route("sms/send-login-code", call -> sendCode(s, call.param("mobile"), "login", true));
        s.route("sms/send-register-code", call -> sendCode(s, call.param("mobile"), "register", false));
        s.route("sms/send-find-password-code", call -> sendCode(s, call.param("mobile"), "find-password", true));
        s.route("sms/send-mmobile-code", call -> {
            call.requireUser();
            return sendCode(s, call.param("mobile"), "identity", true);
        });
        s.route("sms/send-identity-code", call -> sendCode(s, call.param("mobile"), "new-mobile", null));
        s.route("sms/verify-code", call -> s.checkSms(call.param("mobile"), call.param("mobileCode"))
                ? message(Call.ok(), "验证成功") : Call.fail(1001, "验证码错误"));

        s.route("register", call -> {
            String mobile = call.param("mobile");
            if (store.find("users", "mobile", mobile) != null) {
                return Call.fail(1001, "该手机号已注册");
            }
            store.insert("users", Store.row("id", store.nextId(), "username", call.param("username"),
                    "mobile", mobile, "password", call.param("password"), "headPic", ""));
            return message(Call.ok(), "注册成功");
        });
        s.route("boss/forgetPwd", call -> {
            if (!s.checkSms(call.param("mobile"), call.param("mobileCode"))) {
                return Call.fail(1001, "验证码错误");
            }
            passwordResets.add(call.param("mobile"));
            return message(Call.ok(), "验证成功");
        });
        s.route("boss/updatePwd", call -> {
            JsonObject user = store.find("users", "mobile", call.param("mobile"));
            if (user == null || !passwordResets.remove(call.param("mobile"))) {
                return Call.fail(1001, "请先验证手机号");
            }
            return setPassword(user, call.param("password"), call.param("password1"));
        });
        s.route("oapi/update-password", call -> {
            JsonObject user = call.requireUser();
            if (!Store.text(user, "password").equals(call.param("oldPassword"))) {
                return Call.fail(1001, "原密码错误");
            }
            return setPassword(user, call.param("password"), call.param("password1"));
        });
        s.route("oapi/delToken", call -> {
            JsonObject user = call.requireUser();
            user.remove("token");
            return Call.ok();
        });
        s.route("oapi/update-mobile", call -> {
            JsonObject user = call.requireUser();
            String mobile = call.param("mobile");
            if (!s.checkSms(mobile, call.param("mobileCode"))) {
                return Call.fail(1001, "验证码错误");
            }
            if (store.find("users", "mobile", mobile) != null) {
                return Call.fail(1001, "该手机号已注册");
            }
            user.addProperty("mobile", mobile);
            return message(Call.ok(), "手机号修改成功");
        });
        // the account itself, not wrapped in an envelope
        s.route("oapi/user-detail", call -> {
            JsonObject user = call.requireUser().deepCopy();
            user.remove("password");
            user.remove("token");
            return user;
        });
    }

    /** The log-in answer: the user's token (issued now if it has none) and account. */
    private static JsonObject loggedIn(JsonObject user) {
        if (Store.text(user, "token") == null) {
            user.addProperty("token", UUID.randomUUID().toString());
        }
        JsonObject data = Store.row("token", user.get("token"), "userId", user.get("id"),
                "username", user.get("username"), "mobile", user.get("mobile"), "headPic", user.get("headPic"));
        return message(Call.ok(data), "登录成功");
    }

    /**
     * Sends a code to mobile; registered says whether the number must (true) or must not (false)
     * belong to a user, null when either will do.
     */
    private static JsonObject sendCode(StubServer s, String mobile, String purpose, Boolean registered) {
        if (mobile == null || mobile.length() != 11) {
            return Call.fail(1001, "手机号格式不正确");
        }
        boolean exists = s.store.find("users", "mobile", mobile) != null;
        if (registered != null && registered != exists) {
            return Call.fail(1001, exists ? "该手机号已注册" : "该用户不存在");
        }
        s.sendSms(mobile, purpose);
        return message(Call.ok(), "验证码已发送");
    }

    private static JsonObject setPassword(JsonObject user, String password, String password1) {
        if (password == null || password.isEmpty() || !password.equals(password1)) {
            return Call.fail(1001, "两次输入的密码不一致");
        }
        user.addProperty("password", password);
        return message(Call.ok(), "密码修改成功");
    }

    private static JsonObject message(JsonObject envelope, String message) {
        envelope.addProperty("message", message);
        return envelope;
    }
}
