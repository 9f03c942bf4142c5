// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): sign-up and log-in (phone code, Facebook).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * POST v2/signups (phone: an SMS code is sent, read it with {@link State#lastSms}; Facebook: the
 * token must be known through {@link State#addFacebookToken}), POST v2/signups/{id}/verify,
 * PUT v2/signups/{id} (each step's fields), POST v2/signups/{id}/pictures, POST v2/users (the user
 * and its token), POST v2/authenticate/phone + code, POST v2/authenticate/facebook. Every call on
 * an existing sign-up checks the AuthorizationInfo header the app computes from the sign-up id.
 * The log-in calls answer the app's ConnectEnvelope as the body itself (no "result" envelope).
 */
public final class SignupRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        if (call.api("POST", "v2/signups")) {
            return create(call);
        }
        if (call.api("POST", "v2/signups/{}/verify") || call.api("PUT", "v2/signups/{}")
                || call.api("POST", "v2/signups/{}/pictures") || call.api("POST", "v2/users")) {
            String id = call.path.get(1).equals("users") ? call.field("signup_id") : call.seg(2);
            State.Signup signup = id == null ? null : call.state.signup(id);
            if (signup == null) {
                return Reply.error(404, "unknown signup");
            }
            if (!authorizationInfo(id).equals(call.header("AuthorizationInfo"))) {
                return Reply.error(401, "invalid authorization info");
            }
            if (call.api("POST", "v2/signups/{}/verify")) {
                return verify(call, signup);
            }
            if (call.api("PUT", "v2/signups/{}")) {
                return update(call, signup);
            }
            if (call.api("POST", "v2/signups/{}/pictures")) {
                return picture(call, signup);
            }
            return createUser(call, signup);
        }
        if (call.at(FACEBOOK_GRAPH, "GET", "{}/me")) {
            return graphMe(call);
        }
        if (call.api("POST", "v2/authenticate/phone")) {
            String phone = call.field("phone");
            User user = phone == null ? null : call.state.userByPhone(phone);
            if (user == null) {
                return Reply.error(404, "no account with this phone number");
            }
            call.state.loginCodes.put(user.id, call.state.sendSms(phone, 6));
            ObjectNode envelope = Reply.object();
            envelope.put("id", user.id);
            envelope.put("phone", phone);
            return Reply.json(200, envelope);
        }
        if (call.api("POST", "v2/authenticate/code")) {
            String userId = call.field("user_id");
            String code = call.field("code");
            String expected = userId == null ? null : call.state.loginCodes.get(userId);
            User user = userId == null ? null : call.state.user(userId);
            if (user == null || expected == null || !expected.equals(code)) {
                return Reply.error(400, "invalid code");
            }
            call.state.loginCodes.remove(userId);
            return Reply.json(200, logIn(call.state, user));
        }
        if (call.api("POST", "v2/authenticate/facebook")) {
            String facebookId = call.state.facebookId(call.field("facebook_token"));
            if (facebookId == null) {
                return Reply.error(401, "invalid facebook token");
            }
            User user = call.state.userByFacebookId(facebookId);
            if (user == null) {
                return Reply.error(404, "no account with this facebook account");
            }
            return Reply.json(200, logIn(call.state, user));
        }
        return null;
    }

    /** Facebook's Graph API host (the SDK's Graph base URL points here in tests). */
    public static final String FACEBOOK_GRAPH = "graph.facebook.com";

    /**
     * Facebook's Graph "me" for the access token: the account's id, the permissions the app asked
     * at log-in (all granted), and the email Facebook knows for it, if any.
     */
    private static MockResponse graphMe(Call call) {
        String facebookId = call.state.facebookId(call.query("access_token"));
        if (facebookId == null) {
            ObjectNode error = Reply.object();
            error.putObject("error").put("message", "Invalid OAuth access token.").put("type", "OAuthException").put("code", 190);
            return Reply.json(400, error);
        }
        // This answer always holds the id, the permissions and any known email, whatever the
        // fields query parameter asks for, and never a name; Facebook's Graph API returns only the
        // fields requested, and id and name when none are named.
        ObjectNode me = Reply.object();
        me.put("id", facebookId);
        com.fasterxml.jackson.databind.node.ArrayNode permissions = me.putObject("permissions").putArray("data");
        // All three permissions are always reported as granted here; Facebook lists each
        // permission with the status the person actually gave it, which can be declined.
        for (String permission : new String[]{"user_birthday", "user_photos", "email"}) {
            permissions.addObject().put("permission", permission).put("status", "granted");
        }
        String email = call.state.facebookEmails.get(facebookId);
        if (email != null) {
            me.put("email", email);
        }
        return Reply.json(200, me);
    }

    private static MockResponse create(Call call) {
        String type = call.field("type");
        if ("phone".equals(type)) {
            String phone = call.field("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.error(400, "phone missing");
            }
            if (call.state.userByPhone(phone) != null) {
                return Reply.error(409, "an account already uses this phone number");
            }
            State.Signup signup = call.state.newSignup(type);
            signup.user.phone = phone;
            signup.code = call.state.sendSms(phone, 4);
            return Reply.json(200, signupJson(signup));
        }
        if ("facebook".equals(type)) {
            String facebookId = call.state.facebookId(call.field("facebook_token"));
            if (facebookId == null) {
                return Reply.error(401, "invalid facebook token");
            }
            if (call.state.userByFacebookId(facebookId) != null) {
                return Reply.error(409, "an account already uses this facebook account");
            }
            State.Signup signup = call.state.newSignup(type);
            signup.user.facebookId = facebookId;
            // Facebook vouches for the account: no SMS step.
            signup.verified = true;
            return Reply.json(200, signupJson(signup));
        }
        return Reply.error(400, "unknown signup type");
    }

    private static MockResponse verify(Call call, State.Signup signup) {
        String code = call.field("code");
        if (signup.code == null || !signup.code.equals(code)) {
            return Reply.error(400, "invalid code");
        }
        signup.verified = true;
        return Reply.json(200, signupJson(signup));
    }

    /** One step's fields (form "phone", or the JSON SignupUpdateBody / LocationBody); absent fields stay. */
    private static MockResponse update(Call call, State.Signup signup) {
        User user = signup.user;
        String phone = call.field("phone");
        if (phone != null) {
            if (!phone.equals(user.phone)) {
                if (call.state.userByPhone(phone) != null) {
                    return Reply.error(409, "an account already uses this phone number");
                }
                user.phone = phone;
                signup.verified = "facebook".equals(signup.type) && signup.verified;
            }
            signup.code = call.state.sendSms(phone, 4);
        }
        JsonNode body = call.json();
        if (body.hasNonNull("email")) {
            user.email = body.get("email").asText();
        }
        if (body.hasNonNull("first_name")) {
            user.firstName = body.get("first_name").asText();
        }
        if (body.hasNonNull("age")) {
            int age = body.get("age").asInt();
            if (age < 18) {
                return Reply.error(400, "too young");
            }
            user.age = age;
            user.birthday = LocalDate.now().minusYears(age).minusDays(1).toString();
        }
        if (body.hasNonNull("gender")) {
            user.gender = body.get("gender").asText();
        }
        if (body.hasNonNull("interested_in")) {
            user.interestedIn = body.get("interested_in").asText();
        }
        if (body.hasNonNull("location")) {
            ProfileRoutes.location(user, body.get("location"));
        }
        if (body.has("prompts")) {
            user.prompts.clear();
            body.get("prompts").forEach(p -> user.prompts.put(p.path("prompt_id").asText(), p.path("prompt").asText()));
        }
        if (body.has("hobbies")) {
            ProfileRoutes.strings(user.hobbies, body.get("hobbies"));
        }
        if (body.has("travels")) {
            ProfileRoutes.strings(user.travels, body.get("travels"));
        }
        JsonNode age = body.path("match").path("age");
        if (age.hasNonNull("min")) {
            user.matchAgeMin = age.get("min").asInt();
        }
        if (age.hasNonNull("max")) {
            user.matchAgeMax = age.get("max").asInt();
        }
        return Reply.json(200, signupJson(signup));
    }

    private static MockResponse picture(Call call, State.Signup signup) {
        byte[] file = parts(call).get("picture_file");
        if (file == null || file.length == 0) {
            return Reply.error(400, "picture_file missing");
        }
        if (signup.user.pictures.size() >= call.state.appConfig().path("limit_pictures").asInt(6)) {
            return Reply.error(400, "too many pictures");
        }
        signup.user.pictures.add(call.state.addPicture(file));
        return Reply.json(200, signupJson(signup));
    }

    /** POST v2/users: the sign-up becomes a user when it is verified and has a first name, age and gender. */
    private static MockResponse createUser(Call call, State.Signup signup) {
        User user = signup.user;
        if (!signup.verified) {
            return Reply.error(403, "phone number not verified");
        }
        if (user.firstName == null || user.age == 0 || user.gender == null) {
            return Reply.error(400, "signup incomplete");
        }
        if (user.interestedIn == null) {
            user.interestedIn = "w".equals(user.gender) ? "m" : "w";
        }
        if (user.matchAgeMin == null) {
            user.matchAgeMin = Math.max(18, user.age - 8);
        }
        if (user.matchAgeMax == null) {
            user.matchAgeMax = user.age + 8;
        }
        String token = call.state.finishSignup(signup);
        ObjectNode envelope = Reply.object();
        envelope.set("user", user.profileJson());
        envelope.put("token", token);
        return Reply.json(200, envelope);
    }

    /** A new token for the user; a disabled account is reactivated (wasDisabled tells the app). */
    private static ObjectNode logIn(State state, User user) {
        ObjectNode envelope = Reply.object();
        envelope.put("id", user.id);
        envelope.put("token", state.issueToken(user));
        envelope.put("gender", user.gender);
        envelope.put("age", user.age);
        envelope.put("interestedIn", user.interestedIn);
        envelope.put("phone", user.phone);
        envelope.put("wasDisabled", user.disabled);
        user.disabled = false;
        user.disableReason = null;
        return envelope;
    }

    /** The app's ConnectEnvelope (field names as its plain Java fields): the sign-up so far. */
    private static ObjectNode signupJson(State.Signup signup) {
        ObjectNode envelope = Reply.object();
        envelope.put("id", signup.user.id);
        envelope.put("phone", signup.user.phone);
        envelope.put("gender", signup.user.gender);
        envelope.put("age", signup.user.age);
        envelope.put("interestedIn", signup.user.interestedIn);
        return envelope;
    }

    /** The header the app sends (ApiOnce.getAuthorizationInfo): SHA-256 of last8(MD5("android:15122022")) + "androidphone" + id. */
    static String authorizationInfo(String signupId) {
        String md5 = hex("MD5", "android:15122022");
        return hex("SHA-256", md5.substring(md5.length() - 8) + "android" + "phone" + signupId);
    }

    private static String hex(String algorithm, String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart body by name (file parts too), or an empty map for any other body. */
    static Map<String, byte[]> parts(Call call) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        MediaType type = MediaType.parse(String.valueOf(call.header("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return parts;
        }
        try (MultipartReader reader = new MultipartReader(new Buffer().write(call.body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                int at = disposition.indexOf("name=\"");
                if (at >= 0) {
                    String name = disposition.substring(at + 6, disposition.indexOf('"', at + 6));
                    parts.put(name, part.body().readByteArray());
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("bad multipart body", e);
        }
        return parts;
    }
}
