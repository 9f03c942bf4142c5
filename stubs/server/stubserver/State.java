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

    // ---- sign-up, log-in codes, Facebook accounts (SignupRoutes) ----

    /** A sign-up in progress (POST v2/signups until POST v2/users): the future user, its type and SMS code. */
    public static final class Signup {
        /** The user to be; its id is the sign-up id and stays the user's id. */
        public final User user;
        /** "phone" or "facebook" */
        public final String type;
        /** The last code sent by SMS to the sign-up's phone. */
        public String code;
        /** The phone code was checked (or Facebook vouched for the account). */
        public boolean verified;

        Signup(User user, String type) {
            this.user = user;
            this.type = type;
        }
    }

    private final Map<String, Signup> signups = new LinkedHashMap<>();
    /** phone -> codes sent to it by SMS, oldest first (what the phone receives). */
    private final Map<String, List<String>> sms = new LinkedHashMap<>();
    /** Facebook access token -> Facebook user id (what Facebook's Graph would answer for the token). */
    private final Map<String, String> facebookTokens = new LinkedHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    /** user id -> the log-in code last sent by SMS (POST v2/authenticate/phone). */
    public final Map<String, String> loginCodes = new LinkedHashMap<>();

    public synchronized Signup newSignup(String type) {
        Signup signup = new Signup(new User(String.format("%024x", ++lastId)), type);
        signups.put(signup.user.id, signup);
        return signup;
    }

    /** The sign-up in progress with this id, or null. */
    public synchronized Signup signup(String id) {
        return signups.get(id);
    }

    /** Makes the sign-up's user a user (sign-up finished now) and returns its first token. */
    public synchronized String finishSignup(Signup signup) {
        signups.remove(signup.user.id);
        users.put(signup.user.id, signup.user);
        signup.user.signupFinishedAt = System.currentTimeMillis() / 1000;
        signup.user.lastOnline = signup.user.signupFinishedAt;
        return issueToken(signup.user);
    }

    /** Sends a new code of that many digits to the phone by SMS and returns it. */
    public synchronized String sendSms(String phone, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        sms.computeIfAbsent(phone, p -> new ArrayList<>()).add(code.toString());
        return code.toString();
    }

    /** The last code sent to the phone by SMS (sign-up or log-in), or null: what a test types in. */
    public synchronized String lastSms(String phone) {
        List<String> codes = sms.get(phone);
        return codes == null || codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Makes a Facebook access token known (as Facebook would know it) for the Facebook user id. */
    public synchronized void addFacebookToken(String token, String facebookId) {
        facebookTokens.put(token, facebookId);
    }

    /** The Facebook user id of the token, or null for a null or unknown token. */
    public synchronized String facebookId(String token) {
        return token == null ? null : facebookTokens.get(token);
    }

    public synchronized User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    public synchronized User userByFacebookId(String facebookId) {
        return users.values().stream().filter(u -> facebookId.equals(u.facebookId)).findFirst().orElse(null);
    }

    // ---- pictures and love test (ProfileRoutes) ----

    /** Uploaded picture files by picture id (served at PICTURES/users/&lt;user id&gt;/&lt;picture id&gt;[_size].jpg). */
    public final Map<String, byte[]> pictureFiles = new LinkedHashMap<>();

    private long lastPictureId;

    /** Stores an uploaded picture file and returns its new picture id: a number, as the app reads them (WhoLikeMeFragment). */
    public synchronized String addPicture(byte[] file) {
        String id = String.valueOf(++lastPictureId);
        pictureFiles.put(id, file);
        return id;
    }

    /**
     * The love test (GET v2/chemistry_test): questions {id, category, category_title, question,
     * answers [{id, answer, pole}]}; "pole" (kept by the server, not sent) is the personality
     * letter the answer counts for (I/E, F/N, D/A, C/B). Change it under this State's lock.
     */
    private final ArrayNode chemistryQuestions = defaultChemistryQuestions();

    public ArrayNode chemistryQuestions() {
        return chemistryQuestions;
    }

    /** The love test's share images on the static host, by file name ("IFDC_en.jpg"). */
    public final Map<String, byte[]> chemistryShareImages = new LinkedHashMap<>();

    private static ArrayNode defaultChemistryQuestions() {
        ArrayNode questions = Reply.array();
        question(questions, "q1", "personality", "Personality", "After a long week you would rather...", "I", "stay in with a book", "E", "go out with friends");
        question(questions, "q2", "lets_get_concrete", "Let's get concrete", "Your ideal first date is...", "E", "a party", "I", "a quiet dinner");
        question(questions, "q3", "unforgivables", "Unforgivables", "What could you not forgive?", "F", "a lie", "N", "a boring routine");
        question(questions, "q4", "view_on_couple_life", "View on couple life", "In a couple you want...", "N", "new adventures", "F", "a safe home");
        question(questions, "q5", "life_philosophy", "Life philosophy", "You live by...", "D", "your dreams", "A", "your plans");
        question(questions, "q6", "preferred_superpower", "Preferred superpower", "Your superpower would be...", "A", "super strength", "D", "flying");
        question(questions, "q7", "view_on_couple_life", "View on couple life", "Moving in together after...", "C", "a few months", "B", "a few years, maybe");
        question(questions, "q8", "life_philosophy", "Life philosophy", "Freedom means...", "B", "no strings attached", "C", "choosing someone every day");
        return questions;
    }

    private static void question(ArrayNode questions, String id, String category, String categoryTitle, String text,
                                 String pole1, String answer1, String pole2, String answer2) {
        ObjectNode question = questions.addObject().put("id", id).put("category", category)
                .put("category_title", categoryTitle).put("question", text);
        ArrayNode answers = question.putArray("answers");
        answers.addObject().put("id", id + "a").put("answer", answer1).put("pole", pole1);
        answers.addObject().put("id", id + "b").put("answer", answer2).put("pole", pole2);
    }

    // ---- account, support, analytics (AccountRoutes) ----

    /** Voucher code -> crowns it adds (PUT v1/users/vouchers; each user may use a code once). */
    public final Map<String, Integer> vouchers = new LinkedHashMap<>();
    /** Support tickets received (support host POST tickets), oldest first. */
    public final List<com.fasterxml.jackson.databind.JsonNode> tickets = new ArrayList<>();
    /** Analytics events received, by kind ("actions", "pageviews", "installs", "signins"), oldest first. */
    public final Map<String, List<com.fasterxml.jackson.databind.JsonNode>> analytics = new LinkedHashMap<>();
    /** Deleted accounts: user id -> the reason given (DELETE v1/user). */
    public final Map<String, String> deletionReasons = new LinkedHashMap<>();

    /** Makes every token of the user unknown (the account stays). */
    public synchronized void revokeTokens(String userId) {
        userIdByToken.values().removeIf(userId::equals);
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

    // ---- matches, ratings, connections, messages, chat sockets (MatchRoutes, RatingRoutes, ChatRoutes) ----

    /** Ratings (1..5) at or above this count as a like. */
    public static final int LIKE_RATING = 4;
    /** Profiles a user may rate each day before buying more ("more_rating"). */
    public int ratingsPerDay = 10;
    /** Users the pick list shows for a day, and how many more each "more_pick" adds. */
    public int picksPerPage = 3;
    /** Matches by id: daily matches, get-another-match, curated likes, chat requests accepted, likes back. */
    public final Map<String, Match> matches = new LinkedHashMap<>();
    /** rater id -> rated id -> rating. */
    public final Map<String, Map<String, Rating>> ratings = new LinkedHashMap<>();
    /** Likes of mine the user removed from "who liked me": "me id/liker id". */
    public final java.util.Set<String> dismissedLikes = new java.util.HashSet<>();
    /** Pending chat requests (a paid request to talk, sent from the rating tab). */
    public final List<ChatRequest> chatRequests = new ArrayList<>();
    /** Reports: {reporter id, reported user id, reason code}. */
    public final List<String[]> reports = new ArrayList<>();
    /** user id -> the user picked for the next day's match ("pick tomorrow's match"). */
    public final Map<String, String> pickedForTomorrow = new LinkedHashMap<>();
    /** user id -> pick list pages bought today ("more_pick"); key "id/yyyy-MM-dd". */
    public final Map<String, Integer> morePicks = new LinkedHashMap<>();
    /** user id -> extra ratings bought today ("more_rating"); key "id/yyyy-MM-dd". */
    public final Map<String, Integer> moreRatings = new LinkedHashMap<>();
    /** Chat pictures by file name (served at pictures.cdn.example/chats/regular/&lt;file&gt;). */
    public final Map<String, byte[]> chatPictures = new LinkedHashMap<>();
    /** user id -> open chat sockets. */
    public final Map<String, List<okhttp3.WebSocket>> sockets = new LinkedHashMap<>();
    private long lastMatchId;
    private long lastMessageId;

    {
        credits.put("curated_user", 3);
    }

    /** A match between two users (both see it); a mutual like connects them and opens the chat. */
    public static final class Match {
        public final String id;
        public final String a;
        public final String b;
        /** null (daily), "another" (get another / instant match), "discovered" (curated, chat request, like back). */
        public final String type;
        /** Seconds. */
        public final long date;
        public final Map<String, Long> liked = new LinkedHashMap<>();
        public final Map<String, Long> passed = new LinkedHashMap<>();
        public final java.util.Set<String> viewed = new java.util.HashSet<>();
        public final java.util.Set<String> dismissed = new java.util.HashSet<>();
        public final java.util.Set<String> blocked = new java.util.HashSet<>();
        /** Users whose chat protection is on (their messages go through v1/messagemoderated). */
        public final java.util.Set<String> chatProtected = new java.util.HashSet<>();
        /** Users that accept video calls. */
        public final java.util.Set<String> videoAccepted = new java.util.HashSet<>();
        public boolean connected;
        public long connectedAt;
        /** A charm (paid like message): from whom, and the message. */
        public String charmFrom;
        public Message charm;
        public final List<Message> messages = new ArrayList<>();
        /** chat: who started the last video call, and when (seconds). */
        public String callStartedBy;
        public long callStartedAt;

        Match(String id, String a, String b, String type, long date) {
            this.id = id;
            this.a = a;
            this.b = b;
            this.type = type;
            this.date = date;
        }

        public boolean has(String userId) {
            return a.equals(userId) || b.equals(userId);
        }

        public String other(String userId) {
            return a.equals(userId) ? b : a;
        }

        /** Sets the like; a like of both connects them. Returns true when it connected now. */
        public boolean like(String userId) {
            liked.putIfAbsent(userId, System.currentTimeMillis() / 1000);
            passed.remove(userId);
            if (!connected && liked.containsKey(a) && liked.containsKey(b) && blocked.isEmpty()) {
                connected = true;
                connectedAt = System.currentTimeMillis() / 1000;
                return true;
            }
            return false;
        }
    }

    public static final class Rating {
        public final int rating;
        /** Seconds. */
        public final long at;

        Rating(int rating, long at) {
            this.rating = rating;
            this.at = at;
        }
    }

    public static final class ChatRequest {
        public final String from;
        public final String to;
        /** Seconds. */
        public final long at;

        ChatRequest(String from, String to, long at) {
            this.from = from;
            this.to = to;
            this.at = at;
        }
    }

    /** A chat message (text, or a picture in mediaFile); also a charm's message. */
    public static final class Message {
        public final long id;
        public final String matchId;
        public final String senderId;
        public final String receiverId;
        public String clientId;
        public String from;
        public String text;
        public String mediaFile;
        public final Map<String, Integer> extras = new LinkedHashMap<>();
        /** Seconds. */
        public final long createdAt;
        public boolean read;
        /** The app's push type: 3 message, 16 picture, 8 like message, 24 chat intro. */
        public int type;
        public long number;
        /** chat: the push info of a chat intro ({"intros":{},"intro_type":1|2|3}: calls accepted, refused, started), or null. */
        public com.fasterxml.jackson.databind.node.ObjectNode info;

        Message(long id, String matchId, String senderId, String receiverId, long createdAt) {
            this.id = id;
            this.matchId = matchId;
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.createdAt = createdAt;
        }
    }

    /** Creates a match between the two users (type null = daily match), dated now. */
    public synchronized Match newMatch(User a, User b, String type) {
        Match match = new Match(String.format("m%023x", ++lastMatchId), a.id, b.id, type, System.currentTimeMillis() / 1000);
        matches.put(match.id, match);
        return match;
    }

    /** Creates a connected match (both liked): the two can chat. */
    public synchronized Match connect(User a, User b, String type) {
        Match match = newMatch(a, b, type);
        match.like(a.id);
        match.like(b.id);
        return match;
    }

    /** The match of this id that the user is part of, or null. */
    public synchronized Match match(User user, String matchId) {
        Match match = matches.get(matchId);
        return match != null && match.has(user.id) ? match : null;
    }

    /** The connected, unblocked match between the two users, or null. */
    public synchronized Match connection(String userId, String otherId) {
        for (Match match : matches.values()) {
            if (match.connected && match.blocked.isEmpty() && match.has(userId) && match.has(otherId)) {
                return match;
            }
        }
        return null;
    }

    /** Stores the rating of rated by rater (a new rating replaces the old one). */
    public synchronized void rate(User rater, User rated, int rating) {
        ratings.computeIfAbsent(rater.id, k -> new LinkedHashMap<>()).put(rated.id, new Rating(rating, System.currentTimeMillis() / 1000));
    }

    /** The rating rater gave rated, or null. */
    public synchronized Rating rating(String raterId, String ratedId) {
        Map<String, Rating> given = ratings.get(raterId);
        return given == null ? null : given.get(ratedId);
    }

    /** True when the user liked the other: a high rating or a like on a match of theirs. */
    public synchronized boolean likes(String userId, String otherId) {
        Rating rating = rating(userId, otherId);
        if (rating != null && rating.rating >= LIKE_RATING) {
            return true;
        }
        for (Match match : matches.values()) {
            if (match.has(userId) && match.has(otherId) && match.liked.containsKey(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Stores a chat request from one user to another. */
    public synchronized ChatRequest chatRequest(User from, User to) {
        ChatRequest request = new ChatRequest(from.id, to.id, System.currentTimeMillis() / 1000);
        chatRequests.add(request);
        return request;
    }

    /** Stores a message in the match, from the sender to the other user (ChatRoutes pushes it to the receiver's sockets). */
    public synchronized Message addMessage(Match match, String senderId, String text, String mediaFile) {
        long now = System.currentTimeMillis() / 1000;
        Message message = new Message(++lastMessageId, match.id, senderId, match.other(senderId), now);
        message.text = text;
        message.mediaFile = mediaFile;
        message.type = mediaFile != null ? 16 : 3;
        message.number = match.messages.size() + 1;
        match.messages.add(message);
        return message;
    }

    /** A new message id (for charms kept outside the chat). */
    synchronized long nextMessageId() {
        return ++lastMessageId;
    }

    /** Sends the text to every open chat socket of the user. */
    public synchronized void push(String userId, String text) {
        for (okhttp3.WebSocket socket : new ArrayList<>(sockets.getOrDefault(userId, List.of()))) {
            socket.send(text);
        }
    }

    // ---- push notifications (links: PushRoutes) ----

    /** Pushes waiting to reach each user's device through Firebase: the data of each message, oldest first. */
    public final Map<String, List<Map<String, String>>> pushOutbox = new LinkedHashMap<>();
    /** Ids of the chat messages already pushed to their receiver. */
    public final java.util.Set<Long> pushedMessages = new java.util.HashSet<>();
    /** Notification id (the push's notif_batch_id) -> the user it was sent to. */
    public final Map<String, String> notificationUsers = new LinkedHashMap<>();
    /** Notification id -> what the devices reported, in order ("received device", "viewed device"). */
    public final Map<String, List<String>> notificationEvents = new LinkedHashMap<>();
    private long lastNotificationId;

    synchronized String newNotificationId(String userId) {
        String id = String.format("n%023x", ++lastNotificationId);
        notificationUsers.put(id, userId);
        return id;
    }

    // ---- premium: store receipts (PremiumRoutes, PlayStore) ----

    /** A purchase as Google Play vouches for it to the server: sku, "inapp" or "subs", order id, and the user who redeemed it. */
    public static final class Receipt {
        public final String sku;
        public final String type;
        public final String orderId;
        /** The user the purchase was credited to, or null while not yet redeemed. */
        public String userId;

        Receipt(String sku, String type, String orderId) {
            this.sku = sku;
            this.type = type;
            this.orderId = orderId;
        }
    }

    /** Purchase token -> receipt: the store's purchases, which the server checks before crediting anything. */
    public final Map<String, Receipt> receipts = new LinkedHashMap<>();

    /** Records a purchase the store has taken payment for (called by the store stand-in). */
    public synchronized void addReceipt(String token, String sku, String type, String orderId) {
        receipts.put(token, new Receipt(sku, type, orderId));
    }

    // ---- profile: Facebook albums (ProfileRoutes) ----

    /** Facebook photo albums by Facebook user id: album id -> {id, name, pictures [{id, width, height}]}. */
    public final Map<String, Map<String, ObjectNode>> facebookAlbums = new LinkedHashMap<>();

    /** Facebook's photo files by picture id (its CDN serves them; the Graph's picture call redirects there). */
    public final Map<String, byte[]> facebookPictureFiles = new LinkedHashMap<>();

    /** Adds a photo album with the given picture ids to the Facebook account; returns the album id. */
    public synchronized String addFacebookAlbum(String facebookId, String name, String... pictureIds) {
        Map<String, ObjectNode> albums = facebookAlbums.computeIfAbsent(facebookId, k -> new LinkedHashMap<>());
        String albumId = facebookId + "_album" + (albums.size() + 1);
        ObjectNode album = Reply.object().put("id", albumId).put("name", name);
        ArrayNode pictures = album.putArray("pictures");
        for (String pictureId : pictureIds) {
            pictures.addObject().put("id", pictureId).put("width", 800).put("height", 800);
        }
        albums.put(albumId, album);
        return albumId;
    }

    // ---- auth (sign-up and log-in tests) ----

    /** Facebook user id -> the email Facebook's Graph gives for the account. */
    public final Map<String, String> facebookEmails = new LinkedHashMap<>();

    /** The sign-ups in progress. */
    public synchronized List<Signup> signups() {
        return new ArrayList<>(signups.values());
    }

    /** How many codes were sent to the phone by SMS. */
    public synchronized int smsCount(String phone) {
        List<String> codes = sms.get(phone);
        return codes == null ? 0 : codes.size();
    }
}
