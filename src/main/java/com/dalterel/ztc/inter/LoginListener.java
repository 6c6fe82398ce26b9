/*
 * Login outcome callback: a failure carries an error code string, and success carries nothing.
 */
package com.dalterel.ztc.inter;

public interface LoginListener {

    void loginFail(String error_code);

    void loginSuccess();
}
