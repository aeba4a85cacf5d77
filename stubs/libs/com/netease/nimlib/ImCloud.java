package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Not a NetEase class: the heart of the stand-in for the NetEase IM SDK and UI kit. It keeps in
 * memory what the IM cloud would hold (accounts with their tokens, friends, teams, the recent
 * chats of each account) and the account logged in on this device. The back end's IM routes
 * register accounts here (the app's back end would call the IM cloud's server API); the SDK and
 * UI-kit stand-ins read and change it, and answer the app on the main thread.
 */
public final class ImCloud {

    /** One IM account. */
    public static final class Account {
        public final String accid;
        public final String name;
        public final String token;

        Account(String accid, String name, String token) {
            this.accid = accid;
            this.name = name;
            this.token = token;
        }
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final Map<String, Team> teams = new LinkedHashMap<>();
    /** account -> session id (a friend's account or a team id) -> last message, oldest first */
    private static final Map<String, LinkedHashMap<String, IMMessage>> recent = new HashMap<>();
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private static String current;
    private static int teamIds;

    private ImCloud() {
    }

    /** Forgets everything: a fresh IM (the back-end stand-in calls this when it starts). */
    public static synchronized void reset() {
        accounts.clear();
        friends.clear();
        teams.clear();
        recent.clear();
        current = null;
        teamIds = 0;
    }

    /** Registers (or replaces) an account; its token is what logging in must present. */
    public static synchronized void createAccount(String accid, String name, String token) {
        accounts.put(accid, new Account(accid, name, token));
        changed();
    }

    public static synchronized Account account(String accid) {
        return accid == null ? null : accounts.get(accid);
    }

    /** Makes a and b friends of each other. */
    public static synchronized void addFriends(String a, String b) {
        friendSet(a).add(b);
        friendSet(b).add(a);
        changed();
    }

    /** The friends of accid that have an account. */
    public static synchronized List<Account> friendsOf(String accid) {
        List<Account> list = new ArrayList<>();
        for (String friend : friendSet(accid)) {
            if (accounts.containsKey(friend)) {
                list.add(accounts.get(friend));
            }
        }
        return list;
    }

    /** Logs this device in when accid exists and token is the one it was registered with. */
    public static synchronized boolean login(String accid, String token) {
        Account account = account(accid);
        if (account == null || token == null || !token.equals(account.token)) {
            return false;
        }
        current = accid;
        changed();
        return true;
    }

    public static synchronized void logout() {
        current = null;
        changed();
    }

    /** The account logged in on this device, or null. */
    public static synchronized String currentAccount() {
        return current;
    }

    /**
     * Makes a team of the creator and the members, and leaves a tip message about it in the
     * team's session, which so becomes a recent chat of every member.
     */
    public static synchronized Team createTeam(String creator, String name, List<String> members) {
        List<String> all = new ArrayList<>();
        all.add(creator);
        List<String> names = new ArrayList<>();
        for (String member : members) {
            if (!all.contains(member) && account(member) != null) {
                all.add(member);
                names.add(account(member).name);
            }
        }
        Team team = new Team(String.valueOf(++teamIds), name);
        teams.put(team.getId(), team);
        String tip = account(creator).name + " 邀请 " + join(names) + " 加入了" + name;
        IMMessage message = new IMMessage(team.getId(), tip);
        for (String member : all) {
            LinkedHashMap<String, IMMessage> sessions = recent.get(member);
            if (sessions == null) {
                sessions = new LinkedHashMap<>();
                recent.put(member, sessions);
            }
            sessions.remove(team.getId());
            sessions.put(team.getId(), message);
        }
        changed();
        return team;
    }

    /** The last message of each of accid's chats, newest first. */
    public static synchronized List<IMMessage> recentOf(String accid) {
        List<IMMessage> list = new ArrayList<>();
        if (accid != null && recent.containsKey(accid)) {
            list.addAll(recent.get(accid).values());
        }
        Collections.reverse(list);
        return list;
    }

    /** The name shown for a session: the team's name, or the account's. */
    public static synchronized String sessionName(String sessionId) {
        Team team = teams.get(sessionId);
        if (team != null) {
            return team.getName();
        }
        Account account = account(sessionId);
        return account == null ? sessionId : account.name;
    }

    /** Runs listener on the main thread after every change, until removed. */
    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Runs task on the app's main thread, where the SDK hands over its answers. */
    public static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void changed() {
        for (final Runnable listener : listeners) {
            onMain(listener);
        }
    }

    private static Set<String> friendSet(String accid) {
        Set<String> set = friends.get(accid);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(accid, set);
        }
        return set;
    }

    private static String join(List<String> names) {
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            if (text.length() > 0) {
                text.append("、");
            }
            text.append(name);
        }
        return text.toString();
    }
}
