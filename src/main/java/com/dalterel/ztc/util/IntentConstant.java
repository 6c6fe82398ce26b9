/*
 * String keys used to pass values between screens, for example as intent extras. Most are final;
 * the ones declared without final can be reassigned by any code.
 */
package com.dalterel.ztc.util;

public class IntentConstant {

    public static final String ID="id";

    public static final String SECUCODE="secucode";
    public static final String SECUABBRCODE="seCuAbbrCode";

    public static final String COLUMN="column";
    public static final String ORDER="order";
    public static final String  TITLE_NAME ="titleName";
    /**
     * These keys, along with PickingType, CHANCE_ID, AdUrl, OPTION_ID, ROADSHOW_ID and CODE, are
     * not final, so their values can change at runtime.
     */
    public static String Post_InfoTitle="InfoTitle";
    public static String Post_InfoPublDate="InfoPublDate";
    public static String PickingType = "picking_type";

    public static String CHANCE_ID = "chance_id";

    public static String AdUrl="AdUrl";
    public static final String FONT_TYPE="font_type";
    //nc评论模块名称
    public static final String NCModule_In="ncModule_In";


    public static final String DIGEST="digest";
    public static final String BIG_DARA_URL = "big_data_url";

    public static String OPTION_ID="OptionId";

    //验证类型   验证，登陆，注册，绑定   0 验证 1 登陆 2注册 3绑定旧手机号 4绑定新手机号 ，5：掌上活动抽签
    public static final String VerifyType = "VERIFYTYPE";

    public static final String Mobile = "Mobile";

    public static final String industry = "industry";

    public static final String NICKNAME = "NICKNAME";

    public static final String IsThirdBindMobile = "isThirdBindMobile";//第三方登录是否绑定过手机号

    public static final String AvatarURL = "avatarUrl";//第三方登录的头像地址

    public static final String AREA_CODE = "area_code";

    public static final String SecuType = "SecuType";

    /**
     * The value stored under this key is a JSON array string of id/url objects.
     */
    public static final String IMGJSON = "imgJson";   // [{id:x1,url:w2},{id:x2,url:w2}]

    public static final String SetType = "setType";  // 1 编辑  0 添加


    public static final String TOPICS = "topics";  //topics : 圈子可见作者

    /**
     * Generic key shared by several screens; its meaning depends on the receiver.
     */
    public static final String TYPE = "type";  //0:热点7*24

    public static final String CREATE_USER = "create_user";  //创建者id

    public static String ROADSHOW_ID = "roadshow_id";

    public static String CODE = "code";

    public static final String ARTICLE_URL = "article_url";

}
