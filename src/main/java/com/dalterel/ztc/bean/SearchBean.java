/*
 * Describes one row of a search screen: type picks one of the int constants, and the section and
 * item fields hold the ids and names for that row. The setters accept any int without checking it
 * against the constants.
 */
package com.dalterel.ztc.bean;

public class SearchBean {

    /**
     * The constants skip 2. Because type defaults to 0, a SearchBean whose setType is never called
     * reads as Section.
     */
    public static final int Section=0;
    public static final int Item=1;
    public static final int Recent=3;
    public static final int Popular=4;

    private int type;
    private int sectionId;
    private String sectionName;
    /**
     * itemId defaults to 0 and itemName to null, so a Section row can leave them unset.
     */
    private int itemId;
    private String itemName;

    public int getType() {
        return type;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
