package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

/** Stand-in for a JMessage message: who sent it and its content (see JMessageClient). */
public class Message {
    private final String fromUser;
    private final MessageContent content;

    public Message(String fromUser, MessageContent content) {
        this.fromUser = fromUser;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Message{from=" + fromUser + ", text=" + content.getStringExtra("text") + "}";
    }
}
