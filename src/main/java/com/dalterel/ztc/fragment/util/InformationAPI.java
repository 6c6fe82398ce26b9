/*
 * Holds shared constants: top-level string keys, item-kind strings in Item, column-kind strings in
 * Column, and four fixed integer oderId values. Nothing here has behaviour; the values only matter
 * where other code compares against them, so changing a string changes what any such comparison
 * matches.
 */
package com.dalterel.ztc.fragment.util;

/**
 * Only static constants are declared here.
 */
public class InformationAPI {

    public static final String zixuan = "zixuan";//自选
    public static final String shouye = "shouye";

    public static final String xingu = "xingu";
    public static final String yanjiu = "yanjiu";
    public static final String zhuanlan = "zhuanlan";
    public static final String authorList = "authorList";
    public static final String zhuanti = "zhuanti";
    public static final String luyan = "luyan";
    public static final String gonggao = "gonggao";
    public static final String gongsi = "gongsi";

    public static final class Item {
        /**
         * Same value as the top-level zhuanti, so an equals() test on the string cannot tell which
         * of the two constants was used.
         */
        public static final String zhuanti = "zhuanti";
        public static final String wenzhang = "wenzhang";
        public static final String imediately = "imediately";
        public static final String content_zhuanti = "content_zhuanti";

        /**
         * Same value as the top-level luyan, so the two are interchangeable wherever only the
         * string is compared.
         */
        public static final String luyan = "luyan";
        public static final String content_chance = "content_chance"; // 从会议机会点传来
        public static final String content_meeting = "content_meeting";// 从最新会议传来
        public static final String content_chance_data = "content_chance_data";// 从会议机会点传来刷新数据

        public static final String guanggao_short = "guanggao_short";// 从广告页传来短文字广告
        public static final String guanggao_long = "guanggao_long";// 从广告页传来长文字广告
        public static final String guanggao_spread = "guanggao_spread";// 从广告页传来传播广告
        public static final String guanggao_notitle = "guanggao_notitle";// 从广告页传来没有标题的传播广告
        public static final String guanggao_activity = "guanggao_activity";// 从广告页传来活动广告
        public static final String zhuti = "zhuti";
    }

    //栏目类别
    public static final class Column {
        /**
         * The value is lowercase "recent" even though the constant name is capitalized.
         */
        public static final String Recent = "recent";// 最新
        public static final String AllColumn = "allColumn";// 全部栏目
    }

    /**
     * The ids are not consecutive (1, 4, 6, 8), so they cannot be used as list indexes.
     */
    public static final int oderId_recommend = 1; //推荐oderID
    public static final int oderId_NewsShares = 4; //NewSShare
    public static final int oderId_post = 6; //TalkShow
    public static final int oderId_Topics = 8; //给大家划重点oderID
}
