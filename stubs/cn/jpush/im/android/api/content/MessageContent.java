package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a JMessage message body: its string extras (see JMessageClient). */
public class MessageContent {
    private final Map<String, String> extras = new HashMap<>();

    public MessageContent setStringExtra(String key, String value) {
        extras.put(key, value);
        return this;
    }

    public String getStringExtra(String key) {
        return extras.get(key);
    }
}
