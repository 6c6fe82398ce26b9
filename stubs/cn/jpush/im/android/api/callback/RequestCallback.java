package cn.jpush.im.android.api.callback;

/** Stand-in for JMessage's result callback with a value (see cn.jpush.im.android.api.JMessageClient). */
public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
