/*
 * Event carrying a login or registration type and the access token; type starts as LOGIN, but the
 * only constructor always overwrites it.
 */
package com.dalterel.ztc.event;

public class LoginEvent {


    public int type = LOGIN;
    private String access_Token;

    public static final int LOGIN = 1;
    public static final int REGISTER = 2;

    public LoginEvent(int type, String access_Token) {
        this.type = type;
        this.access_Token = access_Token;
    }

    public String getAccess_Token() {
        return access_Token;
    }
}
