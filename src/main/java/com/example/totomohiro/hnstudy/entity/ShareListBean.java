/*
 * Holds a page of shares as code, message and data.content. Each ContentBean carries the share's
 * id, the sharing student's name and picture, the title, the text, one picture string, and the
 * comment and praise counts.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The share/list and share/my-list answer: one page of students' shares.
 */
public class ShareListBean {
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
             * shareId is an int and is the only numeric id in the entry.
             */
            private int shareId;
            private String studentName;
            private String studentPic;
            private String shareTitle;
            private String shareContent;
            /**
             * Unlike ProjectListBean, a share holds a single picture string rather than a list.
             */
            private String sharePic;
            /**
             * The counts are plain ints with getters only, so showing a new count needs a new
             * answer object.
             */
            private int comments;
            private int praises;

            public int getShareId() {
                return shareId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getStudentPic() {
                return studentPic;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getSharePic() {
                return sharePic;
            }

            public int getComments() {
                return comments;
            }

            public int getPraises() {
                return praises;
            }
        }
    }
}
