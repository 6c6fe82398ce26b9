/*
 * Groups fixed String keys and int codes into nested holder classes, one per feature area, so
 * callers compare against a named constant instead of a literal. Every member is a static final
 * compile-time constant, which Java copies into each class that uses it. After a value changes,
 * every user must be recompiled, or it keeps the old value.
 */
package com.dalterel.ztc.bean;

public class InterfaceAPI {



    //绑定验证
    public static class VerifyType {

        public static final String login = "login";  //登陆
        public static final String register = "register_verify";  //注册
        public static final String bind = "bind";   //绑定手机
        public static final String findpasswd = "findpasswd";  //找回密码

        /**
         * Nested inside VerifyType, so callers reach these as
         * InterfaceAPI.VerifyType.BindingMobile.exist_available and so on.
         */
        public static class  BindingMobile{
            public static final String setmobilepasswd = "setmobilepasswd"; //设置密码
            public static final String exist_available = "exist_available";//手机号存在并且可用
            public static final String exist_unavailable = "exist_unavailable";//手机号存在并且不可用
        }
    }

    public static class UsWebActivity {
        public static final String term = "term";  //条款
        public static final String GGTCCBD = "ggtccbd";  //每周涨跌----最新动态----最新点评----详情
        public static final String GGTCCBDDetail = "ggtccbddetail";  //每周涨跌----详情
        public static final String contactUs = "contactUs";  //联系我们
        public static final String operationGlide = "operationGlide";  //操作指南
        public static final String CMFB = "cmfb";  //意见反馈
    }

    /**
     * Int codes for kinds of collected item, numbered 1 to 4. Zero matches none of them, and zero
     * is also what an unset int field holds.
     */
    public static final class Collection {
        public static final int Article = 1;   //文章
        public static final int RealTime = 2;   //直播
        public static final int Topic = 3;      //话题
        public static final int Reply = 4;      //回复评论
    }

    public static final class Comment {
        public static final int MyComment = 1;      //评论
        public static final int CommentReply = 2;      //评论回复
    }


    public static class SET {
        public static final String ChangeSet = "ChangeSet";      //密码修改
        public static final String PUSHSet = "pushSet";      //推送设置
        public static final  String FontSet="FontSet";      //字体设置
        public static final  String InformationSet="informationSet";
        public static final  String recommended_friend="recommended_friend";    //推荐好友设置
    }

    public static class CommentDetail {
        public static final String Ding = "ding";   //顶
        public static final String Cai = "cai";   //踩
    }

    public static final class Schedule {
        public static final String After_beginning_time = "after_beginning_time";
        public static final String Before_beginning_time = "before_beginning_time";
    }

    /**
     * These codes are not a 0-based run (0, 17, 34, 51), so they cannot serve as list or array
     * indices without a lookup.
     */
    public static final class Search {
        public static final int Information = 0;      //资讯
        public static final int Topics = 34;      //大家说话题
        public static final int Author = 17;      //作者
        public static final int Cache=51;
        public static final int Stock=51;
    }


}
