package com.example.totomohiro.hnstudy.entity.apply;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The dict/list answer read as a list of dictionary entries (course types, line types, industries,
 * language types, levels...): one page of rows of the dictType asked for.
 */
public class IndustryListBean {
    private int code;
    private String message;
    /**
     * One class serves every dictType, so rows of different types look alike. The type asked for
     * is not kept here.
     */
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

        /** Shown in the option pickers by its value. */
        public static class ContentBean implements IPickerViewData {
            private int id;
            private String key;
            private String value;

            public int getId() {
                return id;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Pickers label the row with value alone. id and key stay on the row for the caller to
             * read after a pick.
             */
            @Override
            public String getPickerViewText() {
                return value;
            }
        }
    }
}
