/*
 * Holds shared compile-time values: string keys, delays in milliseconds, picture size and byte
 * limits, profile codes, JSON field names, matching types, and premium and call-to-action tags.
 * Only getCategoryFromType has logic; it turns a matching type into a category string.
 */
package com.valrelor.android.libs.utils

/**
 * Index treeview for IDE:
 * <list>
 * <li>CTA</li>
 * <li>def a/p</li>
 * <li>jsonkeys a/p</li>
 * <li>types</li>
 * </list>
 */
object Constants {

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. This fits in an Int, but multiplying it by 25
     * or more overflows Int, so widen to Long before scaling it to several days.
     */
    const val DAY_DURATION_MS = 86400000

    // default
    const val ZERO = 0
    const val ONE = 1
    const val MINUTES_IN_HOUR = 60
    /**
     * The delay constants are in milliseconds and typed Int; LOGOUT_DELAY is the only Long.
     */
    const val A_SECOND_DELAY = 1000  // Second
    const val THREE_QUARTERS_SECOND_DELAY = 750
    const val HALF_A_SECOND_DELAY = 500  // ms
    const val QUARTER_OF_A_SECOND_DELAY = 250 //ms
    /**
     * 60,000 ms, which is 60 s, so compare it against an elapsed time in ms, not in seconds.
     */
    const val MIN_TIME_RESEND_CODE = 60000 // 1 min
    /**
     * Chat pictures are capped at 1000 × 1000 px, which is smaller than the 1500 × 1500 px cap
     * below for other pictures.
     */
    const val MAX_CHAT_PICTURE_WIDTH = 1000
    const val MAX_CHAT_PICTURE_HEIGHT = 1000
    const val MAX_PICTURE_WIDTH = 1500
    const val MAX_PICTURE_HEIGHT = 1500
    /**
     * 1280 × 720 is a 16:9 frame. Height is declared before width here, so pass the two by name to
     * avoid swapping them.
     */
    const val RATING_PICTURE_HEIGHT = 720
    const val RATING_PICTURE_WIDTH = 1280
    const val MAX_HEIGHT = 230
    const val MIN_HEIGHT = 120
    const val MIN_QUALITY_LEVEL = 50
    /**
     * Gender and match-type codes share single-letter values. GENDER_FEMALE and MATCH_TYPE_FEMALE
     * are both "w", and GENDER_MALE and MATCH_TYPE_MALE are both "m", so a value alone does not
     * show which set it came from.
     */
    const val GENDER_MALE = "m"
    const val GENDER_MALE_CHAR = GENDER_MALE
    const val GENDER_FEMALE = "w"
    const val GENDER_FEMALE_CHAR = GENDER_FEMALE
    const val MATCH_TYPE_FEMALE = "w"
    const val MATCH_TYPE_MALE = "m"
    const val MATCH_TYPE_BOTH = "b"
    /**
     * Lifestyle codes are a letter followed by a digit; only these four are named here.
     */
    const val NOT_DRINKING = "d4"
    const val NOT_SMOKING = "s4"
    const val HAS_KIDS = "k1"
    const val HAS_NO_KIDS = "k2"
    /**
     * The login types are 1 and 3; no constant in this object uses 2.
     */
    const val LOGIN_TYPE_FB = 1
    const val LOGIN_TYPE_PHONE = 3
    const val CHARM = "charm"
    const val KEY_USER_ID_FOR_REQUEST = "KEY_USER_ID_FOR_REQUEST"
    const val KEY_IS_MAN_RATED_5 = "KEY_IS_MAN_RATED_5"
    const val KEY_USER_RATING = "KEY_USER_RATING"
    const val KEY_MATCH = "KEY_MATCH"
    const val KEY_MESSAGE_FROM_WEAR = "KEY_MESSAGE_FROM_WEAR"
    const val KEY_FROM = "KEY_FROM"
    const val KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION"
    const val KEY_IS_FROM_SIGNUP = "KEY_IS_FROM_SIGNUP"
    const val KEY_IS_CHAT_NOTIFICATION = "KEY_IS_CHAT_NOTIFICATION"
    const val KEY_STACKED_NOTIFICATION_TYPE = "KEY_STACKED_NOTIFICATION_TYPE"
    const val KEY_FROM_CHAT = "KEY_FROM_CHAT"
    const val KEY_IS_LIKE_MESSAGE = "KEY_IS_LIKE_MESSAGE"
    const val KEY_NEW_CONNECTION = "KEY_NEW_CONNECTION"
    const val KEY_GO_TO_CONNECTIONS = "KEY_GO_TO_CONNECTIONS"
    const val KEY_GO_TO_WHO_LIKED_ME = "KEY_GO_TO_WHO_LIKED_ME"
    const val KEY_CHAT_REQUEST_INFO = "KEY_CHAT_REQUEST_INFO"
    const val KEY_GO_TO_CHAT_REQUEST = "KEY_GO_TO_CHAT_REQUEST"
    const val KEY_IS_CHAT_REQUEST = "KEY_IS_CHAT_REQUEST"
    const val KEY_CHAT_REQUEST_PRICE = "KEY_CHAT_REQUEST_PRICE"
    const val KEY_GO_TO_CHARM_REQUEST = "KEY_GO_TO_CHARM_REQUEST"
    const val KEY_USER = "KEY_USER"
    const val KEY_USER_ME = "KEY_USER_ME"
    const val KEY_REMOVE_USER = "KEY_REMOVE_USER"
    const val KEY_SELECTED_PICTURE = "KEY_SELECTED_PICTURE"
    const val KEY_PICTURES_URLS = "KEY_PICTURES_URLS"
    const val KEY_PICTURE_URL = "KEY_PICTURE_URL"
    const val KEY_TYPE = "KEY_TYPE"
    const val KEY_FB_ALBUM = "KEY_FB_ALBUM"
    const val KEY_MATCH_ID = "KEY_MATCH_ID"
    const val KEY_USER_ID = "KEY_USER_ID"
    const val KEY_RECEIVER_ID = "KEY_RECEIVER_ID"
    const val KEY_ACTIVITY_TITLE = "KEY_ACTIVITY_TITLE"
    const val KEY_DIALOG_MESSAGE = "KEY_DIALOG_MESSAGE"
    const val KEY_DIALOG_CANCELABLE = "KEY_DIALOG_CANCELABLE"
    const val KEY_BASE_URL = "KEY_BASE_URL"
    const val KEY_URL = "KEY_URL"
    const val KEY_SESSION_ID = "KEY_SESSION_ID"
    const val KEY_SESSION_TOKEN = "KEY_SESSION_TOKEN"
    const val KEY_FB_PICTURE = "KEY_FB_PICTURE"
    const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    const val KEY_NEXT_VIP_MATCH_DATE = "KEY_NEXT_VIP_MATCH_DATE"
    const val KEY_NUMBER_OF_CROWNS = "KEY_NUMBER_OF_CROWNS"
    const val KEY_SHOW_TRIAL = "KEY_SHOW_TRIAL"
    const val KEY_GO_TO_INSTANT = "KEY_GO_TO_INSTANT"
    const val KEY_SHARE_EXTRAS = "KEY_SHARE_EXTRAS"
    const val KEY_OPEN_DESCRIPTION = "KEY_OPEN_DESCRIPTION"
    const val KEY_PASS_MATCH = "LAST_MATCH"
    const val KEY_SETTINGS_MESSAGE = "KEY_SETTINGS_MESSAGE"
    const val KEY_TEXT = "KEY_TEXT"
    const val KEY_EMAIL = "KEY_EMAIL"
    const val KEY_DISCOUNT = "KEY_DISCOUNT"
    const val KEY_IS_FREE = "KEY_IS_FREE"
    const val KEY_SHOW_BUTTONS = "KEY_SHOW_BUTTONS"
    const val KEY_DISTANCE = "KEY_DISTANCE"
    const val KEY_PERSONALITY = "KEY_PERSONALITY"
    const val KEY_PROMPTS = "KEY_PROMPTS"
    const val KEY_PROMPT_ID = "KEY_PROMPT_ID"
    const val KEY_PROMPT_RESPONSE = "KEY_PROMPT_RESPONSE"
    const val FCM_TOKEN_SENT_TO_SERVER = "FCM_TOKEN_SENT_TO_SERVER"
    const val NEED_SEND_FCM_TOKEN_TO_SERVER = "NEED_SEND_FCM_TOKEN_TO_SERVER"
    const val FROM_CURATED = "FROM_CURATED"
    const val KEY_PRICE = "KEY_PRICE"
    const val KEY_GO_TO_RESULTS = "KEY_GO_TO_RESULTS"
    const val KEY_GO_TO_RATING = "KEY_GO_TO_RATING"
    const val KEY_SCROLL_TO_BOTTOM_OF_LIST = "KEY_SCROLL_TO_BOTTOM_OF_LIST"
    const val KEY_SHOW_OPEN_SOURCE = "KEY_SHOW_OPEN_SOURCE"
    /**
     * -1 marks that there is no price. It stays apart from real prices such as DEFAULT_CR_PRICE,
     * which is 2.
     */
    const val CR_PRICE_NO_PRICE = -1
    const val KEY_PICTURE_WIDTH = "KEY_PICTURE_WIDTH"
    const val KEY_PICTURE_CLICKABLE = "KEY_PICTURE_CLICKABLE"
    const val KEY_EXTRAS = "KEY_EXTRAS"
    /**
     * The two named scale factors are 1f and 0f. Code that reads KEY_HEIGHT_SCALE_FACTOR has to
     * treat 0f as its own case, because multiplying a height by it would give zero.
     */
    const val SCALE_FACTOR_SQUARE_RATIO = 1f
    const val SCALE_FACTOR_NO_SCALE = 0f
    const val KEY_HEIGHT_SCALE_FACTOR = "KEY_HEIGHT_SCALE_FACTOR"
    /**
     * Pattern letters for SimpleDateFormat: MM is the month, whereas mm would be minutes, and dd
     * is the day of the month.
     */
    const val SERVER_DATEFORMAT = "yyyy-MM-dd" //2000-10-25
    /**
     * Both UI delays are in ms: 200 and 100.
     */
    const val SMALL_UI_DELAY = 200
    const val TINY_UI_DELAY = 100
    const val COLOR_ORANGE = "orange"
    const val ANDROID_DEVICE_TYPE_STRING = "androidphone"
    const val KEY_LAST_MATCH = "PASS_MATCH"
    const val MIN_PICTURES_RECOMMENDED = 2
    /**
     * 150 × 1024 = 153,600 bytes. MAX_PICTURE_SIZE_BYTES is 250,000 in decimal units, so the two
     * limits use different bases.
     */
    const val MAX_CHAT_PICTURES_SIZE_BYTES = 150 * 1024L
    const val MAX_PICTURE_SIZE_BYTES = 250000L
    /**
     * Pixelation bounds run from 1 to 20.
     */
    const val MAX_CHAT_REQUEST_PIXELATION = 20
    const val MIN_CHAT_REQUEST_PIXELATION = 1
    const val PICTURE_SOURCE_MATCH = "PICTURE_SOURCE_MATCH"
    const val KEY_PICTURE_SOURCE = "KEY_PICTURE_SOURCE"
    const val RATE_US_DIALOG_TYPE_STARS = "stars"
    /**
     * Typed Long, unlike the Int delays above, so it can be passed where a Long is expected
     * without conversion.
     */
    const val LOGOUT_DELAY: Long = 500//ms
    const val MAX_MATCHING_QUALITY_RATIO = 100
    const val MAX_EDUCATIONS = 2
    const val WALLET_TOOLBAR = "wallet"
    const val FB_NORMAL = "normal"
    const val FB_ALBUM = "album"
    /**
     * One whole unit is 1,000,000 micro-units; for example, 4,990,000 / IN_APP_MICRO_UNITS = 4.99.
     * Convert to Double before dividing, or Long division drops the fraction.
     */
    const val IN_APP_MICRO_UNITS = 1000000L
    /**
     * Display caps: 2 for the gifts popup and 3 for the chat warning.
     */
    const val MAX_GIFTS_POPUP_DISPLAY_COUNT = 2
    const val MAX_CHAT_WARNING_DISPLAY_COUNT = 3

