/*
 * Maps an article list reply into a code, a message and a data object holding one page of
 * articles. Each article has a title, description, icon, content, a click count and a picture
 * list, all read-only.
 */
package com.example.totomohiro.hnstudy.entity.news;

import java.util.List;

/**
 * The cms/list answer: one page of news or activity articles of the category asked for.
 */
public class CmsListBean {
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
            private String cmsTitle;
            private String cmsDesc;
            private String cmsIco;
            private String cmsContent;
            /**
             * An int count that is 0 when the reply omits it.
             */
            private int clicks;
            /**
             * A list of picture addresses beside the single cmsIco string. It is null, not empty,
             * when the reply leaves it out.
             */
            private List<String> cmsPics;

            public String getCmsTitle() {
                return cmsTitle;
            }

            public String getCmsDesc() {
                return cmsDesc;
            }

            public String getCmsIco() {
                return cmsIco;
            }

            public String getCmsContent() {
                return cmsContent;
            }

            public int getClicks() {
                return clicks;
            }

            public List<String> getCmsPics() {
                return cmsPics;
            }
        }
    }
}
