/*
 * Groups the string and integer constants that other screens pass as request parameters, sort
 * clauses, route keys and tab or category codes. The nested final classes only namespace the
 * values. The top-level codes are offsets from Optional, fixed at compile time.
 */
package com.dalterel.ztc.bean;

/**
 * 此类用于存储API的静态常量
 */
public class QuotationAPI {

    /**
     * Plain string keys; each value is the same text as its field name, so the text itself is what
     * gets matched or sent.
     */
    public static final class WARRANT {
        public static final String rengou = "rengou";//认购
        public static final String rengu = "rengu";
        public static final String rengourengu = "rengourengu";
        public static final String niuxiong = "niuxiong";
        public static final String niuzheng = "niuzheng";
        public static final String niuzhengxiongzheng = "niuzhengxiongzheng";
        public static final String xiongzheng = "xiongzheng";
    }

    //牛熊证每个tablayout的字段
    public static final class KINDEX {
        /**
         * Three consecutive codes, 111 to 113, one per ranking tab.
         */
        public static final int grain_list = 111;//涨跌幅榜
        public static final int fall_list = 112;//跌幅榜
        public static final int Turnover_list = 113;//成交额榜
    }

    //成交额排序
    public static final class TurnoverListSORT {
        /**
         * Each sort value is a field name followed by a direction word, in the form "field asc" or
         * "field desc". TurnoverListSORT sorts on value, PlateSORT on change and PlateTabSORT on
         * avgchange.
         */
        public static final String ASC = "value asc";//正序
        public static final String Desc = "value desc";//倒序
    }


    public static final class PlateSORT {
        public static final String ASC = "change asc";//行业板块跌幅榜
        public static final String Desc = "change desc";//行业板块涨幅榜
    }

    public static final class PlateTabSORT {
        public static final String ASC = "avgchange asc";//概念板块跌幅榜
        public static final String Desc = "avgchange desc";//概念板块涨幅榜
        public static final String type = "avgchange desc";//地域板块涨幅榜
    }

    //沪深总榜排序
    public static final class GrainList {
        /**
         * TYPE is the request value for the rise and fall ranking. OrderId is the parameter key,
         * and Rise (1) or Fall (2) is its value.
         */
        public static final String TYPE = "rise_fall";//请求涨跌幅榜的参数
        public static final String OrderId = "orderId";
        public static final int Rise = 1;
        public static final int Fall = 2;
    }

    //行情指标领域
    public static final class INDEX {
        /**
         * Market keys; callers send the value text, not the field name.
         */
        public static final String Index = "hongkong";//国内指数
        public static final String Index_Global_DETAIL = "index_global_detail";//全球指数个详细行情
        public static final String Index_Global = "index_global";//全球指数
        public static final String HK = "ganggu";//港股
        public static final String HK_PASS = "ganggutong";//港股通
    }


    //个股互动领域里面新闻 研报 帖子三者的分类 还有API中的
    public static final class Optional_Classification {
        /**
         * Three consecutive codes, 0x1111, 0x1112 and 0x1113, that tell news, research reports and
         * posts apart.
         */
        public static final int NEWS = 0x1111;
        public static final int RESEARCH_REPORT = 0x1112;
        public static final int POST = 0x1113;
    }

    // 添加个股中使用
    public static final int Optional = 0x457;//自选股
    /**
     * These codes are laid out around Optional (0x457). BigData sits one below it at 0x456, and
     * the rest count upward from HK at 0x458 to ADR at Optional + 7 = 0x45E, so no two codes in
     * this block are equal.
     */
    public static final int BigData = Optional - 1;//大数据
    public static final int HK = Optional + 1;//港股
    public static final int HK_Pass = Optional + 2;//港股通
    public static final int AH = Optional + 3;//AH股
    public static final int Plate = Optional + 4;//板块
    public static final int Index = Optional + 5;//国内指数
    public static final int Index_Global = Optional + 6;//国际指数
    public static final int ADR = Optional + 7;//ADR

    //个股互动模块里api字段
    public static final class KCHAT {
        /**
         * These start from the same base as the top-level codes, so KCHAT.NEWS equals Optional and
         * KCHAT.Warrants equals Index (both Optional + 5). Keep the two sets out of one shared
         * switch.
         */
        public static final int NEWS = Optional;
        public static final int POST = Optional + 1;
        public static final int ResearchReport = Optional + 2;
        public static final int Brief = Optional + 3;//资讯
        public static final int Finance = Optional + 4;
        public static final int Warrants = Optional + 5;//牛熊证
    }

    //路由字段
    public static final class KBRIEF {
        /**
         * Route keys sent as strings. MainIndicatorActivity here and in KFINANCE carries the same
         * value, "mainindex".
         */
        public static final String Warrant_introduce = "warrant_introduce";
        public static final String CompanyProfile = "company_introduce";
        public static final String ShareRepurchaseActivity = "buyback";
        public static final String ChangeInShareholdingActivity = "stodiscinf";
        public static final String CompanyExecutivesActivity = "leaderposition";
        public static final String SpecialNoteActivity = "specialtip";
        public static final String ShortSellingActivity = "shortst";
        public static final String MajorShareholdersActivity = "shequity";
        public static final String DividendsActivity = "dividend";
        public static final String InstitutionalRatingActivity = "goalpricerate";
        public static final String MainIndicatorActivity = "mainindex";
    }

    //路由字段
    public static final class KFINANCE {
        public static final String MainIndicatorActivity = "mainindex";
        public static final String FinanceAnalyse = "finance_analyse";
        public static final String AssetLiability = "assets_liability";
        public static final String Income = "income";
        public static final String Cash = "cash";
    }

    public static final class MEMBERLEVELSTATE {
        /**
         * Two level codes. XGRL below uses the same numbers, 0x11111 and 0x11112, so a code alone
         * doesn't tell which of the two sets it came from.
         */
        public static final int ORDINARY = 0x11111;
        public static final int INTERMEDIATE = 0x11112;
    }

    //新股类别
    public static final class XGRL{
        public static final int SubscribeForNewShares = 0x11111;
        public static final int ToBeListed = 0x11112;
    }

}