    //Def a/p

    //URLS
    const val DEFAULT_PICTURES_BASE_URL = "https://cdn.example/chats/regular"

    //icu
    const val DEFAULT_CR_PRICE = 2
    const val MAX_TUTO_PICK_DISPLAY_COUNT = 1
    const val MAX_TUTO_RATE_PROFILE_COUNT = 1

    //Age
    const val MIN_AGE_VALUE = 18
    /**
     * Age bounds are 18 and 75.
     */
    const val MAX_AGE_VALUE = 75

    //JSON KEY
    const val KEY_A_FLOW = "flow"
    /**
     * JSON field names. KEY_A_OK and KEY_A_KO hold uppercase values, unlike the lowercase names
     * around them, and string comparison is case-sensitive.
     */
    const val KEY_A_IG = "insta"
    const val KEY_A_TIKTOK = "tiktok"
    const val KEY_A_PRICE = "price"
    const val KEY_A_CTA = "cta"
    const val KEY_A_USER_ID = "user_id"
    const val KEY_A_NETWORK = "network"
    const val KEY_A_ANSWER = "answer"
    const val KEY_A_ERROR = "error"
    const val KEY_A_RESULT = "result"
    const val KEY_A_FB = "fb"
    const val KEY_A_OK = "OK"
    const val KEY_A_KO = "KO"
    const val KEY_A_TYPE = "type"
    const val KEY_A_PHONE = "phone"
    const val KEY_A_CAMERA = "camera"
    const val KEY_A_FROM = "from"
    const val KEY_A_MATCH_ID = "match_id"

