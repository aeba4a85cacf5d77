package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Answer of biz-server/course-video-log/study-log: the days learnt and the watch time of each day
 * between beginDate and endDate, oldest first.
 */
public class StudyLogBean {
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
        /**
         * learnDays is read as sent and is not counted from dateList here, so the two need not
         * agree.
         */
        private int learnDays;
        /**
         * dateList stays null unless the answer fills it, so check it before iterating.
         */
        private List<DateListBean> dateList;

        public int getLearnDays() {
            return learnDays;
        }

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public static class DateListBean {
            /** The day, as epoch milliseconds. */
            private long stateDate;
            /** Time watched that day. */
            private long watchTime;

            public long getStateDate() {
                return stateDate;
            }

            public long getWatchTime() {
                return watchTime;
            }
        }
    }
}
