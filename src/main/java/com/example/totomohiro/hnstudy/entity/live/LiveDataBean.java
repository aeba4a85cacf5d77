/*
 * Maps an online-video list reply into a code, a message and a data object holding one page of
 * video rows. Each row has an id, text fields, a cover and media address, an int lineType and
 * three times. There are only getters, so fields are read-only and keep Java defaults when absent.
 */
package com.example.totomohiro.hnstudy.entity.live;

import java.util.List;

/**
 * The video-online/list answer: one page of online (live or recorded) videos.
 */
public class LiveDataBean {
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
            private int onlineId;
            private String onlineTitle;
            private String onlineName;
            private String onlineDesc;
            private String onlineCoverUrl;
            /**
             * Both addresses are plain Strings and null when absent, so callers loading them check
             * first.
             */
            private String onlineUrl;
            /**
             * Kept as a raw int; this class gives no meaning to its values.
             */
            private int lineType;
            /**
             * Three separate longs: beginTime, endTime and createTime. Nothing here relates them,
             * and each is 0 when absent.
             */
            private long beginTime;
            private long endTime;
            private long createTime;

            public int getOnlineId() {
                return onlineId;
            }

            public String getOnlineTitle() {
                return onlineTitle;
            }

            public String getOnlineName() {
                return onlineName;
            }

            public String getOnlineDesc() {
                return onlineDesc;
            }

            public String getOnlineCoverUrl() {
                return onlineCoverUrl;
            }

            public String getOnlineUrl() {
                return onlineUrl;
            }

            public int getLineType() {
                return lineType;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
