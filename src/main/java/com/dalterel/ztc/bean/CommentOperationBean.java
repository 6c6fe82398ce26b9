/*
 * Both counts are ints, so they read 0 when the answer omits them.
 */
package com.dalterel.ztc.bean;

/**
 * 顶、踩或发表评论后的回答：该评论现在的顶数和踩数
 */
public class CommentOperationBean {
    private int ding;
    private int cai;

    public int getDing() {
        return ding;
    }

    public int getCai() {
        return cai;
    }
}
