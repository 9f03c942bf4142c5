// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): push notifications (what the server sends through Firebase) and their tracking.
package stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The server reaches a device through Firebase Cloud Messaging with data messages
 * {@code {"message": <the app's Message JSON>}} whose info carries the screen to open
 * ({@code screen_uri}) and a notification id ({@code notif_batch_id}). A chat message is pushed to
 * its receiver (unless read, blocked, or the receiver switched message notifications off);
 * {@link #send} pushes a back-office message. {@link #deliver} hands a device what Firebase would
 * deliver now. POST v1/tracking/notification/received|viewed record what the device did with a
 * notification of its user.
 */
public final class PushRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        if (call.api("POST", "v1/tracking/notification/received") || call.api("POST", "v1/tracking/notification/viewed")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String id = call.field("notification_id");
            if (id == null || !call.user.id.equals(call.state.notificationUsers.get(id))) {
                return Reply.error(404, "notification not found");
            }
            call.state.notificationEvents.computeIfAbsent(id, k -> new ArrayList<>())
                    .add(call.seg(3) + " " + call.field("device_id"));
            return Reply.ok(Reply.object());
        }
        return null;
    }

    /** Queues a back-office push (the app's push type, e.g. 7 general, 27 marketing) for the user. */
    public static void send(State state, String userId, int type, String text, String screenUri) {
        synchronized (state) {
            ObjectNode message = Reply.object();
            message.put("receiver_id", userId);
            message.put("message", text);
            message.put("type", type);
            message.put("created_at", System.currentTimeMillis() / 1000);
            queue(state, userId, message, screenUri);
        }
    }

    /** What Firebase delivers to the user's device now (the data of each message, oldest first); they leave the queue. */
    public static List<Map<String, String>> deliver(State state, String userId) {
        synchronized (state) {
            User user = state.user(userId);
            for (State.Match match : state.matches.values()) {
                for (State.Message chat : match.messages) {
                    if (!userId.equals(chat.receiverId) || chat.read || !match.blocked.isEmpty()
                            || !user.notifications.get("message")[1] || !state.pushedMessages.add(chat.id)) {
                        continue;
                    }
                    ObjectNode message = ChatRoutes.messageJson(chat);
                    if (chat.from == null) {
                        message.put("from", state.user(chat.senderId).firstName);
                    }
                    queue(state, userId, message, "onceapp://chat/" + match.id);
                }
            }
            List<Map<String, String>> due = state.pushOutbox.getOrDefault(userId, new ArrayList<>());
            state.pushOutbox.remove(userId);
            return due;
        }
    }

    private static void queue(State state, String userId, ObjectNode message, String screenUri) {
        message.putObject("info").put("screen_uri", screenUri).put("notif_batch_id", state.newNotificationId(userId));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("message", message.toString());
        state.pushOutbox.computeIfAbsent(userId, k -> new ArrayList<>()).add(data);
    }
}
