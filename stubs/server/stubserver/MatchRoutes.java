// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the matches' endpoints (daily match, like/pass, details, reports, picks, match now, curated, charms).
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET v1/match (today's match: one a day, picked from the users that fit the user's settings, or
 * the one picked the day before), POST v1/match/{id}/like|pass (a like of both connects them),
 * GET v1/match/{id}, POST v1/match/{id}/report, POST v1/user/{id}/report, the pick list
 * (v1/premium/pick/list, v1/premium/{id}/pick, v1/premium/pick/more), match now
 * (v2/premium/match_now/users, v2/premium/match_now, v2/premium/instant_match_now), curated users
 * (v2/premium/curated/users, …/match, …/report) and the charm (POST v1/premium/{id}/message).
 * Every crown spend charges the price of State.credits, or answers 403 when the balance is too low.
 * The main API reads some answers bare (its Retrofit types without OnceResponse); the legacy host
 * always reads the envelope.
 */
public final class MatchRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        State state = call.state;
        if (call.api("GET", "v1/match")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            List<State.Match> today = todayMatches(state, call.user);
            ObjectNode result = Reply.object();
            ArrayNode list = result.putArray("matches");
            for (State.Match match : today) {
                list.add(matchJson(call, match));
            }
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            result.put("nb_matches", today.size());
            result.put("next_match_time", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            result.put("sorry_vip", false);
            return Reply.ok(result);
        }
        if (call.api("GET", "v1/match/history/filtered")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            ObjectNode result = Reply.object();
            ArrayNode list = result.putArray("matches");
            for (State.Match match : history(state, call.user, call.query("from_match_id"), Integer.parseInt(call.query("size")))) {
                list.add(matchJson(call, match));
            }
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            result.put("nb_matches", list.size());
            return Reply.ok(result);
        }
        if (call.api("GET", "v1/match/{}")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            match.viewed.add(call.user.id);
            ObjectNode result = Reply.object();
            result.put("base_url", User.picturesBaseUrl(call.serverUrl));
            result.set("match", matchJson(call, match));
            return Reply.ok(result);
        }
        if (call.api("POST", "v1/match/{}/like")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            match.like(call.user.id);
            ObjectNode result = Reply.object();
            result.put("connected", match.connected);
            return bare(call, result);
        }
        if (call.api("POST", "v1/match/{}/pass")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            match.passed.put(call.user.id, System.currentTimeMillis() / 1000);
            match.liked.remove(call.user.id);
            return bare(call, Reply.object());
        }
        if (call.api("POST", "v1/match/{}/report")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            state.reports.add(new String[] {call.user.id, match.other(call.user.id), call.field("reason_code")});
            match.passed.put(call.user.id, System.currentTimeMillis() / 1000);
            match.liked.remove(call.user.id);
            return bare(call, Reply.object());
        }
        if (call.api("POST", "v1/user/{}/report")) {
            return report(call, call.seg(2));
        }
        if (call.api("GET", "v1/premium/pick/list")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            return Reply.ok(pickList(call));
        }
        if (call.api("POST", "v1/premium/pick/more")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            MockResponse refused = spend(call, "more_pick");
            if (refused != null) {
                return refused;
            }
            state.morePicks.merge(call.user.id + "/" + LocalDate.now(), 1, Integer::sum);
            return Reply.ok(pickList(call));
        }
        if (call.api("POST", "v1/premium/{}/pick")) {
            User picked = call.user == null ? null : state.user(call.seg(2));
            if (picked == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            if (!candidates(state, call.user).contains(picked)) {
                return Reply.error(400, "user can't be picked");
            }
            MockResponse refused = spend(call, "pick");
            if (refused != null) {
                return refused;
            }
            state.pickedForTomorrow.put(call.user.id, picked.id);
            return Reply.ok(Reply.object().put("date_of_match", LocalDate.now().plusDays(1).toString()));
        }
        if (call.api("GET", "v2/premium/match_now/users")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            ObjectNode result = Reply.object();
            ArrayNode users = result.putArray("users");
            for (User other : page(candidates(state, call.user), call.query("offset"), 10)) {
                users.add(publicUser(call, other));
            }
            return Reply.json(200, result);
        }
        if (call.api("POST", "v2/premium/match_now")) {
            User other = call.user == null ? null : state.user(call.field("user_id"));
            if (other == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            if (!candidates(state, call.user).contains(other)) {
                return Reply.error(400, "user can't be matched");
            }
            MockResponse refused = spend(call, "match_now");
            if (refused != null) {
                return refused;
            }
            State.Match match = state.newMatch(call.user, other, "another");
            return Reply.json(200, Reply.object().set("match", matchJson(call, match)));
        }
        if (call.api("POST", "v2/premium/instant_match_now")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            List<User> candidates = candidates(state, call.user);
            if (candidates.isEmpty()) {
                return Reply.error(404, "no match available");
            }
            MockResponse refused = spend(call, "instant_match_now");
            if (refused != null) {
                return refused;
            }
            State.Match match = state.newMatch(call.user, candidates.get(0), "another");
            return Reply.json(200, Reply.object().set("match", matchJson(call, match)));
        }
        if (call.api("GET", "v2/premium/curated/users")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            ObjectNode result = Reply.object();
            ArrayNode users = result.putArray("users");
            for (User other : page(curated(state, call.user), call.query("offset"), 10)) {
                users.addObject().put("price", curatedPrice(call)).set("user", publicUser(call, other));
            }
            return Reply.json(200, result);
        }
        if (call.api("POST", "v2/premium/curated/users/match")) {
            User other = call.user == null ? null : state.user(call.field("user_id"));
            if (other == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "user not found");
            }
            if (!curated(state, call.user).contains(other)) {
                return Reply.error(400, "user can't be liked");
            }
            int price = curatedPrice(call);
            if (price > call.user.crowns) {
                return Reply.error(403, "not enough crowns");
            }
            call.user.crowns -= price;
            State.Match match = state.newMatch(call.user, other, "discovered");
            match.like(call.user.id);
            if (state.likes(other.id, call.user.id)) {
                match.like(other.id);
            }
            return Reply.json(200, Reply.object());
        }
        if (call.api("POST", "v2/premium/curated/users/report")) {
            return report(call, call.field("user_id"));
        }
        if (call.api("POST", "v1/premium/{}/message")) {
            State.Match match = call.user == null ? null : state.match(call.user, call.seg(2));
            if (match == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "match not found");
            }
            String text = call.field("message");
            if (text == null || text.isEmpty()) {
                return Reply.error(400, "message missing");
            }
            MockResponse refused = spend(call, "message");
            if (refused != null) {
                return refused;
            }
            State.Message charm = new State.Message(state.nextMessageId(), match.id, call.user.id,
                    match.other(call.user.id), System.currentTimeMillis() / 1000);
            charm.text = text;
            charm.type = 8;
            call.json().path("extras").fields().forEachRemaining(extra -> charm.extras.put(extra.getKey(), extra.getValue().asInt()));
            match.charmFrom = call.user.id;
            match.charm = charm;
            match.like(call.user.id);
            ObjectNode result = Reply.object();
            result.put("connected", match.connected);
            return Reply.ok(result);
        }
        return null;
    }

    // ---- shared by the social routes (matches, ratings, chat) ----

    /**
     * Charges the price of the premium action (State.credits) to the caller; returns null when
     * paid, or the 403 answer ("not enough crowns") when the balance is too low.
     */
    static MockResponse spend(Call call, String premium) {
        Integer price = call.state.credits.get(premium);
        if (price == null) {
            return Reply.error(400, "unknown premium " + premium);
        }
        if (call.user.crowns < price) {
            return Reply.error(403, "not enough crowns");
        }
        call.user.crowns -= price;
        return null;
    }

    /** The main API's bare answer (its Retrofit type has no OnceResponse); the legacy host gets the envelope. */
    static MockResponse bare(Call call, ObjectNode result) {
        return StubServer.LEGACY_API.equals(call.host) ? Reply.ok(result) : Reply.json(200, result);
    }

    /** Another user's profile as the app's match User reads it (no e-mail, phone, settings or wallet). */
    static ObjectNode publicUser(Call call, User other) {
        ObjectNode user = other.profileJson();
        user.remove(List.of("email", "phone", "match_settings", "wallet", "email_verified"));
        if (user.has("pictures") && user.get("pictures").size() > 0) {
            user.set("picture", user.get("pictures").get(0).deepCopy());
        }
        if (call.user != null) {
            int km = (int) Math.round(distanceKm(call.user, other));
            user.putObject("distance").put("km", km).put("estimate", km < 1 ? "less than 1 km" : km + " km");
        }
        return user;
    }

    /** A match as the viewer (call.user) sees it: "user" is the other one; the flags are from both sides. */
    static ObjectNode matchJson(Call call, State.Match match) {
        String me = call.user.id;
        String other = match.other(me);
        ObjectNode json = Reply.object();
        json.put("id", match.id);
        json.put("type", match.type);
        json.put("match_date", match.date);
        json.set("user", publicUser(call, call.state.user(other)));
        json.put("liked", match.liked.containsKey(me));
        json.put("passed", match.passed.containsKey(me));
        json.put("liked_me", match.liked.containsKey(other));
        if (match.liked.containsKey(other)) {
            json.put("liked_me_at", match.liked.get(other));
        }
        json.put("passed_me", match.passed.containsKey(other));
        if (match.passed.containsKey(other)) {
            json.put("passed_me_at", match.passed.get(other));
        }
        json.put("viewed", match.viewed.contains(me));
        json.put("viewed_me", match.viewed.contains(other));
        json.put("connected", match.connected && match.blocked.isEmpty());
        json.put("blocked", match.blocked.contains(me));
        json.put("blocked_me", match.blocked.contains(other));
        json.put("dismissed", match.dismissed.contains(me));
        json.put("dismissed_me", match.dismissed.contains(other));
        User otherUser = call.state.user(other);
        json.put("account_deleted", otherUser == null);
        json.put("account_disabled", otherUser != null && otherUser.disabled);
        if (match.charm != null) {
            json.putArray("message").add(ChatRoutes.messageJson(match.charm));
        }
        return json;
    }

    /** Today's matches of the user; makes today's daily match when there is none yet and a user fits. */
    static List<State.Match> todayMatches(State state, User user) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<State.Match> today = new ArrayList<>();
        boolean hasDaily = false;
        for (State.Match match : state.matches.values()) {
            if (match.has(user.id) && match.date >= midnight) {
                today.add(match);
                hasDaily |= match.type == null;
            }
        }
        if (!hasDaily && user.willBeMatched && !user.disabled) {
            User other = state.user(state.pickedForTomorrow.getOrDefault(user.id, ""));
            List<User> candidates = candidates(state, user);
            if (other == null || !candidates.contains(other)) {
                other = null;
                for (User candidate : candidates) {
                    if (!hasDailyMatchToday(state, candidate, midnight)) {
                        other = candidate;
                        break;
                    }
                }
            }
            if (other != null) {
                state.pickedForTomorrow.remove(user.id);
                today.add(state.newMatch(user, other, null));
            }
        }
        return today;
    }

    /**
     * The user's match history, newest first: the page of at most size matches after the match
     * fromMatchId (from the start when null). Matches with a blocked, deleted or disabled other
     * user are filtered out.
     */
    static List<State.Match> history(State state, User user, String fromMatchId, int size) {
        List<State.Match> all = new ArrayList<>();
        for (State.Match match : state.matches.values()) {
            User other = state.user(match.other(user.id));
            if (match.has(user.id) && match.blocked.isEmpty() && other != null && !other.disabled) {
                all.add(0, match);
            }
        }
        int from = 0;
        for (int i = 0; fromMatchId != null && i < all.size(); i++) {
            if (all.get(i).id.equals(fromMatchId)) {
                from = i + 1;
            }
        }
        return page(all, String.valueOf(from), size);
    }

    private static boolean hasDailyMatchToday(State state, User user, long midnight) {
        for (State.Match match : state.matches.values()) {
            if (match.type == null && match.has(user.id) && match.date >= midnight) {
                return true;
            }
        }
        return false;
    }

    /**
     * The other users that fit the user's settings both ways (gender, age range, distance), are
     * active, were never matched with the user, and neither reported the other.
     */
    static List<User> candidates(State state, User user) {
        List<User> fit = new ArrayList<>();
        for (User other : state.users()) {
            if (other == user || other.disabled || other.signupFinishedAt == 0 || !fits(user, other) || !fits(other, user)) {
                continue;
            }
            boolean met = false;
            for (State.Match match : state.matches.values()) {
                met |= match.has(user.id) && match.has(other.id);
            }
            for (String[] report : state.reports) {
                met |= report[0].equals(user.id) && report[1].equals(other.id) || report[0].equals(other.id) && report[1].equals(user.id);
            }
            if (!met) {
                fit.add(other);
            }
        }
        return fit;
    }

    /** True when the other user fits the user's match settings. */
    static boolean fits(User user, User other) {
        boolean gender = "b".equals(user.interestedIn) || user.interestedIn == null || user.interestedIn.equals(other.gender);
        boolean age = (user.matchAgeMin == null || other.age >= user.matchAgeMin) && (user.matchAgeMax == null || other.age <= user.matchAgeMax);
        boolean distance = user.matchDistance == null || distanceKm(user, other) <= user.matchDistance;
        boolean ethnicity = user.matchEthnicity.isEmpty() || other.ethnicity.stream().anyMatch(user.matchEthnicity::contains);
        boolean religion = user.matchReligion.isEmpty() || user.matchReligion.contains(other.religion);
        return gender && age && distance && ethnicity && religion;
    }

    static double distanceKm(User a, User b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The page of the list from the "offset" query (absent: 0). */
    static <T> List<T> page(List<T> list, String offset, int size) {
        int from = Math.min(list.size(), offset == null ? 0 : Math.max(0, Integer.parseInt(offset)));
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static MockResponse report(Call call, String userId) {
        if (call.user == null) {
            return Reply.unauthorized();
        }
        if (call.state.user(userId) == null) {
            return Reply.error(404, "user not found");
        }
        call.state.reports.add(new String[] {call.user.id, userId, call.field("reason_code")});
        return Reply.ok(Reply.object());
    }

    private static ObjectNode pickList(Call call) {
        int pages = 1 + call.state.morePicks.getOrDefault(call.user.id + "/" + LocalDate.now(), 0);
        List<User> users = candidates(call.state, call.user);
        users = users.subList(0, Math.min(users.size(), pages * call.state.picksPerPage));
        ObjectNode result = Reply.object();
        result.put("base_url", User.picturesBaseUrl(call.serverUrl));
        ArrayNode list = result.putArray("users");
        for (User other : page(users, call.query("offset"), users.size())) {
            list.add(publicUser(call, other));
        }
        result.put("next_page", false);
        ArrayNode upcoming = result.putArray("upcoming");
        User picked = call.state.user(call.state.pickedForTomorrow.getOrDefault(call.user.id, ""));
        if (picked != null) {
            ObjectNode pickedJson = publicUser(call, picked);
            upcoming.addObject().put("user_id", picked.id).put("first_name", picked.firstName).put("age", picked.age)
                    .put("match_date", LocalDate.now().plusDays(1).toString()).set("picture", pickedJson.get("picture"));
        }
        return result;
    }

    /** Curated users: those that fit and that the user has not liked yet. */
    private static List<User> curated(State state, User user) {
        List<User> users = new ArrayList<>();
        for (User other : candidates(state, user)) {
            if (!state.likes(user.id, other.id)) {
                users.add(other);
            }
        }
        return users;
    }

    /** A curated like is free for a subscriber, else it costs "curated_user". */
    private static int curatedPrice(Call call) {
        return call.user.vip ? 0 : call.state.credits.getOrDefault("curated_user", 0);
    }
}
