package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for JMessage (cn.jpush.im), the chat service of the roadshow's live page, which no
 * registry serves: a login with a user name and password, chat rooms that the logged-in user
 * enters and leaves, and room messages that a run sends with {@link #sendChatRoomText}, handed to
 * every registered receiver's onEventMainThread(ChatRoomMessageEvent) on the main thread while
 * the user is in that room.
 */
public class JMessageClient {

    static final int NOT_LOGGED_IN = 871300;
    static final int NOT_IN_ROOM = 851003;
    static final int BAD_LOGIN = 801003;

    static String user;
    static final Set<Long> rooms = new HashSet<>();
    private static final List<Object> receivers = new ArrayList<>();

    public static void login(String username, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            user = null;
            callback.gotResult(BAD_LOGIN, "invalid user name or password");
            return;
        }
        user = username;
        callback.gotResult(0, "Success");
    }

    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** A message from another member of the room, as the service pushes it. */
    public static void sendChatRoomText(long roomId, final String fromUser, String text) {
        if (!rooms.contains(roomId)) {
            return;
        }
        final ChatRoomMessageEvent event = new ChatRoomMessageEvent(Collections.singletonList(
                new Message(fromUser, new MessageContent().setStringExtra("text", text))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object receiver : new ArrayList<>(receivers)) {
                    try {
                        Method m = receiver.getClass().getMethod("onEventMainThread", ChatRoomMessageEvent.class);
                        m.invoke(receiver, event);
                    } catch (NoSuchMethodException ignored) {
                        // This receiver takes no chat-room events.
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }
}
