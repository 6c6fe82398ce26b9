package com.dalterel.ztc.chart.entry;

/**
 * One point of a GraphEntry series as the server sends it: its value y and, in listBen, the
 * series key and the date of the point.
 */
public class LineEntry {

    private float y;
    private ListBen listBen;

    public float getY() {
        return y;
    }

    public ListBen getListBen() {
        return listBen;
    }

    public static class ListBen {
        private String key;
        private String date;

        public String getKey() {
            return key;
        }

        public String getDate() {
            return date;
        }
    }
}
