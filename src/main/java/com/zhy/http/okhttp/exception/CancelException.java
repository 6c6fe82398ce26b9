/*
 * IOException subtype that carries only a message, so IOException handlers also catch it.
 */
package com.zhy.http.okhttp.exception;

import java.io.IOException;

public class CancelException extends IOException {
    static final long serialVersionUID = 7818375828146098155L;
    public CancelException(String msg){
        super(msg);
    }
}
