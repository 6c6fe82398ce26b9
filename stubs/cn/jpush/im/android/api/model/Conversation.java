package cn.jpush.im.android.api.model;

/** Stand-in for a JMessage chat-room conversation (see JMessageClient). */
public class Conversation {
    private final long roomId;

    public Conversation(long roomId) {
        this.roomId = roomId;
    }

    public long getTargetId() {
        return roomId;
    }

    @Override
    public String toString() {
        return "Conversation{chatRoom=" + roomId + "}";
    }
}
