package com.example.totomohiro.hnstudy.entity.course;

import java.util.List;

/**
 * The videolog/list answer: the user's watch summary of one course (last watch time, videos
 * finished at the rate asked for, total watch time, number of videos).
 */
public class VideoLogBean {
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

        public static class ContentBean {
            /**
             * The field names keep the answer's snake_case, hence getters such as getLast_time.
             */
            private long last_time;
            /**
             * For a share, cast before dividing: 3 of 12 gives 0 in int division but 0.25 as
             * double. A total_count of 0 must be handled first.
             */
            private int finish_count;
            private long sum_time;
            private int total_count;

            public long getLast_time() {
                return last_time;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public long getSum_time() {
                return sum_time;
            }

            public int getTotal_count() {
                return total_count;
            }
        }
    }
}
