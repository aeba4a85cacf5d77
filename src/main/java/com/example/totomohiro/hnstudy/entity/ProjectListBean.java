/*
 * Holds a page of projects as code, message and data.content. Each ContentBean has a title, a
 * short description, the full content, a list of picture strings and two counters.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * A page of shared projects.
 */
public class ProjectListBean {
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
            private String projectTitle;
            private String projectDesc;
            private String projectContent;
            /**
             * Stays null unless parsing sets it, and a list that is present may still be empty.
             * Check both cases before reading the first picture.
             */
            private List<String> projectPics;
            /**
             * comments and praises are int counts with no setters, so a changed count needs a new
             * answer object.
             */
            private int comments;
            private int praises;

            public String getProjectTitle() {
                return projectTitle;
            }

            public String getProjectDesc() {
                return projectDesc;
            }

            public String getProjectContent() {
                return projectContent;
            }

            public List<String> getProjectPics() {
                return projectPics;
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
