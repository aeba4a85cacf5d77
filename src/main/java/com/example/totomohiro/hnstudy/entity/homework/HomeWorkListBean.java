package com.example.totomohiro.hnstudy.entity.homework;

import java.util.List;

/**
 * The answer of homework/mylist: one page of the user's homework, each with its answer state.
 */
public class HomeWorkListBean {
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
         * One homework; answerState 1 means the user has answered it (answerId names that answer).
         * homeworkDetail holds the questions as a JSON array of strings.
         */
        public static class ContentBean {
            private int homeworkId;
            private String homeworkName;
            private String homeworkDesc;
            /**
             * This is a JSON array as text, so parse it before use. For example, ["Q1","Q2"] holds
             * two questions.
             */
            private String homeworkDetail;
            private int answerState;
            /**
             * Read answerId only when answerState is 1.
             */
            private int answerId;
            private long createTime;
            /**
             * score is text, so it stays null rather than 0 unless the answer sends it.
             */
            private String score;

            public int getHomeworkId() {
                return homeworkId;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public String getHomeworkDesc() {
                return homeworkDesc;
            }

            public String getHomeworkDetail() {
                return homeworkDetail;
            }

            public int getAnswerState() {
                return answerState;
            }

            public int getAnswerId() {
                return answerId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
