/*
 * Holds the token answer with getters only, so nothing in the app can change a value once the
 * object is built.
 */
package com.dalterel.ztc.bean;

/**
 * 登录、注册和第三方登录的回答：data 里是 access_token 和是否已绑定手机号（"Y"/"N"）
 */
public class AccessTokenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private String isbing_mobile;

        public String getAccess_token() {
            return access_token;
        }

        public String getIsbing_mobile() {
            return isbing_mobile;
        }
    }
}
