// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the profile (fields, prompts, pictures, match preferences) and the love test.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * PUT v1/user (the fields given, location too), PUT/DELETE v1/user/prompt/{id}, POST
 * v1/user/picture/crop, DELETE v1/user/picture/{id}, the picture files (PICTURES/users/...),
 * the match preferences of PUT v1/settings ({@link #matchSettings}, called by AccountRoutes: stored
 * as sent, the app decides who may change the distance), and the love test: GET v2/chemistry_test (questions of {@link State#chemistryQuestions}),
 * POST v2/chemistry_test (answers stored, personality computed), GET v2/chemistry_test/result and
 * the result's share images (STATIC/chemistry/social/v1/{code}_{language}.jpg);
 * the Facebook albums of a Facebook token ({@link State#facebookAlbums}) and their pictures;
 * Facebook's Graph picture call (GRAPH/v2.12/{picture id}/picture) and its CDN ({@link #FACEBOOK_CDN}).
 */
public final class ProfileRoutes implements Routes {

    /** The four letters of a personality code, each pair the two ends of one dimension (A to D). */
    static final String[][] POLES = {{"I", "E"}, {"F", "N"}, {"D", "A"}, {"C", "B"}};
    private static final Map<String, String> POLE_WORDS = Map.of(
            "I", "inward", "E", "outgoing", "F", "faithful", "N", "novelty-seeking",
            "D", "dreamy", "A", "down-to-earth", "C", "committed", "B", "free");
    /** The app's archetypes (v3 chemistry Archetype) by code. */
    private static final Map<String, String> ARCHETYPES = new LinkedHashMap<>();

    static {
        String[] archetypes = {"IFDC", "Superhero", "EFDC", "Magician", "INDC", "Detective", "ENDC", "Activist",
                "IFAC", "Guardian", "EFAC", "Artist", "INAC", "Divinity", "ENAC", "Film star",
                "IFDB", "Professor", "EFDB", "Pilot", "INDB", "Astronaut", "ENDB", "Unicorn",
                "IFAB", "Firefighter", "EFAB", "Knight", "INAB", "Explorer", "ENAB", "Rockstar"};
        for (int i = 0; i < archetypes.length; i += 2) {
            ARCHETYPES.put(archetypes[i], archetypes[i + 1]);
        }
    }

    /** The app's static files host (the love test's share images). */
    static final String STATIC = "static.app.example";

    /** Facebook's picture CDN host (where the Graph's picture call redirects). */
    static final String FACEBOOK_CDN = "scontent.fbcdn.net";

    /** Time the server takes to get Facebook albums and pictures from Facebook. */
    static final long FACEBOOK_LATENCY_MS = 1000;

    @Override
    public MockResponse handle(Call call) {
        if (call.at(StubServer.PICTURES, "GET", "users/{}/{}")) {
            String file = call.seg(2);
            byte[] bytes = call.state.pictureFiles.get(file.replaceAll("(_\\d+)?\\.jpg$", ""));
            return bytes == null ? Reply.error(404, "not found")
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        }
        if (call.at(SignupRoutes.FACEBOOK_GRAPH, "GET", "{}/{}/picture")) {
            // The picture must be one of the token's account: Graph answers with a redirect to the file.
            String facebookId = call.state.facebookId(call.query("access_token"));
            String pictureId = call.seg(1);
            boolean owned = facebookId != null && call.state.facebookAlbums.getOrDefault(facebookId, Map.of()).values().stream()
                    .anyMatch(a -> a.get("pictures").findValuesAsText("id").contains(pictureId));
            return !owned ? Reply.error(404, "unknown picture")
                    : new MockResponse().setResponseCode(302).setHeader("Location", cdnUrl(call, pictureId));
        }
        if (call.at(STATIC, "GET", "chemistry/social/v1/{}")) {
            byte[] bytes = call.state.chemistryShareImages.get(call.seg(3));
            return bytes == null ? Reply.error(404, "not found")
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        }
        if (call.at(FACEBOOK_CDN, "GET", "{}")) {
            byte[] bytes = call.state.facebookPictureFiles.get(call.seg(0).replaceAll("\\.jpg$", ""));
            return bytes == null ? Reply.error(404, "not found")
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        }
        if (call.api("GET", "v1/user/facebook/albums") || call.api("GET", "v1/user/facebook/{}/pictures")) {
            // The server asks Facebook for these: they answer after a network round trip (the
            // app's legacy calls are then answered after the screen that asked is resumed).
            return facebookAlbums(call).setHeadersDelay(FACEBOOK_LATENCY_MS, TimeUnit.MILLISECONDS);
        }
        boolean mine = call.api("PUT", "v1/user") || call.api("PUT", "v1/user/prompt/{}") || call.api("DELETE", "v1/user/prompt/{}")
                || call.api("POST", "v1/user/picture/crop") || call.api("DELETE", "v1/user/picture/{}")
                || call.api("GET", "v2/chemistry_test") || call.api("POST", "v2/chemistry_test")
                || call.api("GET", "v2/chemistry_test/result");
        if (!mine) {
            return null;
        }
        User user = call.user;
        if (user == null) {
            return Reply.unauthorized();
        }
        if (call.api("PUT", "v1/user")) {
            return updateUser(call, user);
        }
        if (call.api("PUT", "v1/user/prompt/{}") || call.api("DELETE", "v1/user/prompt/{}")) {
            String promptId = call.seg(3);
            if (!call.state.appConfig().path("prompts").has(promptId)) {
                return Reply.error(404, "unknown prompt");
            }
            if ("DELETE".equals(call.method)) {
                user.prompts.remove(promptId);
            } else {
                String response = call.field("prompt");
                if (response == null || response.trim().isEmpty()) {
                    return Reply.error(400, "prompt missing");
                }
                user.prompts.put(promptId, response);
            }
            return Reply.ok(Reply.object());
        }
        if (call.api("POST", "v1/user/picture/crop")) {
            byte[] file = SignupRoutes.parts(call).get("picture_file");
            if (file == null || file.length == 0) {
                return Reply.error(400, "picture_file missing");
            }
            if (user.pictures.size() >= call.state.appConfig().path("limit_pictures").asInt(6)) {
                return Reply.error(400, "too many pictures");
            }
            user.pictures.add(call.state.addPicture(file));
            return Reply.ok(user.meJson(call.serverUrl));
        }
        if (call.api("DELETE", "v1/user/picture/{}")) {
            if (!user.pictures.remove(call.seg(3))) {
                return Reply.error(404, "unknown picture");
            }
            call.state.pictureFiles.remove(call.seg(3));
            return Reply.ok(user.meJson(call.serverUrl));
        }
        if (call.api("GET", "v2/chemistry_test")) {
            ArrayNode questions = call.state.chemistryQuestions().deepCopy();
            questions.forEach(q -> q.get("answers").forEach(a -> ((ObjectNode) a).remove("pole")));
            ObjectNode test = Reply.object();
            test.set("questions", questions);
            return Reply.json(200, test);
        }
        if (call.api("POST", "v2/chemistry_test")) {
            Map<String, String> answers = new LinkedHashMap<>();
            call.json().path("answers").fields().forEachRemaining(e -> answers.put(e.getKey(), e.getValue().asText()));
            ObjectNode personality = personality(call.state.chemistryQuestions(), answers);
            if (personality == null) {
                return Reply.error(400, "every question needs one of its answers");
            }
            user.chemistryAnswers.clear();
            user.chemistryAnswers.putAll(answers);
            user.personality = personality;
            return Reply.json(200, result(personality));
        }
        // GET v2/chemistry_test/result
        return user.personality == null ? Reply.error(404, "no love test result") : Reply.json(200, result(user.personality));
    }

    /**
     * The Facebook account's albums (GET v1/user/facebook/albums: id, name, count) and an album's
     * pictures (GET v1/user/facebook/{album id}/pictures), for the Facebook token given as
     * access_token; all in one page (no query_id).
     */
    private static MockResponse facebookAlbums(Call call) {
        String facebookId = call.state.facebookId(call.query("access_token"));
        if (facebookId == null) {
            return Reply.error(401, "invalid facebook token");
        }
        synchronized (call.state) {
            Map<String, ObjectNode> albums = call.state.facebookAlbums.getOrDefault(facebookId, Map.of());
            ObjectNode result = Reply.object();
            if ("albums".equals(call.seg(3))) {
                ArrayNode list = result.putArray("albums");
                albums.values().forEach(a -> list.addObject().put("id", a.get("id").asText())
                        .put("name", a.get("name").asText()).put("count", a.get("pictures").size()));
                result.put("facebook_id", facebookId);
                return Reply.ok(result);
            }
            ObjectNode album = albums.get(call.seg(3));
            if (album == null) {
                return Reply.error(404, "unknown album");
            }
            result.put("album_id", album.get("id").asText());
            ArrayNode pictures = album.get("pictures").deepCopy();
            pictures.forEach(p -> ((ObjectNode) p).put("full_size_url", cdnUrl(call, p.get("id").asText())));
            result.set("pictures", pictures);
            return Reply.ok(result);
        }
    }

    /** The picture's file on Facebook's CDN (the stand-in's host prefix). */
    private static String cdnUrl(Call call, String pictureId) {
        return call.serverUrl + "/" + FACEBOOK_CDN + "/" + pictureId + ".jpg";
    }

    /** PUT v1/user: each field present (JSON UpdateUserBody / LocationBody, or form fields) replaces the stored one. */
    private static MockResponse updateUser(Call call, User user) {
        for (String name : new String[] {"description", "smoking", "drinking", "religion", "politics", "kids", "email", "birthday", "height"}) {
            String value = call.field(name);
            if (value == null) {
                continue;
            }
            switch (name) {
                case "description": user.description = value; break;
                case "smoking": user.smoking = value; break;
                case "drinking": user.drinking = value; break;
                case "religion": user.religion = value; break;
                case "politics": user.politics = value; break;
                case "kids": user.kids = value; break;
                case "email": user.email = value; user.emailVerified = false; break;
                case "height": user.height = value.isEmpty() ? null : Integer.valueOf(value); break;
                default:
                    // The app sends month and day without padding ("1990-3-7").
                    LocalDate birthday;
                    try {
                        birthday = LocalDate.parse(value, DateTimeFormatter.ofPattern("uuuu-M-d"));
                    } catch (DateTimeParseException e) {
                        return Reply.error(400, "birthday is no date");
                    }
                    int age = Period.between(birthday, LocalDate.now()).getYears();
                    if (age < 18) {
                        return Reply.error(400, "too young");
                    }
                    user.birthday = birthday.toString();
                    user.age = age;
            }
        }
        JsonNode body = call.json();
        if (body.has("languages")) {
            strings(user.languages, body.get("languages"));
        }
        if (body.has("travels")) {
            strings(user.travels, body.get("travels"));
        }
        if (body.has("hobbies")) {
            strings(user.hobbies, body.get("hobbies"));
        }
        if (body.hasNonNull("occupation")) {
            user.employer = body.get("occupation").path("employer").textValue();
            user.position = body.get("occupation").path("position").textValue();
        }
        if (body.has("education")) {
            user.education.clear();
            body.get("education").forEach(e -> user.education.put(e.path("school_type").asText(), e.path("school_name").asText()));
        }
        if (body.hasNonNull("location")) {
            location(user, body.get("location"));
        }
        return Reply.ok(Reply.object());
    }

    /** PUT v1/settings "match" (UpdateSettingsBody.match): age range, religions, gender, distance as sent. */
    static void matchSettings(User user, JsonNode match) {
        JsonNode age = match.path("age");
        if (age.hasNonNull("min")) {
            user.matchAgeMin = age.get("min").asInt();
        }
        if (age.hasNonNull("max")) {
            user.matchAgeMax = age.get("max").asInt();
        }
        if (match.has("religion")) {
            strings(user.matchReligion, match.get("religion"));
        }
        if (match.hasNonNull("gender")) {
            user.interestedIn = match.get("gender").asText();
        }
        if (match.hasNonNull("distance")) {
            user.matchDistance = match.get("distance").asDouble();
        }
    }

    /** Stores a location object (lat, lon, forced, and country_code / location_name when given). */
    static void location(User user, JsonNode location) {
        user.lat = location.path("lat").asDouble();
        user.lon = location.path("lon").asDouble();
        user.forcedLocation = location.path("forced").asBoolean();
        if (location.hasNonNull("country_code")) {
            user.countryCode = location.get("country_code").asText();
        }
        if (location.hasNonNull("location_name")) {
            user.locationName = location.get("location_name").asText();
        }
    }

    static void strings(List<String> target, JsonNode values) {
        target.clear();
        values.forEach(v -> target.add(v.asText()));
    }

    /**
     * The personality the answers give: each question counts for one dimension, each answer for
     * one end of it ("pole"); a dimension's value is the share of its answers for the first end,
     * and the code takes the end with the most answers. Null when a question is unanswered or an
     * answer is no answer of its question.
     */
    static ObjectNode personality(ArrayNode questions, Map<String, String> answers) {
        int[] first = new int[POLES.length];
        int[] total = new int[POLES.length];
        for (JsonNode question : questions) {
            String answerId = answers.get(question.path("id").asText());
            String pole = null;
            for (JsonNode answer : question.path("answers")) {
                if (answer.path("id").asText().equals(answerId)) {
                    pole = answer.path("pole").asText();
                }
            }
            if (pole == null) {
                return null;
            }
            for (int d = 0; d < POLES.length; d++) {
                if (POLES[d][0].equals(pole) || POLES[d][1].equals(pole)) {
                    total[d]++;
                    first[d] += POLES[d][0].equals(pole) ? 1 : 0;
                }
            }
        }
        StringBuilder code = new StringBuilder();
        double[] shares = new double[POLES.length];
        for (int d = 0; d < POLES.length; d++) {
            shares[d] = total[d] == 0 ? 0.5 : Math.round(100.0 * first[d] / total[d]) / 100.0;
            code.append(shares[d] >= 0.5 ? POLES[d][0] : POLES[d][1]);
        }
        ObjectNode personality = describe(code.toString());
        personality.putObject("dimensions").put("A", shares[0]).put("B", shares[1]).put("C", shares[2]).put("D", shares[3]);
        return personality;
    }

    /** A TestPersonality for the code (without dimensions). */
    private static ObjectNode describe(String code) {
        List<String> traits = new ArrayList<>();
        List<String> opposites = new ArrayList<>();
        for (int d = 0; d < POLES.length; d++) {
            String letter = String.valueOf(code.charAt(d));
            traits.add(POLE_WORDS.get(letter));
            opposites.add(POLE_WORDS.get(POLES[d][0].equals(letter) ? POLES[d][1] : POLES[d][0]));
        }
        String name = ARCHETYPES.get(code);
        ObjectNode personality = Reply.object();
        personality.put("code", code);
        personality.put("title", "The " + name);
        personality.put("description", "You are " + String.join(", ", traits) + ".");
        personality.put("difficulties", "You may clash with someone " + String.join(", ", opposites) + ".");
        personality.put("name", name);
        return personality;
    }

    /** ChemistryTestResultRoot: the personality and the archetypes that go with it, by kind. */
    private static ObjectNode result(ObjectNode personality) {
        ObjectNode root = Reply.object();
        ObjectNode result = root.putObject("result");
        result.set("personality", personality);
        ArrayNode matches = result.putArray("matches");
        String code = personality.get("code").asText();
        String[][] kinds = {{"magnetic", "Magnetic", "1"}, {"chemistry", "Chemistry", "2"}, {"explosive", "Explosive", "4"}};
        for (String[] kind : kinds) {
            ObjectNode match = matches.addObject();
            match.putObject("type").put("code", kind[0]).put("title", kind[1]);
            ArrayNode personalities = match.putArray("personalities");
            for (Iterator<String> it = ARCHETYPES.keySet().iterator(); it.hasNext(); ) {
                String other = it.next();
                int distance = 0;
                for (int i = 0; i < code.length(); i++) {
                    distance += code.charAt(i) == other.charAt(i) ? 0 : 1;
                }
                if (distance == Integer.parseInt(kind[2])) {
                    personalities.add(describe(other));
                }
            }
        }
        return root;
    }
}
