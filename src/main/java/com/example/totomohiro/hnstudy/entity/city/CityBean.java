/*
 * Maps an area list reply into a code, a message and a data object holding one page of areas, each
 * only an id and a name.
 */
package com.example.totomohiro.hnstudy.entity.city;

import java.util.List;

/**
 * Answer of biz-server/area/list: one page of areas (provinces, or the children of parentAreaId).
 */
public class CityBean {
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
             * The id is a String, not a number, so it is compared with equals rather than ==.
             */
            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
