package com.example.totomohiro.hnstudy.entity.homework;

/**
 * The answer of homeworkanswer/info: a saved answer. answerDetail is a JSON object (question ->
 * answer) sent as text, answerUrl the image paths joined with "|", lmt the last change.
 */
public class AnswerDetailBean {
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
         * String.split takes a regex, so split on "\\|", since a bare "|" splits between every
         * character. An empty answerUrl splits into one empty path.
         */
        private String answerUrl;
        private String answerDetail;
        private long lmt;
        private long createTime;
        private String evaluate;
        private String score;

        public String getAnswerUrl() {
            return answerUrl;
        }

        public String getAnswerDetail() {
            return answerDetail;
        }

        public long getLmt() {
            return lmt;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getScore() {
            return score;
        }
    }
}
