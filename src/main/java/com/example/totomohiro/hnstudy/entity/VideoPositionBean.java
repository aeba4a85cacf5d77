package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The course-video-log/list answer: the user's stored progress of each video asked for
 * (currentTime: furthest position reached, lastCurrentTime: where the user last left it,
 * totalTime: length, all in milliseconds; viewRatio: currentTime / totalTime).
 */
public class VideoPositionBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int courseVideoId;
        private int currentTime;
        private int lastCurrentTime;
        private int totalTime;
        /**
         * To compute this locally, cast to double before dividing. For example, 45,000 of 180,000
         * gives 0 in int division but 0.25 as double. A totalTime of 0 gives no usable ratio.
         */
        private double viewRatio;

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public int getLastCurrentTime() {
            return lastCurrentTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public double getViewRatio() {
            return viewRatio;
        }
    }
}
