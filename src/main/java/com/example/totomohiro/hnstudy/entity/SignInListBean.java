/*
 * Holds the parsed reply of a course-plan list request in three levels: a status code and message,
 * a data wrapper, and the list of plan rows inside it. Every field is private, and there are only
 * getters, no setters or constructors. Nothing in this class assigns a field, so a key missing
 * from the reply leaves 0, 0L or null.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The answer of course-plan/list: the user's course plans with their check-in state.
 */
public class SignInListBean {
    /**
     * Status of the reply. Nothing here checks it, so callers compare it before reading data.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data object, so getData().getContent() needs a null check first.
     */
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
         * One planned lesson; times in milliseconds. isFirstSign / isLastSign: 0 not yet, 1 signed
         * in / out; isLeave: 0 none, 1 leave granted, 2 leave asked afterwards.
         */
        public static class ContentBean {
            private int coursePlanId;
            private String courseName;
            private String courseCoverUrl;
            /**
             * beginTime and endTime are separate epoch-millisecond longs, and a plan lasts endTime
             * minus beginTime. For example, 5400000 ms is 90 minutes.
             */
            private long beginTime;
            private long endTime;
            private int isFirstSign;
            private int isLastSign;
            private int isLeave;

            public int getCoursePlanId() {
                return coursePlanId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getIsFirstSign() {
                return isFirstSign;
            }

            public int getIsLastSign() {
                return isLastSign;
            }

            public int getIsLeave() {
                return isLeave;
            }
        }
    }
}
