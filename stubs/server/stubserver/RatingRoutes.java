// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the ratings' endpoints (rate profiles, more ratings, chat requests, favorites, who liked me, like back).
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET v1/notyetrated (profiles to rate, State.ratingsPerDay a day plus those bought),
 * POST v1/rate/{id}/{rating} (stored; from State.LIKE_RATING on it counts as a like, and two likes
 * connect), POST v1/premium/ratings (more ratings, crowns), POST v1/premium/{user_id}/chat_request
 * (crowns), GET v2/users/liked (favorites: those the user liked), GET v1/ratings/liked/me (who
 * liked the user), DELETE /v1/ratings/liked/{user_id} (removes one from that list) and
 * POST v2/connections (like back: a connection when the other liked the user).
 */
public final class RatingRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        State state = call.state;
        if (call.api("GET", "v1/notyetrated")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            int left = ratingsLeft(state, call.user);
            String size = call.query("size");
            int max = Math.min(left, size == null ? 10 : Integer.parseInt(size));
            ObjectNode result = Reply.object();
            ArrayNode users = result.putArray("users");
            for (User other : toRate(state, call.user)) {
                if (users.size() >= max) {
                    break;
                }
                users.add(ratingUser(call, other));
            }
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            result.put("next_state", left > 0 ? "rate" : "more_rating");
            result.put("chat_request_may_be_free", false);
            result.put("has_rated_today", ratedToday(state, call.user) > 0);
            return Reply.ok(result);
        }
        if (call.api("POST", "v1/rate/{}/{}")) {
            User rated = call.user == null ? null : state.user(call.seg(2));
            if (rated == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            int rating;
            try {
                rating = Integer.parseInt(call.seg(3));
            } catch (NumberFormatException e) {
                return Reply.error(400, "bad rating");
            }
            if (rating < 1 || rating > 5) {
                return Reply.error(400, "bad rating");
            }
            if (state.rating(call.user.id, rated.id) == null && ratingsLeft(state, call.user) <= 0) {
                return Reply.error(403, "no ratings left today");
            }
            state.rate(call.user, rated, rating);
            call.user.hasRatedToday = true;
            if (rating >= State.LIKE_RATING && state.likes(rated.id, call.user.id) && state.connection(call.user.id, rated.id) == null) {
                state.connect(call.user, rated, "discovered");
            }
            rated.qualityRatio = qualityRatio(state, rated);
            return Reply.ok(Reply.object().put("quality_ratio", call.user.qualityRatio));
        }
        if (call.api("POST", "v1/premium/ratings")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            MockResponse refused = MatchRoutes.spend(call, "more_rating");
            if (refused != null) {
                return refused;
            }
            state.moreRatings.merge(call.user.id + "/" + LocalDate.now(), state.ratingsPerDay, Integer::sum);
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/premium/{}/chat_request")) {
            User other = call.user == null ? null : state.user(call.seg(2));
            if (other == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            if (state.connection(call.user.id, other.id) != null) {
                return Reply.error(400, "already connected");
            }
            MockResponse refused = MatchRoutes.spend(call, "chat_request");
            if (refused != null) {
                return refused;
            }
            state.chatRequest(call.user, other);
            return Reply.ok(Reply.object());
        }
        if (call.api("GET", "v2/users/liked")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            List<User> liked = new ArrayList<>();
            for (Map.Entry<String, State.Rating> given : state.ratings.getOrDefault(call.user.id, Map.of()).entrySet()) {
                User other = state.user(given.getKey());
                if (other != null && given.getValue().rating >= State.LIKE_RATING) {
                    liked.add(other);
                }
            }
            ObjectNode result = Reply.object();
            ArrayNode likes = result.putArray("likes");
            for (User other : MatchRoutes.page(liked, call.query("offset"), 20)) {
                ObjectNode like = likes.addObject();
                like.set("user", ratingUser(call, other));
                like.put("given_rating", state.rating(call.user.id, other.id).rating);
                like.put("match_allowed", state.connection(call.user.id, other.id) == null);
                like.put("chat_request_price", state.credits.getOrDefault("chat_request", 0));
            }
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            return Reply.json(200, result);
        }
        if (call.api("GET", "v1/ratings/liked/me")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            List<User> likers = new ArrayList<>();
            for (User other : state.users()) {
                State.Rating rating = state.rating(other.id, call.user.id);
                if (other != call.user && rating != null && rating.rating >= State.LIKE_RATING
                        && !state.dismissedLikes.contains(call.user.id + "/" + other.id)
                        && state.connection(call.user.id, other.id) == null) {
                    likers.add(other);
                }
            }
            likers.sort((x, y) -> Long.compare(state.rating(y.id, call.user.id).at, state.rating(x.id, call.user.id).at));
            String size = call.query("size");
            ObjectNode result = Reply.object();
            ArrayNode users = result.putArray("users");
            for (User other : MatchRoutes.page(likers, call.query("offset"), size == null ? 10 : Integer.parseInt(size))) {
                ObjectNode entry = users.addObject();
                ObjectNode profile = MatchRoutes.publicUser(call, other);
                profile.remove("distance");
                entry.set("user", profile);
                entry.put("rating_given", state.rating(other.id, call.user.id).rating);
                entry.put("display_buttons", true);
                entry.putObject("distance").put("km", (int) Math.round(MatchRoutes.distanceKm(call.user, other)));
                entry.put("chat_request_price", state.credits.getOrDefault("chat_request", 0));
                entry.put("liked_at", state.rating(other.id, call.user.id).at);
                entry.put("chemistry", false);
            }
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            return Reply.ok(result);
        }
        if (call.api("DELETE", "v1/ratings/liked/{}")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            if (state.user(call.seg(3)) == null) {
                return Reply.error(404, "user not found");
            }
            state.dismissedLikes.add(call.user.id + "/" + call.seg(3));
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v2/connections")) {
            User other = call.user == null ? null : state.user(call.field("to_user_id"));
            if (other == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            State.Match match = state.connection(call.user.id, other.id);
            if (match == null) {
                match = state.newMatch(call.user, other, "discovered");
                match.like(call.user.id);
                if (state.likes(other.id, call.user.id)) {
                    match.like(other.id);
                }
            }
            return Reply.json(200, Reply.object().set("match", MatchRoutes.matchJson(call, match)));
        }
        return null;
    }

    /** The other users the user has not rated yet (those that fit first, then any other). */
    private static List<User> toRate(State state, User user) {
        List<User> users = new ArrayList<>();
        for (User other : state.users()) {
            if (other != user && !other.disabled && other.signupFinishedAt > 0 && state.rating(user.id, other.id) == null
                    && MatchRoutes.fits(user, other)) {
                users.add(other);
            }
        }
        return users;
    }

    private static int ratedToday(State state, User user) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int count = 0;
        for (State.Rating rating : state.ratings.getOrDefault(user.id, Map.of()).values()) {
            count += rating.at >= midnight ? 1 : 0;
        }
        return count;
    }

    private static int ratingsLeft(State state, User user) {
        int bought = state.moreRatings.getOrDefault(user.id + "/" + LocalDate.now(), 0);
        return state.ratingsPerDay + bought - ratedToday(state, user);
    }

    /** The average rating the user received, over 5 (0 when none). */
    private static float qualityRatio(State state, User user) {
        int sum = 0;
        int count = 0;
        for (Map<String, State.Rating> given : state.ratings.values()) {
            State.Rating rating = given.get(user.id);
            if (rating != null) {
                sum += rating.rating;
                count++;
            }
        }
        return count == 0 ? 0 : sum / (5f * count);
    }

    /** A profile as the rating screens read it (UserRatingEnvelope). */
    private static ObjectNode ratingUser(Call call, User other) {
        ObjectNode user = Reply.object();
        user.put("id", other.id);
        user.put("first_name", other.firstName);
        user.put("age", other.age);
        user.put("gender", other.gender);
        int km = (int) Math.round(MatchRoutes.distanceKm(call.user, other));
        user.put("distance_estimate", km < 1 ? "less than 1 km" : km + " km");
        user.put("distance_in_km", km);
        ArrayNode pictures = (ArrayNode) other.profileJson().get("pictures");
        user.set("pictures", pictures);
        ObjectNode info = Reply.object();
        info.put("id", other.id).put("first_name", other.firstName).put("age", other.age).put("gender", other.gender)
                .put("distance_estimate", user.get("distance_estimate").asText()).put("distance_in_km", km);
        info.set("pictures", pictures.deepCopy());
        ObjectNode chatRequest = user.putObject("chat_request");
        chatRequest.put("show_modale", false);
        chatRequest.putObject("info").set("user", info);
        user.put("chat_request_price", call.state.credits.getOrDefault("chat_request", 0));
        return user;
    }
}
