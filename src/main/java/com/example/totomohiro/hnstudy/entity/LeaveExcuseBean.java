package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The answer of dict/list for dictType leave_reason_type: the reasons a leave can be asked for.
 */
public class LeaveExcuseBean {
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

        /**
         * Stays null when the answer carries no content.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * One reason; select is the popup's own tick, not sent by the server.
         */
        public static class ContentBean {
            private String value;
            /**
             * Starts false, since the answer carries no select.
             */
            private boolean select;

            public String getValue() {
                return value;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this object; the other entries keep their ticks.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
