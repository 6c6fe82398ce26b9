/*
 * Holds one page of a column's articles plus the column's top image, all as read-only strings.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 直通车一个栏目的文章列表，带栏目头图
 */
public class ModuleBean {
    /**
     * count is a primitive, so an absent key reads as 0, whatever list holds.
     */
    private int count;
    /**
     * cate_topimage is the header image address, and it is null if the key is missing.
     */
    private String cate_topimage;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getCate_topimage() {
        return cate_topimage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One article row: a title, a display time and the link that opens it.
     */
    public static class ListBean {
        private String title;
        private String create_time_desc;
        private String appcontent_url;

        public String getTitle() {
            return title;
        }

        public String getCreate_time_desc() {
            return create_time_desc;
        }

        public String getAppcontent_url() {
            return appcontent_url;
        }
    }
}
