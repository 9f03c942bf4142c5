// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the in-memory state every route reads and changes.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Users and their tokens, the banner texts, the app config (v1/data) and the crown prices.
 * The server answers one request at a time while holding this object's lock; tests that change
 * the state call its synchronized methods (or lock on it) too.
 */
public final class State {

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> userIdByToken = new LinkedHashMap<>();
    private long lastId;

    /** Text of banner-config.example/&lt;path&gt;: "config.txt" (splash) and "main/config.txt" (deep links). */
    private final Map<String, String> banners = new LinkedHashMap<>();

    /** The app config of GET v1/data (AppConfigEnvelope); "features" holds the feature switches. */
    private final ObjectNode appConfig = defaultAppConfig();

    /** Crowns each premium action costs (prices "credits"; the spends charge these). */
    public final Map<String, Integer> credits = new LinkedHashMap<>();

    public State() {
        banners.put("config.txt", "");
        banners.put("main/config.txt", "");
        credits.put("discover", 2);
        credits.put("pick", 3);
        credits.put("more_pick", 2);
        credits.put("match_now", 5);
        credits.put("instant_match_now", 10);
        credits.put("message", 3);
        credits.put("chat_request", 3);
        credits.put("more_rating", 2);
    }

    // ---- users and tokens ----

    /**
     * Creates a user with a finished sign-up and a fresh token; returns the token. Gender is "m" or
     * "w"; the user is interested in the other gender. Change the rest through {@link #userByToken}.
     */
    public synchronized String createUser(String firstName, String gender, int age) {
        User user = newUser();
        user.firstName = firstName;
        user.gender = gender;
        user.interestedIn = "w".equals(gender) ? "m" : "w";
        user.age = age;
        user.birthday = LocalDate.now().minusYears(age).minusDays(1).toString();
        user.matchAgeMin = Math.max(18, age - 8);
        user.matchAgeMax = age + 8;
        user.signupFinishedAt = System.currentTimeMillis() / 1000;
        user.lastOnline = user.signupFinishedAt;
        return issueToken(user);
    }

    /** A new user with only an id (sign-up fills it in), not yet reachable by any token. */
    public synchronized User newUser() {
        User user = new User(String.format("%024x", ++lastId));
        users.put(user.id, user);
        return user;
    }

