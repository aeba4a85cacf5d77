package com.example.totomohiro.hnstudy.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The dict/list answer: one page of dictionary rows of the type asked for (banners, education
 * levels, industries, leave reasons...).
 */
public class BannerBean {
    /**
     * 0 when the answer carries no code.
     */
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
         * Stays null when the answer carries no content.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /** Shown in the option pickers by its value. */
        public static class ContentBean implements IPickerViewData {
            private String key;
            private String value;
            private String dictInfo;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getDictInfo() {
                return dictInfo;
            }

            @Override
            public String getPickerViewText() {
                return value;
            }
        }
    }
}
