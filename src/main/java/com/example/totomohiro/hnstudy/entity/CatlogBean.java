/*
 * Holds the catalogue answer as code, message and data, where data.content is the chapter list in
 * the order given. Only getters exist, so nothing here changes a parsed entry.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * The course-catalog/list answer: the catalogue (chapters) of a course, in order.
 */
public class CatlogBean {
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
         * One chapter; CurriculumCatLogAadpter reads its title and description for each row.
         */
        public static class ContentBean {
            private String catalogTitle;
            private String catalogDesc;

            public String getCatalogTitle() {
                return catalogTitle;
            }

            public String getCatalogDesc() {
                return catalogDesc;
            }
        }
    }
}
