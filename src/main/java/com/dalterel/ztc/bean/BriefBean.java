package com.dalterel.ztc.bean;

/**
 * 简况Item
 */

public class BriefBean {

    /**
     * SECTION and ITEM are the values of type. The constants from 11 up name detail pages and do
     * not overlap them.
     */
    public static final int SECTION = 1;

    public static final int ITEM = 2;

    public static final int CompanyProfile = 12;   // 公司 简介

    public static final int MainIndicatorActivity = 11;    //主要指标

    public static final int CompanyExecutivesActivity = 13; //公司高管

    public static final int MajorShareholdersActivity = 14;//主要股东

    public static final int ChangeInShareholdingActivity = 15;//股本变动

    public static final int ShareRepurchaseActivity = 16;//股票回购

    public static final int ShortSellingActivity = 17;//卖空比例

    public static final int DividendsActivity = 18;//红利指标

    public static final int InstitutionalRatingActivity = 19;//机构评级

    public static final int SpecialNoteActivity = 20;//特别说明


    /**
     * A row is an ITEM unless set to SECTION.
     */
    public int type = ITEM;  // SECTION 或 ITEM

    public String itemNumber;

    public  String groupTitle; //root 节点名称

    public  String groupTime; //root 节点时间


    public  String groupId;  //id

    public String itemId; //item id

    public  String itemName; //item 名字

}
