/*
 * Pairs registration outcome callbacks, a token on success and a message on failure, with getters
 * for both password fields.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.AccessTokenBean;

public interface IRegisterView {
    void registerSuccess(AccessTokenBean accessTokenBean);

    void registerFail(String message);

    String getPassWord();

    String getPassWordConfirm();
}
