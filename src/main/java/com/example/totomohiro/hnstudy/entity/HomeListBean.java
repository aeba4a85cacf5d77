/*
 * Holds one page of courses as code, message and data.content, with one ContentBean per course.
 * Most fields have only getters. The four progress fields, finish_time, sum_time, finish_count and
 * total_count, also have setters, so code holding a ContentBean can overwrite them after parsing.
 * lastWatchInfo nests the id of the last watched video.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The course/list (and mycourse/list) answer: one page of courses.
 */
public class HomeListBean {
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
         * One course. The progress fields keep their underscore names as they stand, and their
         * getters and setters follow them.
         */
        public static class ContentBean {
            private int courseId;
            private String courseTitle;
            private String courseName;
            private String courseDesc;
            private String courseDetail;
            private String courseCoverUrl;
            /**
             * courseType is a plain int. This class does not define the values it takes.
             */
            private int courseType;
            private String professor;
            private long createTime;
            private long finish_time;
            private long sum_time;
            private int finish_count;
            private int total_count;
            /**
             * Stays null unless the parsed answer sets it, so read courseVideoId only after a null
             * check.
             */
            private LastWatchInfoBean lastWatchInfo;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseDesc() {
                return courseDesc;
            }

            public String getCourseDetail() {
                return courseDetail;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public int getCourseType() {
                return courseType;
            }

            public String getProfessor() {
                return professor;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getFinish_time() {
                return finish_time;
            }

            public long getSum_time() {
                return sum_time;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public int getTotal_count() {
                return total_count;
            }

            /**
             * Setters exist only for the four progress fields. A change made through one is seen
             * by every holder of this same ContentBean object.
             */
            public void setFinish_time(long finish_time) {
                this.finish_time = finish_time;
            }

            public void setSum_time(long sum_time) {
                this.sum_time = sum_time;
            }

            public void setFinish_count(int finish_count) {
                this.finish_count = finish_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public LastWatchInfoBean getLastWatchInfo() {
                return lastWatchInfo;
            }

            /**
             * The video of this course the user watched last (mycourse/list).
             */
            public static class LastWatchInfoBean {
                /**
                 * Held as a String, unlike courseId, which is an int.
                 */
                private String courseVideoId;

                public String getCourseVideoId() {
                    return courseVideoId;
                }
            }
        }
    }
}
