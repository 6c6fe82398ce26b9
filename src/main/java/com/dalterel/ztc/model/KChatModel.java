/*
 * Keeps a reference to its presenter, and init performs no work.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.presenter.KChatPresenter;

public class KChatModel {

    private KChatPresenter presenter;

    public KChatModel(KChatPresenter presenter){
        this.presenter = presenter;
    }

    public void init(){

    }


}
