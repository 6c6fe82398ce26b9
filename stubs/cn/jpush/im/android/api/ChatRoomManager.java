package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

/** Stand-in for JMessage's chat rooms: entering needs a login first (see JMessageClient). */
public class ChatRoomManager {

    /**
     * Answers at once on the caller's thread here; JMessage replies asynchronously, after its
     * server responds.
     */
    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        if (JMessageClient.user == null) {
            callback.gotResult(JMessageClient.NOT_LOGGED_IN, "user not logged in", null);
            return;
        }
        JMessageClient.rooms.add(roomId);
        callback.gotResult(0, "Success", new Conversation(roomId));
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        boolean was = JMessageClient.rooms.remove(roomId);
        callback.gotResult(was ? 0 : JMessageClient.NOT_IN_ROOM, was ? "Success" : "not in chat room");
    }
}
