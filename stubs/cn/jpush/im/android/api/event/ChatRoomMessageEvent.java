package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.Message;

/** Stand-in for JMessage's chat-room message event (see JMessageClient). */
public class ChatRoomMessageEvent {
    private final List<Message> messages;

    public ChatRoomMessageEvent(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * Fixed at 0 here; JMessage gives the event's real code.
     */
    public int getResponseCode() {
        return 0;
    }

    public String getResponseDesc() {
        return "ok";
    }
}
