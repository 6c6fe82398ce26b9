/*
 * The logged-in user's profile as fifteen string fields with getters only; being Serializable lets
 * the whole object be written to a cache and read back.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;

/**
 * 登录用户的资料；也整个缓存在 ACacheStock 的 "userInfo" 里
 */
public class UserBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields changes it, and objects serialized under the earlier shape then no longer
     * deserialize.
     */
    private String user_name;
    private String nickname;
    private String avatar;
    /**
     * mobile and phone are two separate fields; nothing here copies one into the other.
     */
    private String mobile;
    private String phone;
    private String real_name;
    private String sex;
    private String birthday;
    private String introduce;
    private String self_site;
    private String industry;
    /**
     * Kept as a string; this class links it to none of the three id fields below.
     */
    private String login_type;
    private String weixin_id;
    private String qq_id;
    private String weibo_id;

    public String getUser_name() {
        return user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getSelf_site() {
        return self_site;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getWeixin_id() {
        return weixin_id;
    }

    public String getQq_id() {
        return qq_id;
    }

    public String getWeibo_id() {
        return weibo_id;
    }
}