    //jsonKeyMatching
    const val TYPE_CHAT = "chat"
    /**
     * Each of these matching types has its own branch in getCategoryFromType below.
     */
    const val TYPE_MAGNETIC = "chemistry_magnetic"
    const val TYPE_CHEMICAL = "chemistry_chemical"
    const val TYPE_EXPLOSIVE = "chemistry_explosive"
    const val TYPE_ATTRACTIVE = "attractive"
    const val TYPE_NEW = "new"
    const val TYPE_POLITICS = "politics"
    const val TYPE_SERIOUS = "serious"
    const val TYPE_DRINKS = "drinks"
    const val TYPE_CLOSE = "close"
    const val TYPE_SMOKING = "smoking"
    const val TYPE_DRINKS_NOT = "drinks_not"
    const val TYPE_SMOKING_NOT = "smoking_not"
    const val TYPE_RELIGION = "religion"
    const val TYPE_KIDS = "kids"
    const val TYPE_KIDS_NOT = "kids_not"
    const val TYPE_ALONE = "alone"

    //Premium
    const val PREMIUM = "premium"
    /**
     * "instant_match_now" is also the value of CTA_INSTANT_MATCH. A when over strings cannot tell
     * the two apart and takes whichever branch comes first.
     */
    const val PREMIUM_INSTANT_MATCH_NOW = "instant_match_now"
    const val PREMIUM_MORE_PICK = "more_pick"
    const val PREMIUM_MORE_RATING = "more_rating"
    const val PREMIUM_CHAT_REQUEST = "chat_request"
    const val PREMIUM_GET_ANOTHER_MATCH_NOW = "match_now"
    const val PREMIUM_CURATED_USER = "curated_user"
    const val PREMIUM_DISCOVER = "discover"
    const val PREMIUM_PICK = "pick"
    const val PREMIUM_MESSAGE = "message"

