/*
 * Plain data holder for one chart: a list type string, minimum and maximum float values for a left
 * and a right side, and a list of ListBean series. Each ListBean pairs a key and a color string
 * with its own list of LineEntry points, so the data nests as GraphEntry, then ListBean, then
 * LineEntry. The accessors only store and return fields; no range or null checks are made.
 */
package com.dalterel.ztc.chart.entry;

import java.util.List;

public class GraphEntry {
    private String        list_type;
    /**
     * The four bounds are independent floats that default to 0 until set; nothing here makes min
     * stay below max.
     */
    private float         min_right;
    private float         min_left;
    private float         max_right;
    private float         max_left;
    private List<ListBean> list;

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public float getMin_right() {
        return min_right;
    }

    public void setMin_right(float min_right) {
        this.min_right = min_right;
    }

    public float getMin_left() {
        return min_left;
    }

    public void setMin_left(float min_left) {
        this.min_left = min_left;
    }

    public float getMax_right() {
        return max_right;
    }

    public void setMax_right(float max_right) {
        this.max_right = max_right;
    }

    public float getMax_left() {
        return max_left;
    }

    public void setMax_left(float max_left) {
        this.max_left = max_left;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The caller's list object itself is kept, so later changes to it show up through getList.
     */
    public void setList(List<ListBean> mList) {
        this.list = mList;
    }

    public static class ListBean {
        private String        key;
        private String        color;
        private List<LineEntry> list;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<LineEntry> getList() {
            return list;
        }

        public void setList(List<LineEntry> list) {
            this.list = list;
        }
    }
}
