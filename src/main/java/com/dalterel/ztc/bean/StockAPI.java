/*
 * Gathers constant codes and string keys shared across the app, in nested classes grouped by
 * screen or feature. Int groups act as request or page identifiers. String groups are keys or sort
 * expressions passed elsewhere. Values repeat across groups, so a single switch mixing groups
 * cannot tell them apart.
 */
package com.dalterel.ztc.bean;

public class StockAPI {

    /**
     * These page codes run from 1110 to 1118; BigData takes 1110 though it is declared last.
     */
    public static final int Optional = 1111;//自选页面列表更新
    public static final int HK = 1112;//港股页面数据更新
    public static final int HK_Pass = 1113;//港股通页面数据更新
    public static final int AH = 1114;//ah页面数据更新
    public static final int Plate = 1115;//板块页面列表更新
    public static final int Index = 1116;//中国指数页面列表更新
    public static final int Index_Global = 1117;//外盘指数页面列表更新
    public static final int ADR = 1118;
    public static final int BigData = 1110;


    /**
     * Field names do not match their values: Index maps to "hongkong".
     */
    public static final class INDEX {
        public static final String Index = "hongkong";//中国指数
        public static final String Index_Global = "index_global";
        public static final String Index_Global_DETAIL = "index_global_detail";
        public static final String HK_PASS = "ganggutong";
        public static final String HK = "ganggu";
    }

    /**
     * OrderId and TYPE are key names, and Rise (1) and Fall (2) are the values expected under
     * TYPE.
     */
    public static final class GrainList {
        public static final String OrderId = "orderId";
        public static final String TYPE = "rise_fall";
        public static final int Rise = 1;
        public static final int Fall = 2;
    }

    /**
     * type and Desc hold the same string, so both give descending order on avgchange.
     */
    public static final class PlateTabSORT {
        public static final String type = "avgchange desc"; //降序
        public static final String Desc = "avgchange desc"; //降序
        public static final String ASC = "avgchange asc"; //升序
    }

    /**
     * Each sort string is a column name followed by a direction; this group sorts on change rather
     * than the avgchange used by PlateTabSORT.
     */
    public static final class PlateSORT {
        public static final String Desc = "change desc"; //降序
        public static final String ASC = "change asc"; //升序
    }

    /**
     * Same pattern, sorting on value.
     */
    public static final class TurnoverListSORT {
        public static final String Desc = "value desc"; //降序
        public static final String ASC = "value asc"; //升序

    }

    /**
     * These values 1111 to 1117 equal the top-level codes Optional through Index_Global, so
     * KCHAT.NEWS == Optional is true; keep each switch to one group.
     */
    public static final class KCHAT {
        public static final int NEWS = 1111;
        public static final int POST = 1112;
        public static final int ResearchReport = 1113;
        public static final int Brief = 1114;
        public static final int Finance = 1115;
        public static final int Warrants = 1116;
        public static final int Funds = 1117;

    }

    /**
     * String keys for the brief sub-sections, one per screen named in the field.
     */
    public static final class KBRIEF {
        public static final String CompanyProfile = "company_introduce";//公司简介
        public static final String MainIndicatorActivity = "mainindex";//主要指标
        public static final String MajorShareholdersActivity = "shequity";//股权结构
        public static final String InstitutionalRatingActivity = "goalpricerate";//机构评级
        public static final String SpecialNoteActivity = "specialtip";//特别提示
        public static final String DividendsActivity = "dividend";//分红融资
        public static final String CompanyExecutivesActivity = "leaderposition";//领导层
        public static final String PRICEUPZONE = "priceupzone";//上涨空间
        public static final String SUOSHUBANKUAI = "suoshubankuai";//所属板块
    }


    /**
     * MainIndicatorActivity repeats "mainindex" from KBRIEF, so both groups use the same key for
     * that section.
     */
    public static final class KFINANCE {
        public static final String yejitongbi = "yejitongbi";
        public static final String Income = "income";
        public static final String assetliability = "assets_liability";
        public static final String Cashflow = "cashflow";
        public static final String finance_analyse = "finance_analyse";
        public static final String MainIndicatorActivity = "mainindex";
        public static final String hangyeduibi = "hangyeduibi";

    }

    public static final class KFUNDS {
        public static final String shortst = "shortst";//卖空数
        public static final String queshitu = "queshitu";
        public static final String chengjiaofenbu = "chengjiaofenbu";//成交分布
        public static final String stodiscinf = "stodiscinf";//停牌详情
        public static final String buyback = "buyback";//回购详情
    }

    /**
     * Three consecutive int codes that do not overlap the other int groups in this class.
     */
    public static final class Optional_Classification {
        public static final int NEWS = 4369;
        public static final int RESEARCH_REPORT = 4370;
        public static final int POST = 4371;

    }

    /**
     * Security type keys compared as Strings.
     */
    public static final class SecuType {
        public static final String niuxiong = "niuxiong";
        public static final String mainsecu = "mainsecu";
        public static final String hkindex = "hkindex";
        public static final String rengourengu = "rengourengu";

    }

    /**
     * Three keys sharing the hkindex_ prefix.
     */
    public static final class KINDEX {
        public static final String hkindex_value = "hkindex_value";
        public static final String hkindex_secuup = "hkindex_secuup";
        public static final String hkindex_secudown = "hkindex_secudown";
    }

    /**
     * Consecutive codes 11 to 14 for the four calendar tabs.
     */
    public static final class XGRL {//新股日历
        public static final int SubscribeForNewShares = 11;//申购
        public static final int ToBeListed = 12;//待上市
        public static final int hasListed = 13;//已上市
        public static final int XGBX = 14;//新股保荐

    }

    /**
     * Two member level codes; only these two levels are defined here.
     */
    public static final class MEMBERLEVELSTATE {//用户会员级别
        public static final int ORDINARY = 69905; //普通会员
        public static final int INTERMEDIATE = 69906;//中级会员

    }
}
