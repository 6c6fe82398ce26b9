/*
 * Holds string keys and small code values shared across the app, several of them used as keys for
 * the local cache and others as request parameter names, with related ones grouped in nested
 * classes. Fields declared without final can be reassigned at run time, which would change the key
 * for every reader at once.
 */
package com.dalterel.ztc.util;

public class Constant {
    public static final String SUCCESS = "success";
    //用来判断是否已经登陆
    public static final String IS_Login = "isLogin";
    public static final String NICKNAME = "nickname";
    public static final String UserName = "username";

    public static String QuotationColor = "quotationColor";

    public static String tabIndex_K = "tabIndex";
    public static String LIST_KEY = "list_key";

    public static String OptionalClassification = "optionalClassificationType";

    public static final String IS_FIRST = "isFirst";
    //第一次进入行情
    public static final String IS_First_Information = "isFirstMain";

    //wifi是否使用
    public  static  final   String WIFIEnable = "isWifiEnable";

    public static class Chance52 {
        public static final String Rate = "rate";
        public static final String Highest = "52wkhigh";
        public static final String Lowest = "52wklow";
    }

    public static class ChanceYJYL {
        public static final String ResultsNotice = "ResultsNotice";
        public static final String ResultsPost = "ResultsPost";
    }

    public static String BrokerList = "BrokerList";
    /**
     * Also sent as the request parameter name by DataFetchGaiNianDetail, so changing it changes
     * what the server receives.
     */
    public static String CONCEPT_CATE_ID = "concept_cate_id";

    public static class BannerType {
        public static final String Wenzhang = "wenzhang";
        public static final String Guanggao = "guanggao";
        public static final String Guanggao_short = "guanggao_short";
        public static final String Guanggao_long = "guanggao_long";
        public static final String Guanggao_notitle = "guanggao_notitle";
        public static final String Zhuti = "zhuti";
        public static final String Zhuanti = "zhuanti";
    }

    public static class LinkType {
        /**
         * Link kinds are kept as the strings "1" and "2", so comparisons must be on strings.
         */
        public static String outside = "1";
        public static String inside = "2";
    }


    public static class Attention {
        public static String atten = "atten";
        public static String disatten = "disatten";
    }

    public static String BACK_IMAGE_URL = "back_image_url";

    public static String SEARCHCACHE = "searchCache1";

    public static String SEARCHCACHE_STOCK = "searchCacheStock";

    public static String IS_HIDE_STOCK = "is_hide_stock";

    public static String IS_HIDE_PDF = "IS_hide_PDF";
    public static String InformationPrompt_TimeJson = "InformationPrompt_TimeJson";

    public static String SOUND = "sound";
    public static String VIBRATION = "vibration";

    public static String GROUPJSON = "groupJson";
    public static String GROUP_ID = "cate_id";

    public static String SEARCHSTOCK_CACHE = "SearchStockCache";

    public static String FONTSIZE = "fontsize";
    //系统气泡弹框，本地缓存上次显示时间
    public static String SystemPopLastUpdateTime = "systemPop_lastUpdateTime";
    //通知栏的通知设置
    public static String NOTIFICATIONTIME = "NotificationTime";
    public static class Calendar {
        public static String DEL = "1";
        public static String ADD = "2";
    }

    public static final String IsTraditional = "isTraditional_";
}
