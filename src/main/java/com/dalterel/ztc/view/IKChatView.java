/*
 * Extends BaseView and declares nothing more, so it offers only the inherited callbacks.
 */
package com.dalterel.ztc.view;

public interface IKChatView extends BaseView {
}
