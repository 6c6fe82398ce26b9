package com.umeng.socialize.bean;

/** Stand-in for Umeng's platforms (see com.umeng.socialize.UMShareAPI). */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
