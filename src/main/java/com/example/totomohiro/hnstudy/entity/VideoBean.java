/*
 * Maps a course's video list reply into a code, a message and a data wrapper holding the video
 * rows. Unlike the other fields, each row's progress fields have setters. After parsing, callers
 * can write positions, length, watched share and the playing flag back into the same row objects.
 * Those values then travel with a row when it is serialized.
 */
package com.example.totomohiro.hnstudy.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The course-video/list answer: the videos (videoType 1) or audios (videoType 2) of a course.
 * Times are in milliseconds; viewRatio is the share of the video watched (0..1).
 */
public class VideoBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Serializable: SelectCourseActivity gets the list as an intent extra.
         */
        public static class ContentBean implements Serializable {
            /**
             * Nothing in this class assigns courseVideoId, so it is 0 when the reply omits it.
             */
            private int courseVideoId;
            private String videoTitle;
            private String videoUrl;
            private String videoCoverUrl;
            /**
             * The positions and length are int milliseconds, which caps them at Integer.MAX_VALUE,
             * 2147483647 ms or about 24.8 days.
             */
            private int currentTime;
            private int lastCurrentTime;
            private int totalTime;
            /**
             * Stored on its own. No setter here recomputes it from the others, so a caller that
             * changes currentTime or totalTime sets it too. For example, 30000 of 120000 gives
             * 0.25.
             */
            private double viewRatio;
            /**
             * False by default, and only setPlaying changes it. As a plain field it is serialized
             * with the rest of the row.
             */
            private boolean playing;

            public int getCourseVideoId() {
                return courseVideoId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            public int getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(int currentTime) {
                this.currentTime = currentTime;
            }

            public int getLastCurrentTime() {
                return lastCurrentTime;
            }

            public void setLastCurrentTime(int lastCurrentTime) {
                this.lastCurrentTime = lastCurrentTime;
            }

            public int getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(int totalTime) {
                this.totalTime = totalTime;
            }

            public double getViewRatio() {
                return viewRatio;
            }

            public void setViewRatio(double viewRatio) {
                this.viewRatio = viewRatio;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }
        }
    }
}
