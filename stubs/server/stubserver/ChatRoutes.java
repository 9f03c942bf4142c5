// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the chat's endpoints (connections, messages, chat requests, charms answered, video, the chat socket).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * GET v1/connections (connections, chat requests and charms received), DELETE and POST
 * v1/premium/{id}/discover (decline, or accept a chat request for crowns), GET
 * v1/premium/{user_id}/chat_request, POST v1/message and v1/messagemoderated (text, or a picture
 * served at pictures.cdn.example/chats/regular/[match id/], whose text is the app's own picture sign), GET v1/messages, PUT v1/message/{match or message id}/read
 * (each message newly read goes back to its sender's sockets as an update, type 1003),
 * POST v1/match/{id}/block|reply|dismiss, POST v1/connection/{id}/moderation/deactivate and
 * v1/connection/{id}/video/start|activate|deactivate (each also posts a chat intro message); and the chat socket
 * (ws.chat.example/socket?token=…): a stored message is pushed to the receiver's open sockets as
 * {"status":"ok","result":&lt;message&gt;} (the app's ChatResponse), and a typing event a user sends
 * goes to the other user of the match.
 */
public final class ChatRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        State state = call.state;
        if (call.at(StubServer.CHAT, "GET", "socket")) {
            return call.user == null ? Reply.unauthorized() : socket(state, call.user.id);
        }
        if (call.at(StubServer.PICTURES, "GET", "chats/regular/{}") || call.at(StubServer.PICTURES, "GET", "chats/regular/{}/{}")) {
            byte[] picture = state.chatPictures.get(call.seg(call.path.size() - 1));
            return picture == null ? Reply.error(404, "not found")
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(picture));
        }
        if (call.api("GET", "v1/connections")) {
            return call.user == null ? Reply.unauthorized() : Reply.ok(connections(call));
        }
        if (call.api("GET", "v1/premium/{}/chat_request")) {
            State.ChatRequest request = call.user == null ? null : chatRequest(state, call.seg(2), call.user.id);
            if (request == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "chat request not found");
            }
            User from = state.user(request.from);
            ObjectNode result = Reply.object();
            result.set("user", MatchRoutes.publicUser(call, from));
            result.set("distance", result.get("user").get("distance").deepCopy());
            result.put("price", state.credits.getOrDefault("discover", 0));
            result.put("free", false);
            result.put("expires", request.at + chatRequestTtl(state));
            result.set("condition", condition(call.user, from));
            return Reply.ok(result);
        }
        if (call.api("POST", "v1/premium/{}/discover")) {
            State.ChatRequest request = call.user == null ? null : chatRequest(state, call.seg(2), call.user.id);
            if (request == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "chat request not found");
            }
            MockResponse refused = MatchRoutes.spend(call, "discover");
            if (refused != null) {
                return refused;
            }
            state.chatRequests.remove(request);
            State.Match match = state.connect(state.user(request.from), call.user, "discovered");
            return Reply.ok(Reply.object().put("match_id", match.id));
        }
        if (call.api("DELETE", "v1/premium/{}/discover")) {
            State.ChatRequest request = call.user == null ? null : chatRequest(state, call.seg(2), call.user.id);
            if (request == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "chat request not found");
            }
            state.chatRequests.remove(request);
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/message") || call.api("POST", "v1/messagemoderated")) {
            return sendMessage(call);
        }
        if (call.api("GET", "v1/messages")) {
            State.Match match = call.user == null ? null : state.match(call.user, String.valueOf(call.query("match_id")));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            String size = call.query("size");
            String offset = call.query("offset");
            int count = match.messages.size();
            int skip = offset == null ? 0 : Integer.parseInt(offset);
            int to = Math.max(0, count - skip);
            int from = size == null ? 0 : Math.max(0, to - Integer.parseInt(size));
            ObjectNode result = Reply.object();
            ArrayNode messages = result.putArray("messages");
            for (State.Message message : match.messages.subList(from, to)) {
                messages.add(messageJson(message));
            }
            result.put("chat_key", match.id);
            result.put("chat_pictures_url", chatPicturesUrl(call));
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            result.set("user", MatchRoutes.publicUser(call, state.user(match.other(call.user.id))));
            return Reply.ok(result);
        }
        if (call.api("PUT", "v1/message/{}/read")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            // The app sends the match id here (the whole conversation is read); a message id reads up to it.
            State.Match read = state.match(call.user, call.seg(2));
            long upTo = Long.MAX_VALUE;
            for (State.Match match : state.matches.values()) {
                for (State.Message message : match.messages) {
                    if (read == null && String.valueOf(message.id).equals(call.seg(2)) && match.has(call.user.id)) {
                        read = match;
                        upTo = message.id;
                    }
                }
            }
            if (read == null) {
                return Reply.error(404, "message not found");
            }
            for (State.Message message : read.messages) {
                if (message.receiverId.equals(call.user.id) && message.id <= upTo && !message.read) {
                    message.read = true;
                    // The sender's app learns it over its chat socket: an update (UPDATE_MESSAGE) of the message it sent.
                    if (message.clientId != null) {
                        state.push(message.senderId, Reply.object().put("status", "ok")
                                .set("result", messageJson(message).put("type", 1003)).toString());
                    }
                }
            }
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/match/{}/block")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            match.blocked.add(call.user.id);
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/match/{}/reply") || call.api("POST", "v1/match/{}/dismiss")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null || match.charm == null || !match.charm.receiverId.equals(call.user.id)) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "like message not found");
            }
            if ("reply".equals(call.seg(3))) {
                match.like(call.user.id);
                match.charm.read = true;
            } else {
                match.dismissed.add(call.user.id);
            }
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/connection/{}/moderation/deactivate") || call.api("POST", "v1/connection/{}/video/activate")
                || call.api("POST", "v1/connection/{}/video/deactivate") || call.api("POST", "v1/connection/{}/video/start")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null || !match.connected || !match.blocked.isEmpty()) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "connection not found");
            }
            String action = call.seg(call.path.size() - 1);
            if ("start".equals(action)) {
                if (!match.videoAccepted.contains(match.a) || !match.videoAccepted.contains(match.b)) {
                    return Reply.error(403, "video calls not accepted");
                }
                // A start within 20 minutes of the other user's start joins that call; else it is a new call.
                long now = System.currentTimeMillis() / 1000;
                if (match.callStartedBy == null || match.callStartedBy.equals(call.user.id) || now - match.callStartedAt >= 1200) {
                    match.callStartedBy = call.user.id;
                    match.callStartedAt = now;
                    intro(call, match, 3);
                }
                return Reply.ok(Reply.object().put("session_id", "session-" + match.id).put("token", UUID.randomUUID().toString()));
            }
            if ("activate".equals(action)) {
                match.videoAccepted.add(call.user.id);
                intro(call, match, 1);
            } else if ("moderation".equals(call.seg(3))) {
                match.chatProtected.remove(call.user.id);
            } else {
                match.videoAccepted.remove(call.user.id);
                intro(call, match, 2);
            }
            return Reply.ok(Reply.object().set("connection", connectionJson(call, match)));
        }
        return null;
    }

    /** Stores a chat intro from the caller (intro_type 1 calls accepted, 2 refused, 3 call started) and pushes it to both users. */
    private static void intro(Call call, State.Match match, int introType) {
        State.Message message = call.state.addMessage(match, call.user.id, null, null);
        message.type = 24;
        message.info = Reply.object();
        message.info.putObject("intros");
        message.info.put("intro_type", introType);
        String json = Reply.object().put("status", "ok").set("result", messageJson(message)).toString();
        call.state.push(match.a, json);
        call.state.push(match.b, json);
    }

    /** The app's Message JSON (no null values: the app's PushInfo must not see "info": null). */
    static ObjectNode messageJson(State.Message message) {
        ObjectNode json = Reply.object();
        json.put("id", message.id);
        json.put("match_id", message.matchId);
        json.put("sender_id", message.senderId);
        json.put("receiver_id", message.receiverId);
        if (message.clientId != null) {
            json.put("client_id", message.clientId);
        }
        if (message.from != null) {
            json.put("from", message.from);
        }
        if (message.text != null) {
            json.put("message", message.text);
        }
        if (message.mediaFile != null) {
            json.put("media_file", message.mediaFile);
        }
        if (!message.extras.isEmpty()) {
            ObjectNode extras = json.putObject("extras");
            message.extras.forEach(extras::put);
        }
        if (message.info != null) {
            json.set("info", message.info.deepCopy());
        }
        json.put("created_at", message.createdAt);
        json.put("read", message.read);
        json.put("type", message.type);
        json.put("number", message.number);
        json.put("typing", false);
        return json;
    }

    private static MockResponse sendMessage(Call call) {
        if (call.user == null) {
            return Reply.unauthorized();
        }
        String clientId = call.field("client_id");
        String matchId = call.field("match_id");
        String from = call.field("from");
        String text = call.field("message");
        byte[] picture = null;
        String type = call.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(new Buffer().write(call.body), MediaType.get(type).parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    byte[] bytes = part.body().readByteArray();
                    if (disposition.contains("filename=")) {
                        picture = bytes;
                    } else if (disposition.contains("name=\"client_id\"")) {
                        clientId = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    } else if (disposition.contains("name=\"match_id\"")) {
                        matchId = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    } else if (disposition.contains("name=\"from\"")) {
                        from = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                return Reply.error(400, "bad multipart body");
            }
        }
        State.Match match = matchId == null ? null : call.state.match(call.user, matchId);
        if (match == null || !match.connected) {
            return Reply.error(404, "connection not found");
        }
        if (!match.blocked.isEmpty()) {
            return Reply.error(403, "connection blocked");
        }
        if ((text == null || text.isEmpty()) && picture == null) {
            return Reply.error(400, "message missing");
        }
        String file = null;
        if (picture != null) {
            file = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            call.state.chatPictures.put(file, picture);
        }
        State.Message message = call.state.addMessage(match, call.user.id, picture != null ? "\uD83D\uDCF7" : text, file);
        message.clientId = clientId;
        message.from = from;
        ObjectNode json = messageJson(message);
        if (file != null) {
            json.put("image_url", chatPicturesUrl(call) + "/" + file);
        }
        call.state.push(message.receiverId, Reply.object().put("status", "ok").set("result", json).toString());
        return Reply.ok(json);
    }

    /** The chat socket: kept per user while open; typing events go to the other user of the match. */
    private static MockResponse socket(State state, String userId) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (state) {
                    state.sockets.computeIfAbsent(userId, k -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonNode event;
                try {
                    event = Reply.JSON.readTree(text);
                } catch (IOException e) {
                    return;
                }
                if (event == null || !event.has("typing") || !event.has("match_id")) {
                    return;
                }
                synchronized (state) {
                    State.Match match = state.matches.get(event.get("match_id").asText());
                    if (match == null || !match.has(userId) || !match.connected || !match.blocked.isEmpty()) {
                        return;
                    }
                    ObjectNode typing = Reply.object();
                    typing.put("match_id", match.id);
                    typing.put("sender_id", userId);
                    typing.put("receiver_id", match.other(userId));
                    if (event.hasNonNull("from")) {
                        typing.put("from", event.get("from").asText());
                    }
                    typing.put("type", 4);
                    typing.put("typing", event.get("typing").asBoolean());
                    state.push(match.other(userId), Reply.object().put("status", "ok").set("result", typing).toString());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                remove(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                remove(webSocket);
            }

            private void remove(WebSocket webSocket) {
                synchronized (state) {
                    List<WebSocket> open = state.sockets.get(userId);
                    if (open != null) {
                        open.remove(webSocket);
                    }
                }
            }
        });
    }

    /** The result of GET v1/connections (ConnectionsResult), plus "connection" for the main API's ConnectionResult. */
    private static ObjectNode connections(Call call) {
        State state = call.state;
        String me = call.user.id;
        ObjectNode result = Reply.object();
        ArrayNode connections = result.putArray("connections");
        ArrayNode likeMessages = result.putArray("like_messages");
        ArrayNode deleted = result.putArray("deleted");
        for (State.Match match : state.matches.values()) {
            if (!match.has(me) || state.user(match.other(me)) == null) {
                continue;
            }
            if (match.connected && match.blocked.isEmpty()) {
                connections.add(connectionJson(call, match));
            } else if (match.connected) {
                deleted.add(match.id);
            } else if (match.charm != null && match.charm.receiverId.equals(me) && !match.dismissed.contains(me)) {
                ObjectNode like = connectionJson(call, match);
                like.put("last_message", match.charm.text);
                like.put("last_message_id", match.charm.id);
                like.put("message_sent_at", match.charm.createdAt);
                like.put("sender_id", match.charm.senderId);
                like.put("receiver_id", match.charm.receiverId);
                if (!match.charm.extras.isEmpty()) {
                    ObjectNode extras = like.putObject("last_message_extras");
                    match.charm.extras.forEach(extras::put);
                }
                like.put("read", match.charm.read);
                likeMessages.add(like);
            }
        }
        ArrayNode chatRequests = result.putArray("chat_requests");
        for (State.ChatRequest request : state.chatRequests) {
            User from = state.user(request.from);
            if (request.to.equals(me) && from != null) {
                ObjectNode json = chatRequests.addObject();
                json.put("id", from.id);
                json.set("user", MatchRoutes.publicUser(call, from));
                json.set("distance", json.get("user").get("distance").deepCopy());
                json.put("sender_id", from.id);
                json.put("receiver_id", me);
                json.put("message_sent_at", request.at);
                json.put("expires", request.at + chatRequestTtl(state));
                json.put("price", state.credits.getOrDefault("discover", 0));
                json.set("condition", condition(call.user, from));
                json.put("read", false);
            }
        }
        if (connections.size() > 0) {
            result.set("connection", connections.get(0).deepCopy());
        }
        result.put("total", connections.size());
        result.put("nb_connections", connections.size());
        result.put("remaining_connections", 0);
        result.put("timestamp", System.currentTimeMillis() / 1000);
        result.put("query_id", UUID.randomUUID().toString());
        result.put("base_url", User.picturesBaseUrl(call.serverUrl));
        result.put("dm_feature_activated", false);
        return result;
    }

    /** A connection as the viewer sees it (Connection: "user" is the other one). */
    private static ObjectNode connectionJson(Call call, State.Match match) {
        String me = call.user.id;
        String other = match.other(me);
        ObjectNode json = Reply.object();
        json.put("id", other);
        json.put("match_id", match.id);
        ObjectNode user = MatchRoutes.publicUser(call, call.state.user(other));
        json.set("user", user);
        json.set("distance", user.get("distance").deepCopy());
        json.put("can_talk", match.connected && match.blocked.isEmpty());
        json.put("is_me_cat_protected", match.chatProtected.contains(me));
        json.put("is_other_cat_protected", match.chatProtected.contains(other));
        json.put("is_my_vid_accepted", match.videoAccepted.contains(me));
        json.put("is_other_vid_accepted", match.videoAccepted.contains(other));
        if (!match.messages.isEmpty()) {
            State.Message last = match.messages.get(match.messages.size() - 1);
            json.put("last_message", last.text);
            json.put("last_message_id", last.id);
            json.put("message_sent_at", last.createdAt);
            json.put("sender_id", last.senderId);
            json.put("receiver_id", last.receiverId);
            json.put("read", last.read);
        } else {
            json.put("message_sent_at", match.connectedAt);
            json.put("read", true);
        }
        return json;
    }

    /** The request the user (from) sent to the receiver (to), or null. */
    private static State.ChatRequest chatRequest(State state, String from, String to) {
        for (State.ChatRequest request : state.chatRequests) {
            if (request.from.equals(from) && request.to.equals(to)) {
                return request;
            }
        }
        return null;
    }

    /** How far the requester is outside the receiver's settings (ChatRequestConditions). */
    private static ObjectNode condition(User me, User from) {
        int ageDelta = 0;
        if (me.matchAgeMin != null && from.age < me.matchAgeMin) {
            ageDelta = me.matchAgeMin - from.age;
        } else if (me.matchAgeMax != null && from.age > me.matchAgeMax) {
            ageDelta = from.age - me.matchAgeMax;
        }
        double km = MatchRoutes.distanceKm(me, from);
        int locationDelta = me.matchDistance != null && km > me.matchDistance ? (int) Math.round(km - me.matchDistance) : 0;
        return Reply.object().put("age_delta", ageDelta).put("location_delta", locationDelta);
    }

    private static long chatRequestTtl(State state) {
        return state.appConfig().path("chat_request_ttl").asLong(86400);
    }

    private static String chatPicturesUrl(Call call) {
        return call.serverUrl + "/" + StubServer.PICTURES + "/chats/regular";
    }
}
