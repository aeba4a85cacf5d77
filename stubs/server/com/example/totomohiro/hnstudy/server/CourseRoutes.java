/*
 * Part of the back-end stand-in: the knowledge tab's and the course details' endpoints, and the
 * watch records of the players. Tables (seeded under "== courses and videos" in seed.json):
 * my_courses (userId, courseId, courseSource 0 live / 1 online: the courses a user has; the course
 * rows themselves are HomeRoutes' "courses"), course_videos (courseVideoId, courseId, videoType 1
 * video / 2 audio, sort, videoTitle, videoUrl, videoCoverUrl, totalTime ms), course_catalogs
 * (catalogId, courseId, sort, catalogTitle, catalogDesc) and course_video_logs (one row per user
 * and video: currentTime = lastCurrentTime = the position last reported, maxTime = the furthest
 * position, totalTime, watchTime = the time watched in all, lastTime = when last reported).
 * Every course_videos row's videoUrl is also served (the players put a media host in front of it):
 * a silent WAV as long as the row's totalTime, so a player has a real file of the right length.
 */
package com.example.totomohiro.hnstudy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class CourseRoutes {

    /** The share of a video that counts as finished when videolog/list sends no rate. */
    private static final double FINISHED = 0.9;
    private static final int WAV_RATE = 8000;

    private CourseRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;

        // the token user's courses of the courseSource sent, with their watch summary; 2000 while
        // the user is bound to no student
        s.route("biz-server/mycourse/list", call -> {
            JsonObject user = call.requireUser();
            if (MeRoutes.studentOf(store, user) == null) {
                return Call.fail(2000, "请绑定学员信息！");
            }
            String source = call.param("courseSource");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject mine : store.where("my_courses", "userId", Store.text(user, "id"))) {
                JsonObject course = store.find("courses", "courseId", Store.text(mine, "courseId"));
                if (course == null || source != null && !source.isEmpty() && !source.equals(Store.text(mine, "courseSource"))) {
                    continue;
                }
                JsonObject row = course.deepCopy();
                row.add("courseSource", mine.get("courseSource"));
                row.add("createTime", mine.get("createTime"));
                JsonObject summary = summary(store, user, Store.text(course, "courseId"), FINISHED);
                row.add("finish_time", summary.get("last_time"));
                for (String key : new String[]{"sum_time", "finish_count", "total_count"}) {
                    row.add(key, summary.get(key));
                }
                JsonObject last = lastWatched(store, user, Store.text(course, "courseId"));
                if (last != null) {
                    row.add("lastWatchInfo", Store.row("courseVideoId", Store.text(last, "courseVideoId"),
                            "currentTime", last.get("currentTime")));
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
            return Call.ok(call.pageData(rows));
        });

        // the token user's watch summary of the courseId sent: a video is finished once its
        // furthest position reaches rate (default 0.9) of its length
        s.route("biz-server/videolog/list", call -> {
            JsonObject user = call.requireUser();
            String courseId = call.param("courseId");
            if (store.find("courses", "courseId", courseId) == null) {
                return Call.fail(1001, "课程不存在");
            }
            double rate = FINISHED;
            String sent = call.param("rate");
            if (sent != null && !sent.isEmpty()) {
                rate = Double.parseDouble(sent);
            }
            List<JsonObject> rows = new ArrayList<>();
            rows.add(summary(store, user, courseId, rate));
            return Call.ok(call.pageData(rows));
        });

        // the videos (videoType 1) or audios (2) of the courseId sent, in course order
        s.route("biz-server/course-video/list", call -> {
            String type = call.param("videoType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject video : videosOf(store, call.param("courseId"))) {
                if (type == null || type.isEmpty() || type.equals(Store.text(video, "videoType"))) {
                    rows.add(video);
                }
            }
            return Call.ok(call.pageData(rows));
        });

        // the catalogue of the courseId sent, in course order
        s.route("biz-server/course-catalog/list", call -> {
            List<JsonObject> rows = store.where("course_catalogs", "courseId", required(call.param("courseId")));
            rows.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            return Call.ok(call.pageData(rows));
        });

        // the token user's stored progress of each of the courseVideoIds sent ("3,7,")
        s.route("biz-server/course-video-log/list", call -> {
            JsonObject user = call.requireUser();
            String ids = call.param("courseVideoIds");
            JsonArray data = new JsonArray();
            for (String id : Arrays.asList((ids == null ? "" : ids).split(","))) {
                JsonObject log = logOf(store, user, id.trim());
                if (log != null) {
                    long total = log.get("totalTime").getAsLong();
                    data.add(Store.row("courseVideoId", log.get("courseVideoId"), "currentTime", log.get("currentTime"),
                            "lastCurrentTime", log.get("lastCurrentTime"), "totalTime", total,
                            "viewRatio", total > 0 ? Math.min(1.0, log.get("maxTime").getAsDouble() / total) : 0.0));
                }
            }
            return Call.ok(data);
        });

        // a player's report: where the token user left the video (currentTime), its length and
        // the time watched this time; the day's watch time goes to the study log as well
        s.route("biz-server/course-video-log/insert", call -> {
            JsonObject user = call.requireUser();
            String videoId = call.param("courseVideoId");
            long current = number(call.param("currentTime"));
            long total = number(call.param("totalTime"));
            long watched = Math.max(0, number(call.param("watchTime")));
            if (videoId == null || videoId.isEmpty() || total <= 0) {
                return Call.fail(1001, "参数错误");
            }
            long now = System.currentTimeMillis();
            JsonObject log = logOf(store, user, videoId);
            if (log == null) {
                log = store.insert("course_video_logs", Store.row("userId", user.get("id"), "courseVideoId", Long.parseLong(videoId),
                        "maxTime", 0, "watchTime", 0));
            }
            log.addProperty("currentTime", current);
            log.addProperty("lastCurrentTime", current);
            log.addProperty("totalTime", total);
            log.addProperty("maxTime", Math.max(current, log.get("maxTime").getAsLong()));
            log.addProperty("watchTime", log.get("watchTime").getAsLong() + watched);
            log.addProperty("lastTime", now);
            if (watched > 0) {
                store.insert("study_logs", Store.row("userId", user.get("id"), "daysAgo", 0, "watchTime", watched));
            }
            return Call.ok();
        });

        for (JsonObject video : store.table("course_videos")) {
            long length = video.get("totalTime").getAsLong();
            s.route(Store.text(video, "videoUrl"), call -> wav(length));
        }
    }

    /** last_time, finish_count, sum_time, total_count of the user's watching of a course's videos. */
    private static JsonObject summary(Store store, JsonObject user, String courseId, double rate) {
        long last = 0;
        long sum = 0;
        int finished = 0;
        List<JsonObject> videos = videosOf(store, courseId);
        for (JsonObject video : videos) {
            JsonObject log = logOf(store, user, Store.text(video, "courseVideoId"));
            if (log == null) {
                continue;
            }
            last = Math.max(last, log.get("lastTime").getAsLong());
            sum += log.get("watchTime").getAsLong();
            long total = log.get("totalTime").getAsLong();
            if (total > 0 && log.get("maxTime").getAsDouble() / total >= rate) {
                finished++;
            }
        }
        return Store.row("courseId", Long.parseLong(courseId), "last_time", last, "finish_count", finished,
                "sum_time", sum, "total_count", videos.size());
    }

    /** The user's log of the course's video watched last, or null. */
    private static JsonObject lastWatched(Store store, JsonObject user, String courseId) {
        JsonObject last = null;
        for (JsonObject video : videosOf(store, courseId)) {
            JsonObject log = logOf(store, user, Store.text(video, "courseVideoId"));
            if (log != null && (last == null || log.get("lastTime").getAsLong() > last.get("lastTime").getAsLong())) {
                last = log;
            }
        }
        return last;
    }

    private static List<JsonObject> videosOf(Store store, String courseId) {
        List<JsonObject> rows = store.where("course_videos", "courseId", required(courseId));
        rows.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
        return rows;
    }

    private static JsonObject logOf(Store store, JsonObject user, String videoId) {
        for (JsonObject log : store.where("course_video_logs", "courseVideoId", required(videoId))) {
            if (Store.text(log, "userId").equals(Store.text(user, "id"))) {
                return log;
            }
        }
        return null;
    }

    /** A null id matches no row (Store.where would match them all). */
    private static String required(String id) {
        return id == null ? "-" : id;
    }

    private static long number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A silent 8 kHz mono mu-law WAV file lasting the given milliseconds. */
    private static byte[] wav(long millis) {
        int samples = (int) (millis * WAV_RATE / 1000);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.writeBytes("RIFF".getBytes());
        int32(out, 36 + samples);
        out.writeBytes("WAVEfmt ".getBytes());
        int32(out, 16);
        out.write(7);
        out.write(0);
        out.write(1);
        out.write(0);
        int32(out, WAV_RATE);
        int32(out, WAV_RATE);
        out.write(1);
        out.write(0);
        out.write(8);
        out.write(0);
        out.writeBytes("data".getBytes());
        int32(out, samples);
        byte[] silence = new byte[samples];
        Arrays.fill(silence, (byte) 0xff);
        out.writeBytes(silence);
        return out.toByteArray();
    }

    private static void int32(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >> (8 * i) & 0xff);
        }
    }
}