    /** Gives the user a new token (earlier tokens stay valid) and returns it. */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdByToken.put(token, user.id);
        return token;
    }

    /** Makes the token unknown (log out). */
    public synchronized void revokeToken(String token) {
        userIdByToken.remove(token);
    }

    /** The user that owns the token, or null for a null or unknown token or a removed user. */
    public synchronized User userByToken(String token) {
        return token == null ? null : users.get(userIdByToken.get(token));
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Deletes the user and all its tokens. */
    public synchronized void removeUser(String id) {
        users.remove(id);
        userIdByToken.values().removeIf(id::equals);
    }

    // ---- banner texts ----

    /** Sets the text of banner-config.example/&lt;path&gt; ("config.txt" or "main/config.txt"); a text starting "http" is a banner link. */
    public synchronized void setBanner(String path, String text) {
        banners.put(path, text);
    }

    /** The text at the path, or null when there is no such file. */
    public synchronized String banner(String path) {
        return banners.get(path);
    }

    // ---- app config ----

    /** The app config object; change it under this State's lock. */
    public ObjectNode appConfig() {
        return appConfig;
    }

    /** Switches a feature of the app config ("features.&lt;name&gt;.enabled"). */
    public synchronized void setFeature(String name, boolean enabled) {
        ((ObjectNode) appConfig.get("features")).putObject(name).put("enabled", enabled);
    }

    /** The result of GET v1/data; base_url leads to this server's pictures. */
    public synchronized ObjectNode appConfigJson(String serverUrl) {
        ObjectNode config = appConfig.deepCopy();
        config.put("base_url", User.picturesBaseUrl(serverUrl));
        return config;
    }

    // ---- prices ----

    /** The result of GET v1/premium/prices for the user (PricesEnvelope). */
    public synchronized ObjectNode pricesJson(User user) {
        ObjectNode prices = Reply.object();
        ObjectNode creditMap = prices.putObject("credits");
        credits.forEach(creditMap::put);
        ArrayNode plans = prices.putArray("plans");
        plan(plans, "crowns_10", 10, "10 crowns");
        plan(plans, "crowns_30", 30, "30 crowns");
        plan(plans, "crowns_70", 70, "70 crowns");
        ArrayNode subscriptions = prices.putArray("subscriptions");
        subscription(subscriptions, "vip_1_month", 1, "1 month", false, false, 0);
        subscription(subscriptions, "vip_3_months", 3, "3 months", false, true, 10);
        subscription(subscriptions, "vip_6_months", 6, "6 months", true, false, 30);
        ArrayNode trials = prices.putArray("subscriptions_trials");
        subscription(trials, "vip_1_month_trial", 1, "1 month", false, false, 0).put("duration_trial", 7);
        prices.putArray("google_trials");
        prices.putArray("discount_plans");
        ArrayNode signupTrials = prices.putArray("signup_trials");
        subscription(signupTrials, "paywall_signup", 1, "1 month", false, false, 0).put("duration_trial", 3);
        ArrayNode used = prices.putArray("used_trial_plans");
        user.usedTrialPlans.forEach(used::add);
        return prices;
    }

    private static void plan(ArrayNode plans, String name, int credit, String displayName) {
        plans.addObject().put("name", name).put("credit", credit).put("caption", displayName).put("display_name", displayName);
    }

    private static ObjectNode subscription(ArrayNode list, String name, int months, String displayName,
                                           boolean bestValue, boolean mostPopular, int crowns) {
        return list.addObject().put("name", name).put("duration", months).put("display_name", displayName)
                .put("best_value", bestValue).put("most_popular", mostPopular).put("target", false).put("crowns", crowns);
    }

    private static ObjectNode defaultAppConfig() {
        ObjectNode config = Reply.object();
        map(config, "ethnicities", "african", "African", "asian", "Asian", "caucasian", "Caucasian", "latin", "Latin", "other", "Other");
        map(config, "religions", "none", "None", "christian", "Christian", "jewish", "Jewish", "muslim", "Muslim", "buddhist", "Buddhist", "other", "Other");
        map(config, "languages", "en", "English", "fr", "French", "de", "German", "es", "Spanish", "it", "Italian");
        map(config, "schools", "high_school", "High school", "college", "College", "university", "University");
        map(config, "report_reasons", "fake", "Fake profile", "inappropriate", "Inappropriate content", "spam", "Spam", "other", "Other");
        map(config, "disable_reasons", "found_someone", "I met someone", "break", "I need a break", "other", "Other");
        map(config, "politics", "left", "Left", "centre", "Centre", "right", "Right", "apolitical", "Apolitical");
        map(config, "kids", "none", "No kids", "want", "Want kids", "have", "Have kids");
        map(config, "drinking", "never", "Never", "socially", "Socially", "often", "Often");
        map(config, "smoking", "never", "Never", "socially", "Socially", "often", "Often");
        map(config, "hobbies", "cooking", "Cooking", "hiking", "Hiking", "music", "Music", "reading", "Reading", "sport", "Sport", "travel", "Travel");
        map(config, "prompts", "p1", "My perfect Sunday", "p2", "I am looking for", "p3", "The way to my heart");
        ObjectNode hobbiesGroups = config.putObject("hobbies_groups");
        map(hobbiesGroups, "list", "outdoor", "Outdoor", "indoor", "Indoor");
        ObjectNode groups = hobbiesGroups.putObject("groups");
        groups.putArray("outdoor").add("hiking").add("sport").add("travel");
        groups.putArray("indoor").add("cooking").add("music").add("reading");
        config.put("hash", "1");
        config.put("limit_pictures", 6);
        config.put("min_pictures_m", 1);
        config.put("min_pictures_w", 1);
        config.put("android_version", 1);
        config.put("support_key", "support");
        config.putObject("temporary_profile_options").putArray("list_of_option_items");
        ArrayNode extras = config.putArray("message_extras");
        extras.addObject().put("id", "charm").put("active", true).put("name", "Charm").put("price", 3).put("picture_url", "").put("increase", 0);
        config.put("vip_subscriptions_enabled", true);
        config.put("vip_liked_me_discover_now", false);
        config.put("chat_request_ttl", 86400);
        ObjectNode features = config.putObject("features");
        features.putObject("allow_deletion").put("enabled", true);
        features.putObject("display_religions").put("enabled", true);
        features.putObject("display_ethnicities").put("enabled", true);
        features.putObject("display_prompts").put("enabled", true);
        features.putObject("display_hobbies_and_travels").put("enabled", true);
        features.putObject("display_vouchers").put("enabled", true);
        features.putObject("who_liked_me_tab").put("enabled", true);
        features.putObject("curated_users").put("enabled", true).put("tab_enabled", true);
        features.putObject("charm").put("enabled", true);
        return config;
    }

    private static void map(ObjectNode parent, String name, String... keyValues) {
        ObjectNode map = parent.putObject(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
    }
}
