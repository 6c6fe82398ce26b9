/*
 * Plain data holder for one filter category: its id and name, plus a list of selectable items that
 * each have an id and a name. It has no logic beyond getters and setters.
 */
package com.dalterel.ztc.widget;

import java.util.List;

/**
 * YSPView 的一组筛选项
 */
public class YspViewBean {
    private String categoryId;
    private String categoryName;
    /**
     * Items of this category; it stays null until setList is called.
     */
    private List<ListBean> list;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One selectable item within the category.
     */
    public static class ListBean {
        private String itemId;
        private String itemName;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