    //CTA Premium Message
    const val CTA_LOVE_EXPERIMENT = "love_experiment"
    const val CTA_DISCOUNT = "discount"
    const val CTA_EMAIL = "get_email"
    const val CTA_SUB_TRIAL = "sub_trial"

    //CTA
    const val CTA_RATE_MORE = "rate_more"
    const val CTA_INSTANT_MATCH = "instant_match_now"
    const val CTA_ADD_PICTURES = "add_pictures"
    const val CTA_ADD_CURATED = "curated"

    /**
     * Compares type exactly and case-sensitively against the TYPE_ constants and returns its
     * category. Most categories are "curated_user_" + type; for example, "close" gives
     * "curated_user_close". Any other input, including an empty string or "Close", gives
     * "unknown_type".
     */
    fun getCategoryFromType(type: String): String = when (type) {
        TYPE_CHAT -> "curated_user_chat"
        TYPE_MAGNETIC -> "curated_user_chemistry_magnetic"
        TYPE_CHEMICAL -> "curated_user_chemistry_chemical"
        TYPE_EXPLOSIVE -> "curated_user_chemistry_explosive"
        TYPE_ATTRACTIVE -> "curated_user_attractive"
        TYPE_NEW -> "curated_user_new"
        TYPE_POLITICS -> "curated_user_politics"
        TYPE_SERIOUS -> "curated_users_serious"
        TYPE_DRINKS -> "curated_user_drinks"
        TYPE_CLOSE -> "curated_user_close"
        TYPE_SMOKING -> "curated_user_smoking"
        TYPE_DRINKS_NOT -> "curated_user_drinks_not"
        TYPE_SMOKING_NOT -> "curated_user_smoking_not"
        TYPE_RELIGION -> "curated_user_religion "
        TYPE_KIDS -> "curated_user_kids"
        TYPE_KIDS_NOT -> "curated_user_kids_not"
        TYPE_ALONE -> "curated_user_alone"
        else -> "unknown_type"
    }

    @JvmField
    val PATH_CAT: CharSequence = "CAT/"
}
