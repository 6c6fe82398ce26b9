/*
 * Wraps the chat view and builds a KChatModel that is handed this presenter, so init only
 * delegates start-up to that model.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.model.KChatModel;
import com.dalterel.ztc.view.IKChatView;

public class KChatPresenter {
    private KChatModel chatModel;
    private IKChatView chatView;

    public KChatPresenter(IKChatView iKChatView) {
        this.chatView = iKChatView;
        chatModel = new KChatModel(this);
    }

    public void init() {
        chatModel.init();
    }

}
