package cn.jpush.im.api;

/** Stand-in for JMessage's result callback (see cn.jpush.im.android.api.JMessageClient). */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
