/*
 * Plain data for one row of the sorted list: a name, a code, the chispelling string, the letter
 * used for grouping, and a type. SortAdapter reads the type, where 1 marks a header row.
 */
package com.dalterel.ztc.widget.filter;

/**
 * 券商列表的一行: type 1 是首字母标题行, type 2 是券商行.
 */
public class SortModel {
    private String holdername;
    private String holdercode;
    private String chispelling;
    /**
     * Shown as the header text, and matched by SortAdapter.getPositionForSection.
     */
    private String sortLetters;
    private int type;

    public String getHoldername() {
        return holdername;
    }

    public void setHoldername(String holdername) {
        this.holdername = holdername;
    }

    public String getHoldercode() {
        return holdercode;
    }

    public void setHoldercode(String holdercode) {
        this.holdercode = holdercode;
    }

    public String getChispelling() {
        return chispelling;
    }

    public void setChispelling(String chispelling) {
        this.chispelling = chispelling;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
