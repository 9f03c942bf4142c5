// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): one account as the server keeps it.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An account: profile, match settings, notification settings, crowns balance and VIP. Fields are
 * public so the routes (and tests) read and change them; State creates users and their tokens.
 * {@link #meJson(String)} writes the result of GET v1/user/me with the field names the app's
 * UserMeResultEnvelope / UserMeEnvelope adapters read.
 */
public final class User {

    public final String id;
    public String firstName;
    public int age;
    /** "m" or "w" (the app's Gender tags). */
    public String gender;
    /** "m", "w" or "b" (the app's InterestedIn tags). */
    public String interestedIn;
    /** yyyy-MM-dd */
    public String birthday;
    public String phone;
    public String email;
    public boolean emailVerified;
    public boolean pictureVerified;
    public String locationName = "Paris";
    public double lat = 48.8566;
    public double lon = 2.3522;
    public String countryCode = "FR";
    public boolean forcedLocation;
    public String description;
    public String religion;
    public String politics;
    public String kids;
    public String drinking;
    public String smoking;
    public Integer height;
    public String employer;
    public String position;
    /** school_type -> school_name */
    public final Map<String, String> education = new LinkedHashMap<>();
    public final List<String> ethnicity = new ArrayList<>();
    public final List<String> languages = new ArrayList<>();
    public final List<String> travels = new ArrayList<>();
    public final List<String> hobbies = new ArrayList<>();
    /** prompt id -> response */
    public final Map<String, String> prompts = new LinkedHashMap<>();
    /** picture ids, main picture first; files are served under {@code PICTURES/users/<user id>/}. */
    public final List<String> pictures = new ArrayList<>();

    public Double matchDistance = 100.0;
    public Integer matchAgeMin;
    public Integer matchAgeMax;
    public final List<String> matchEthnicity = new ArrayList<>();
    public final List<String> matchReligion = new ArrayList<>();

    /** kind ("message", "connection", "match", "typing") -> {email, app} */
    public final Map<String, boolean[]> notifications = new LinkedHashMap<>();

    /** The crowns balance (the app's UserMe.wallet). */
    public int crowns;
    /** An active subscription. */
    public boolean vip;
    public final List<String> usedTrialPlans = new ArrayList<>();
    public long signupFinishedAt;
    public long lastOnline;
    public boolean willBeMatched = true;
    public boolean hasRatedToday;
    public float qualityRatio;
    public long nextVipMatchAt;
    public boolean disabled;
    /** The reason given when the account was disabled (POST v1/user/disable). */
    public String disableReason;
    /** The Facebook user id the account signed up with, or null. */
    public String facebookId;
    /** Voucher codes this user has used. */
    public final List<String> usedVouchers = new ArrayList<>();
    /** Love test answers: question id -> answer id. */
    public final Map<String, String> chemistryAnswers = new LinkedHashMap<>();
    /** The love test's personality (the app's TestPersonality), or null before the test. */
    public ObjectNode personality;

    User(String id) {
        this.id = id;
        for (String kind : new String[] {"message", "connection", "match", "typing"}) {
            notifications.put(kind, new boolean[] {true, true});
        }
    }

    /** Base URL of this user's pictures (the app builds base_url/user id/file). */
    public static String picturesBaseUrl(String serverUrl) {
        return serverUrl + "/" + StubServer.PICTURES + "/users";
    }

    /** The profile part (the app's UserMeEnvelope). */
    public ObjectNode profileJson() {
        ObjectNode user = Reply.object();
        user.put("id", id);
        user.put("first_name", firstName);
        user.put("age", age);
        user.put("gender", gender);
        ArrayNode pictureList = user.putArray("pictures");
        for (String pictureId : pictures) {
            ObjectNode picture = pictureList.addObject();
            picture.put("id", pictureId);
            for (int size : new int[] {60, 120, 300, 600}) {
                picture.put("p" + size, pictureId + "_" + size + ".jpg");
            }
            picture.put("original", pictureId + ".jpg");
            picture.put("cropped", pictureId + "_600.jpg");
            picture.put("tmp", false);
        }
        user.put("location_name", locationName);
        ObjectNode occupation = user.putObject("occupation");
        occupation.put("employer", employer);
        occupation.put("position", position);
        ArrayNode schools = user.putArray("education");
        education.forEach((type, name) -> schools.addObject().put("school_type", type).put("school_name", name));
        user.put("birthday", birthday);
        user.put("interested_in", interestedIn);
        user.putObject("location").put("lon", lon).put("lat", lat);
        user.put("country_code", countryCode);
        user.put("forced_location", forcedLocation ? 1L : 0L);
        user.put("religion", religion);
        strings(user.putArray("ethnicity"), ethnicity);
        user.put("politics", politics);
        user.put("kids", kids);
        user.put("drinking", drinking);
        user.put("smoking", smoking);
        if (height != null) {
            user.put("height", height);
        }
        strings(user.putArray("languages"), languages);
        strings(user.putArray("travels"), travels);
        strings(user.putArray("hobbies"), hobbies);
        ArrayNode promptList = user.putArray("prompts");
        prompts.forEach((promptId, response) -> promptList.addObject().put("id", promptId).put("response", response));
        user.put("description", description);
        user.put("email", email);
        user.put("email_verified", emailVerified);
        user.put("picture_verified", pictureVerified);
        ObjectNode settings = user.putObject("match_settings");
        if (matchDistance != null) {
            settings.put("distance", matchDistance);
        }
        strings(settings.putArray("ethnicity"), matchEthnicity);
        strings(settings.putArray("religion"), matchReligion);
        if (matchAgeMin != null) {
            settings.put("age_min", matchAgeMin);
        }
        if (matchAgeMax != null) {
            settings.put("age_max", matchAgeMax);
        }
        user.put("wallet", crowns);
        if (signupFinishedAt > 0) {
            user.put("signup_finished_at", signupFinishedAt);
        }
        if (personality != null) {
            user.set("personality", personality);
        }
        user.put("last_online", lastOnline);
        return user;
    }

    /** The result of GET v1/user/me (the app's UserMeResultEnvelope). */
    public ObjectNode meJson(String serverUrl) {
        ObjectNode me = Reply.object();
        me.set("user", profileJson());
        ObjectNode settings = me.putObject("notifications");
        notifications.forEach((kind, emailApp) -> settings.putObject(kind).put("email", emailApp[0]).put("app", emailApp[1]));
        me.put("will_be_matched", willBeMatched);
        me.put("pending_validation", false);
        me.put("is_fb_processing", false);
        me.put("has_rated_today", hasRatedToday);
        me.put("quality_ratio", qualityRatio);
        me.put("ms_level", 0);
        me.put("vip_subscriber", vip);
        me.put("base_url", picturesBaseUrl(serverUrl));
        me.put("next_vip_match_at", nextVipMatchAt);
        return me;
    }

    private static void strings(ArrayNode array, List<String> values) {
        values.forEach(array::add);
    }
}
