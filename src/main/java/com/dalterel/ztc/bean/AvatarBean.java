/*
 * Before reading the avatar string, callers must null-check getData().
 */
package com.dalterel.ztc.bean;

public class AvatarBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
