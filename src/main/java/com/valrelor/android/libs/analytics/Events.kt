/*
 * Holds a fixed catalogue of `Event` values, each built once from string literals and exposed as a
 * read-only static field. Every entry follows the same argument order: a group string, a kind
 * string, and a label. Some entries add a fourth, path-like string that can contain colon-prefixed
 * tokens. Nothing here reads, changes or sends these values; callers pick a constant and pass it
 * to whatever code consumes `Event`, so the strings written here are the only data each value
 * carries. Source order only sets initialization order and has no other effect.
 */
package com.valrelor.android.libs.analytics

object Events {

    /**
     * Argument order for every entry below: group first, then kind, then label. The constant's
     * name is never passed to `Event`. Renaming a constant leaves the stored strings unchanged,
     * while editing a literal changes the value every caller gets.
     */
    @JvmField val USER_PROFILE_SCREEN_MY_PICTURES = Event("user profile", "screen", "my pictures")
    @JvmField val USER_PROFILE_SCREEN_LOGIN_INSTAGRAM = Event("user profile", "screen", "login instagram")
    @JvmField val USER_PROFILE_SCREEN_SEE_INSTAGRAM_PICTURES = Event("user profile", "screen", "see instagram pictures")
    @JvmField val USER_PROFILE_SCREEN_PICK_FB_ALBUM = Event("user profile", "screen", "pick fb album")
    @JvmField val USER_PROFILE_SCREEN_PICK_FB_PICTURE = Event("user profile", "screen", "pick fb picture")
    /**
     * This is the first call with a fourth argument. That string is a path with `:id` written
     * literally. Nothing in this object replaces the token, so any substitution has to happen
     * wherever the value is used.
     */
    @JvmField val USER_PROFILE_SCREEN_PICK_LOCATION = Event("user profile", "screen", "pick location", "/users/:id/pick-location")
    @JvmField val USER_PROFILE_SCREEN_ADD_LOCATION = Event("user profile", "screen", "add location", "/users/:id/location")
    /**
     * The path `/users/:id` is the common prefix that most user-profile screen paths in this block
     * extend, for example `/users/:id/height` and `/users/:id/religion`.
     */
    @JvmField val USER_PROFILE_SCREEN_MY_PROFILE_DETAILS = Event("user profile", "screen", "my profile details", "/users/:id")
    @JvmField val USER_PROFILE_SCREEN_GENDER_WARNING_DIALOG = Event("user profile", "screen", "gender warning dialog")
    @JvmField val USER_PROFILE_SCREEN_CROP_PICTURE = Event("user profile", "screen", "crop picture")
    /**
     * The group is "user profile", but the path sits under `/users/:id/match-settings`, the same
     * prefix the match-settings screens use. Group and path are independent literals, and no code
     * here checks that they agree.
     */
    @JvmField val USER_PROFILE_SCREEN_INTERESTED_IN_SCREEN = Event("user profile", "screen", "interested in screen", "/users/:id/match-settings/gender")
    @JvmField val USER_PROFILE_SCREEN_AGE_DIALOG = Event("user profile", "screen", "age dialog", "/users/:id/age")
    @JvmField val USER_PROFILE_SCREEN_HEIGHT = Event("user profile", "screen", "height", "/users/:id/height")
    @JvmField val USER_PROFILE_SCREEN_ETHNICITY = Event("user profile", "screen", "ethnicity")
    @JvmField val USER_PROFILE_SCREEN_RELIGION = Event("user profile", "screen", "religion", "/users/:id/religion")
    @JvmField val USER_PROFILE_SCREEN_EDUCATION = Event("user profile", "screen", "education", "/users/:id/education")
    @JvmField val USER_PROFILE_SCREEN_POLITICS = Event("user profile", "screen", "politics", "/users/:id/politics")
    @JvmField val USER_PROFILE_SCREEN_KIDS = Event("user profile", "screen", "kids", "/users/:id/kids")
    @JvmField val USER_PROFILE_SCREEN_DRINKING = Event("user profile", "screen", "drinking", "/users/:id/drinking")
    @JvmField val USER_PROFILE_SCREEN_SMOKING = Event("user profile", "screen", "smoking", "/users/:id/smoking")
    @JvmField val USER_PROFILE_SCREEN_POSITION_EMPLOYER = Event("user profile", "screen", "position employer", "/users/:id/job")
    /**
     * Like the other three-argument entries, this one passes no path. What a path-less value holds
     * for that slot is decided inside `Event`, not here.
     */
    @JvmField val USER_PROFILE_SCREEN_EXTRA_PROFILE_INFO = Event("user profile", "screen", "extra profile info")
    @JvmField val USER_PROFILE_SCREEN_DESCRIPTION = Event("user profile", "screen", "description", "/users/:id/description")
    /**
     * Tracking entries start here. In this whole object, no entry with kind "track" passes a
     * fourth argument. Paths appear only on "screen" and "action" entries.
     */
    @JvmField val USER_PROFILE_TRACK_LOGGED_IN_INSTAGRAM = Event("user profile", "track", "logged in instagram")
    @JvmField val USER_PROFILE_TRACK_LOGGED_OUT_INSTAGRAM = Event("user profile", "track", "logged out instagram")
    /**
     * The value is built from fixed strings only, so it cannot say which choice the user made. Any
     * outcome has to travel separately from the call site.
     */
    @JvmField val USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE = Event("user profile", "track", "delete picture choice")
    @JvmField val USER_PROFILE_TRACK_PICK_PICTURE = Event("user profile", "track", "pick picture")
    @JvmField val USER_PROFILE_TRACK_PICTURE_SENT = Event("user profile", "track", "picture sent")
    @JvmField val USER_PROFILE_TRACK_PICK_CURRENT_LOCATION = Event("user profile", "track", "pick current location")
    @JvmField val USER_PROFILE_TRACK_NEW_LOCATION_ADDED = Event("user profile", "track", "new location added")
    /**
     * The label "age set" appears again under the "match settings" group. The two values differ
     * only in their first argument, so changing that group string can make them identical.
     */
    @JvmField val USER_PROFILE_TRACK_AGE_SET = Event("user profile", "track", "age set")
    @JvmField val USER_PROFILE_TRACK_SEXUALITY_SET = Event("user profile", "track", "sexuality set")
    @JvmField val USER_PROFILE_TRACK_HEIGHT_SET = Event("user profile", "track", "height set")
    @JvmField val USER_PROFILE_TRACK_ETHNICITY_SET = Event("user profile", "track", "ethnicity set")
    @JvmField val USER_PROFILE_TRACK_RELIGION_SET = Event("user profile", "track", "religion set")
    @JvmField val USER_PROFILE_TRACK_POLITICS_SET = Event("user profile", "track", "politics set")
    @JvmField val USER_PROFILE_TRACK_KIDS_SET = Event("user profile", "track", "kids set")
    @JvmField val USER_PROFILE_TRACK_DRINKING_SET = Event("user profile", "track", "drinking set")
    @JvmField val USER_PROFILE_TRACK_SMOKING_SET = Event("user profile", "track", "smoking set")
    @JvmField val USER_PROFILE_TRACK_EDUCATION_SET = Event("user profile", "track", "education set")
    @JvmField val USER_PROFILE_TRACK_POSITION_EMPLOYER_SET = Event("user profile", "track", "position employer set")
    /**
     * There is a "languages set" tracking entry but no matching languages screen in this block.
     * That screen is declared much later, near the slow-dating entries. Position in the source
     * does not affect which group an entry belongs to.
     */
    @JvmField val USER_PROFILE_TRACK_LANGUAGES_SET = Event("user profile", "track", "languages set")
    @JvmField val USER_PROFILE_TRACK_EXTRA_PROFILE_INFO_SET = Event("user profile", "track", "extra profile info set")
    @JvmField val USER_PROFILE_TRACK_DESCRIPTION_SET = Event("user profile", "track", "description set")

    /**
     * Match screen paths nest under `/users/:id/matches`. The history and daily paths are siblings
     * there.
     */
    @JvmField val MATCH_SCREEN_HISTORY = Event("match", "screen", "history", "/users/:id/matches/history")
    @JvmField val MATCH_SCREEN_DAILY_MATCHES_DIALOG = Event("match", "screen", "daily matches dialog", "/users/:id/matches/daily")
    /**
     * This path holds two literal tokens, `:id` and `:matchId`. Both stay unreplaced text in this
     * object.
     */
    @JvmField val MATCH_SCREEN_MATCH_DETAILS = Event("match", "screen", "match details", "/users/:id/matches/:matchId/details")
    @JvmField val MATCH_SCREEN_ZOOM_PICTURES = Event("match", "screen", "zoom pictures")
    @JvmField val MATCH_SCREEN_YOU_ARE_CONNECTED = Event("match", "screen", "you are connected")
    @JvmField val MATCH_SCREEN_MISSING_MATCHES_POPUP = Event("match", "screen", "missing matches popup")
    /**
     * The pass and like entries are separate constants with no shared state. Choosing between them
     * is entirely up to the caller.
     */
    @JvmField val MATCH_TRACK_PASS_MATCH = Event("match", "track", "pass match")
    @JvmField val MATCH_TRACK_LIKE_MATCH = Event("match", "track", "like match")
    /**
     * The report dialog screen is declared between the pass/like and report-user tracking entries.
     * The interleaving has no runtime meaning beyond initialization order.
     */
    @JvmField val MATCH_SCREEN_REPORT_DIALOG = Event("match", "screen", "report dialog")
    @JvmField val MATCH_TRACK_REPORT_USER = Event("match", "track", "report user")

    /**
     * There are four rating entries here. A fifth, "load more users result", is declared much
     * further down but uses the same group string, so it belongs to this group by value.
     */
    @JvmField val RATING_SCREEN_RATING = Event("rating", "screen", "rating", "/users/:id/rating")
    @JvmField val RATING_TRACK_RATED_USER = Event("rating", "track", "rated user")
    @JvmField val RATING_TRACK_LOAD_MORE_USERS = Event("rating", "track", "load more users")
    @JvmField val RATING_TRACK_FINISHED_RATING_SESSION = Event("rating", "track", "finished rating session")

    /**
     * VIP screen paths nest under `/users/:id/vip`. The sub-plans path is later joined by a
     * sibling `sub-plans-trial` path on another entry.
     */
    @JvmField val VIP_SCREEN_SUB_PLANS_DISPLAYED = Event("vip", "screen", "sub plans displayed", "/users/:id/vip/sub-plans")
    @JvmField val VIP_SCREEN_SUB_DESCRIPTION = Event("vip", "screen", "sub description")
    /**
     * The label says "who rated me" while the path segment reads `who-liked-me`. Label and path
     * are separate literals with no derivation between them.
     */
    @JvmField val VIP_SCREEN_WHO_RATED_ME = Event("vip", "screen", "who rated me", "/users/:id/vip/who-liked-me")
    /**
     * This path extends the one on the line above with `/:userId`, so the two paths share a prefix
     * up to `who-liked-me`.
     */
    @JvmField val VIP_SCREEN_USER_DETAILS = Event("vip", "screen", "user details", "/users/:id/vip/who-liked-me/:userId")
    @JvmField val VIP_TRACK_SUB_PLAN_PICKED = Event("vip", "track", "sub plan picked")
    @JvmField val VIP_TRACK_SUB_DESCRIPTION_SCROLL = Event("vip", "track", "sub description scroll")
    /**
     * The label "back from the store payment" also appears under the "payment" group. The receipt
     * labels on the next lines repeat there too. Only the group string tells each pair apart.
     */
    @JvmField val VIP_TRACK_BACK_FROM_THE_STORE_PAYMENT = Event("vip", "track", "back from the store payment")
    @JvmField val VIP_TRACK_SUB_PAYMENT_CANCELED = Event("vip", "track", "sub payment canceled")
    @JvmField val VIP_TRACK_SENDING_RECEIPT_TO_ONCE = Event("vip", "track", "sending receipt to once")
    @JvmField val VIP_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE = Event("vip", "track", "retrieve sending receipt to once")
    /**
     * This is paired with "send receipt result" under "payment". The constant holds no result
     * value, so success or failure detail has to come from the caller.
     */
    @JvmField val VIP_TRACK_SEND_RECEIPT_RESULT = Event("vip", "track", "send receipt result")

    /**
     * Premium screen paths nest under `/users/:id/premiums`, each with its own final segment.
     */
    @JvmField val PREMIUMS_SCREEN_PICK_TOMORROW = Event("premiums", "screen", "pick tomorrow", "/users/:id/premiums/pick-tomorrow")
    /**
     * The label reads "chat discover" while the path segment is `chat-requests/:matchId`, so the
     * label and the path do not share wording.
     */
    @JvmField val PREMIUMS_SCREEN_CHAT_DISCOVER = Event("premiums", "screen", "chat discover", "/users/:id/premiums/chat-requests/:matchId")
    /**
     * This path ends in `charms/:userId`, using a different token name from the `:matchId` on the
     * line above.
     */
    @JvmField val PREMIUMS_SCREEN_CHAT_LIKE_MESSAGE = Event("premiums", "screen", "chat like message", "/users/:id/premiums/charms/:userId")
    /**
     * The "started" entries here line up by name with "success" entries further down, for example
     * like messages at this line and at 88. No code links the members of a pair; each is an
     * independent value.
     */
    @JvmField val PREMIUMS_TRACK_LIKE_MESSAGES_STARTED = Event("premiums", "track", "like messages started")
    @JvmField val PREMIUMS_TRACK_PICK_TOMORROW_STARTED = Event("premiums", "track", "pick tomorrow started")
    @JvmField val PREMIUMS_TRACK_CHAT_REQUEST_STARTED = Event("premiums", "track", "chat request started")
    @JvmField val PREMIUMS_TRACK_DISCOVER_STARTED = Event("premiums", "track", "discover started")
    @JvmField val PREMIUMS_TRACK_MORE_PICK_STARTED = Event("premiums", "track", "more pick started")
    @JvmField val PREMIUMS_TRACK_MORE_RATING_STARTED = Event("premiums", "track", "more rating started")
    @JvmField val PREMIUMS_TRACK_LIKE_MESSAGES_SUCCESS = Event("premiums", "track", "like messages success")
    /**
     * Two entries end in "not interested": one for like messages here and one for discover below.
     * They differ only in the label text.
     */
    @JvmField val PREMIUMS_TRACK_LIKE_MESSAGES_NOT_INTERESTED = Event("premiums", "track", "like messages not interested")
    @JvmField val PREMIUMS_TRACK_LIKE_MESSAGES_REPLY = Event("premiums", "track", "like messages reply")
    @JvmField val PREMIUMS_TRACK_PICK_TOMORROW_SUCCESS = Event("premiums", "track", "pick tomorrow success")
    @JvmField val PREMIUMS_TRACK_CHAT_REQUEST_SUCCESS = Event("premiums", "track", "chat request success")
    @JvmField val PREMIUMS_TRACK_DISCOVER_SUCCESS = Event("premiums", "track", "discover success")
    @JvmField val PREMIUMS_TRACK_DISCOVER_NOT_INTERESTED = Event("premiums", "track", "discover not interested")
    @JvmField val PREMIUMS_TRACK_MORE_PICK_SUCCESS = Event("premiums", "track", "more pick success")
    @JvmField val PREMIUMS_TRACK_MORE_RATING_SUCCESS = Event("premiums", "track", "more rating success")
    /**
     * This is one of the few premium tracking entries without a started/success counterpart in
     * this block.
     */
    @JvmField val PREMIUMS_TRACK_NOT_ENOUGH_CROWNS_FOR_PREMIUM = Event("premiums", "track", "not enough crowns for premium")

    /**
     * There are two crown-plan screens with different labels. Neither passes a path, unlike the
     * wallet screens declared later.
     */
    @JvmField val PAYMENT_SCREEN_DISPLAY_CROWN_PLANS_WALLET = Event("payment", "screen", "display crown plans wallet")
    @JvmField val PAYMENT_SCREEN_DISPLAY_CROWN_PLANS_PREMIUM_FLOW = Event("payment", "screen", "display crown plans premium flow")
    @JvmField val PAYMENT_TRACK_CROWN_PLAN_PICKED = Event("payment", "track", "crown plan picked")
    @JvmField val PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT = Event("payment", "track", "back from the store payment")
    @JvmField val PAYMENT_TRACK_SENDING_RECEIPT_TO_ONCE = Event("payment", "track", "sending receipt to once")
    @JvmField val PAYMENT_TRACK_SEND_RECEIPT_RESULT = Event("payment", "track", "send receipt result")
    /**
     * Restore, consume and retrieve entries follow the receipt ones. Each is a fixed value, so
     * what happened in a given attempt is not stored here.
     */
    @JvmField val PAYMENT_TRACK_RESTORE_PREMIUM_FLOW = Event("payment", "track", "restore premium flow")
    @JvmField val PAYMENT_TRACK_CONSUMING_PREMIUM_RESULT = Event("payment", "track", "consuming premium result")
    @JvmField val PAYMENT_TRACK_RETRIEVE_ON_ITEM_ALREADY_OWNED = Event("payment", "track", "retrieve on item already owned")
    @JvmField val PAYMENT_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE = Event("payment", "track", "retrieve sending receipt to once")
    @JvmField val PAYMENT_TRACK_IN_APP_PAYMENT_CANCELED = Event("payment", "track", "in app payment canceled")


    /**
     * Match-settings paths nest under `/users/:id/match-settings`. The gender path used by an
     * earlier "user profile" screen sits under the same prefix.
     */
    @JvmField val MATCH_SETTINGS_SCREEN_MATCH_SETTINGS = Event("match settings", "screen", "match settings", "/users/:id/match-settings/settings")
    @JvmField val MATCH_SETTINGS_SCREEN_MATCH_AGE = Event("match settings", "screen", "match age", "/users/:id/match-settings/age")
    @JvmField val MATCH_SETTINGS_SCREEN_ETHNICITY = Event("match settings", "screen", "ethnicity", "/users/:id/match-settings/ethnicity")
    /**
     * The warning dialogs here and two lines below pass no path, while their parent ethnicity and
     * religion screens do.
     */
    @JvmField val MATCH_SETTINGS_SCREEN_ETHNICITY_WARNING_DIALOG = Event("match settings", "screen", "ethnicity warning dialog")
    @JvmField val MATCH_SETTINGS_SCREEN_RELIGION = Event("match settings", "screen", "religion", "/users/:id/match-settings/religion")
    @JvmField val MATCH_SETTINGS_SCREEN_RELIGION_WARNING_DIALOG = Event("match settings", "screen", "religion warning dialog")
    @JvmField val MATCH_SETTINGS_SCREEN_DISTANCE = Event("match settings", "screen", "distance", "/users/:id/match-settings/distance")
    /**
     * Tracking entries "age set", "ethnicity set" and "religion set" repeat labels from the "user
     * profile" group. The group string is the only argument that separates them.
     */
    @JvmField val MATCH_SETTINGS_TRACK_AGE_SET = Event("match settings", "track", "age set")
    @JvmField val MATCH_SETTINGS_TRACK_ETHNICITY_SET = Event("match settings", "track", "ethnicity set")
    @JvmField val MATCH_SETTINGS_TRACK_RELIGION_SET = Event("match settings", "track", "religion set")
    @JvmField val MATCH_SETTINGS_TRACK_DISTANCE_SET = Event("match settings", "track", "distance set")

    /**
     * Settings paths nest under `/users/:id/settings`. The settings screen itself uses that prefix
     * as its full path.
     */
    @JvmField val SETTINGS_SCREEN_SETTINGS = Event("settings", "screen", "settings", "/users/:id/settings")
    @JvmField val SETTINGS_SCREEN_EMAIL = Event("settings", "screen", "email", "/users/:id/settings/email")
    @JvmField val SETTINGS_SCREEN_FAQ = Event("settings", "screen", "faq", "/users/:id/settings/faq")
    @JvmField val SETTINGS_SCREEN_GUIDELINES = Event("settings", "screen", "guidelines", "/users/:id/settings/guidelines")
    @JvmField val SETTINGS_SCREEN_CONTACT_US = Event("settings", "screen", "contact us", "/users/:id/settings/contact-us")
    /**
     * The label reads "terms of services" while the path segment reads `terms-of-service`. Each
     * literal stands on its own.
     */
    @JvmField val SETTINGS_SCREEN_TERMS_OF_SERVICES = Event("settings", "screen", "terms of services", "/users/:id/settings/terms-of-service")
    /**
     * Dialog screens in this group pass no path, matching the pattern of most dialog entries in
     * this object.
     */
    @JvmField val SETTINGS_SCREEN_LOGOUT_DIALOG = Event("settings", "screen", "logout dialog")
    @JvmField val SETTINGS_SCREEN_DEACTIVATE_ACCOUNT_DIALOG = Event("settings", "screen", "deactivate account dialog")
    @JvmField val SETTINGS_SCREEN_HOW_TO_USE_CROWNS = Event("settings", "screen", "how to use crowns")
    @JvmField val SETTINGS_TRACK_EMAIL_MODIFIED = Event("settings", "track", "email modified")
    @JvmField val SETTINGS_TRACK_NOTIFICATIONS = Event("settings", "track", "notifications")
    @JvmField val SETTINGS_TRACK_MESSAGE_SENT_TO_SUPPORT = Event("settings", "track", "message sent to support")
    @JvmField val SETTINGS_TRACK_DELETE_ACCOUNT = Event("settings", "track", "delete account")
    @JvmField val SETTINGS_TRACK_LOGOUT_CHOICE = Event("settings", "track", "logout choice")
    @JvmField val SETTINGS_TRACK_DEACTIVATE_CHOICE = Event("settings", "track", "deactivate choice")

    /**
     * The connections screen path `/users/:id/chats` is the prefix that the single-chat path on
     * the next line extends with `/:matchId`.
     */
    @JvmField val CHAT_SCREEN_CONNECTIONS_DISPLAYED = Event("chat", "screen", "connections displayed", "/users/:id/chats")
    @JvmField val CHAT_SCREEN_CHAT = Event("chat", "screen", "chat", "/users/:id/chats/:matchId")
    @JvmField val CHAT_SCREEN_CONFIRM_IMAGE_DIALOG = Event("chat", "screen", "confirm image dialog")
    @JvmField val CHAT_SCREEN_SHARE_DATA = Event("chat", "screen", "share data")
    @JvmField val CHAT_SCREEN_UNMATCH_DIALOG = Event("chat", "screen", "unmatch dialog")
    @JvmField val CHAT_TRACK_PICK_IMAGE_CLICKED = Event("chat", "track", "pick image clicked")
    @JvmField val CHAT_TRACK_IMAGE_PICK_RESULT = Event("chat", "track", "image pick result")
    @JvmField val CHAT_TRACK_ZOOM_IMAGE_CLICKED = Event("chat", "track", "zoom image clicked")
    @JvmField val CHAT_TRACK_UNMATCH_CHOICE = Event("chat", "track", "unmatch choice")
    @JvmField val CHAT_TRACK_SEND_MESSAGE_RESULT = Event("chat", "track", "send message result")
    /**
     * This is a separate constant from the plain send-message result above. Callers pick one or
     * the other; the two values share only group and kind.
     */
    @JvmField val CHAT_TRACK_SEND_MESSAGE_FROM_WEAR = Event("chat", "track", "send message from wear")
    @JvmField val CHAT_TRACK_RESEND_MESSAGE = Event("chat", "track", "resend message")
    @JvmField val CHAT_TRACK_SEND_PICTURE_RESULT = Event("chat", "track", "send picture result")

    /**
     * The "others" group collects entries that do not belong to a feature group: app rating, deep
     * links, notifications, tokens, tabs and errors. All of them are tracking entries without
     * paths.
     */
    @JvmField val OTHERS_TRACK_RATE_THE_APP_CLICKED = Event("others", "track", "rate the app clicked")
    @JvmField val OTHERS_TRACK_RATE_THE_APP_LATER_CLICKED = Event("others", "track", "rate the app later clicked")
    @JvmField val OTHERS_TRACK_RATE_THE_APP_NO_THANKS = Event("others", "track", "rate the app no thanks")
    @JvmField val OTHERS_TRACK_DEEPLINK_OPENED = Event("others", "track", "deeplink opened")
    @JvmField val OTHERS_TRACK_DEEPLINK_ERROR = Event("others", "track", "deeplink error")
    /**
     * There are two "cleared without opening" entries, one naming chat and one not. The two labels
     * differ by one word.
     */
    @JvmField val OTHERS_TRACK_NOTIFICATION_CHAT_CLEARED_WITHOUT_OPENING = Event("others", "track", "notification chat cleared without opening")
    @JvmField val OTHERS_TRACK_NOTIFICATION_CLEARED_WITHOUT_OPENING = Event("others", "track", "notification cleared without opening")
    @JvmField val OTHERS_TRACK_NOTIFICATION_REVEIVED = Event("others", "track", "notification reveived")
    @JvmField val OTHERS_TRACK_NOTIFICATION_WITHOUT_SCREEN_URI = Event("others", "track", "notification without screen uri")
    @JvmField val OTHERS_TRACK_FCM_TOKEN_REFRESH = Event("others", "track", "fcm token refresh")
    @JvmField val OTHERS_TRACK_IN_APP_NOTIFICATION = Event("others", "track", "in app notification")
    @JvmField val OTHERS_TRACK_TAB_CLICKED = Event("others", "track", "tab clicked")
    @JvmField val OTHERS_TRACK_USER_GOT_401 = Event("others", "track", "user got 401")
    @JvmField val OTHERS_TRACK_USER_GOT_ERROR_OVER_400 = Event("others", "track", "user got error over 400")
    /**
     * This label starts with an upper-case letter, unlike the rest of this group. The strings are
     * passed exactly as written, so case differences survive into the value.
     */
    @JvmField val OTHERS_TRACK_USER_DID_LIKE_US_ON_FACEBOOK = Event("others", "track", "User did like us on facebook")

    /**
     * This sits outside the VIP block but carries the "vip" group string, so grouping comes from
     * the literal, not from source position. The "payment" twin follows with an identical label.
     */
    @JvmField val VIP_TRACK_SEND_OLD_PURCHASED_SKU = Event("vip", "track", "send old purchased sku")

    @JvmField val PAYMENT_TRACK_SEND_OLD_PURCHASED_SKU = Event("payment", "track", "send old purchased sku")

    /**
     * The signup flow's first screen uses `/` as its path, the shortest path in this object.
     */
    @JvmField val SIGNUP_V2_SCREEN_LOGIN_OR_SIGNUP = Event("signup v2", "screen", "login or signup", "/")
    @JvmField val SIGNUP_V2_TRACK_SIGNUP_CLICKED = Event("signup v2", "track", "signup clicked")
    /**
     * `/signup` is the prefix that later signup screen paths extend, such as
     * `/signup/phone-number` and `/signup/age`.
     */
    @JvmField val SIGNUP_V2_SCREEN_SIGNUP = Event("signup v2", "screen", "signup", "/signup")
    @JvmField val SIGNUP_V2_TRACK_SIGNUP_WITH_FACEBOOK_CLICKED = Event("signup v2", "track", "signup with facebook clicked")
    @JvmField val SIGNUP_V2_TRACK_SIGNUP_WITH_PHONE_CLICKED = Event("signup v2", "track", "signup with phone clicked")
    @JvmField val SIGNUP_V2_TRACK_FACEBOOK_LOGIN_DONE = Event("signup v2", "track", "facebook login done")
    /**
     * Facebook and phone signup each have "clicked" and "result" entries. The result entries hold
     * no outcome data, so any success flag has to come from the caller.
     */
    @JvmField val SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT = Event("signup v2", "track", "facebook signup result")
    @JvmField val SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER = Event("signup v2", "screen", "fill in phone number", "/signup/phone-number")
    @JvmField val SIGNUP_V2_TRACK_VERIFY_PHONE_CLICKED = Event("signup v2", "track", "verify phone clicked")
    @JvmField val SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT = Event("signup v2", "track", "verify phone result")
    @JvmField val SIGNUP_V2_TRACK_START_FACEBOOK_SIGNUP = Event("signup v2", "track", "start facebook signup")
    @JvmField val SIGNUP_V2_TRACK_START_PHONE_SIGNUP = Event("signup v2", "track", "start phone signup")
    /**
     * The path segment `sms-code` differs from the label wording "signup code". The login flow
     * uses the same segment under `/login`.
     */
    @JvmField val SIGNUP_V2_SCREEN_FILL_IN_SIGNUP_CODE = Event("signup v2", "screen", "fill in signup code", "/signup/sms-code")
    @JvmField val SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_CLICKED = Event("signup v2", "track", "verify signup code clicked")
    @JvmField val SIGNUP_V2_TRACK_VERIFY_SIGNUP_CODE_RESULT = Event("signup v2", "track", "verify signup code result")
    @JvmField val SIGNUP_V2_TRACK_RETRY_SEND_SMS_CLICKED = Event("signup v2", "track", "retry send sms clicked")
    @JvmField val SIGNUP_V2_SCREEN_FIRST_NAME = Event("signup v2", "screen", "first name", "/signup/first-name")
    @JvmField val SIGNUP_V2_TRACK_SEND_FIRST_NAME_CLICKED = Event("signup v2", "track", "send first name clicked")
    @JvmField val SIGNUP_V2_TRACK_SEND_FIRST_NAME_RESULT = Event("signup v2", "track", "send first name result")
    @JvmField val SIGNUP_V2_SCREEN_AGE = Event("signup v2", "screen", "age", "/signup/age")
    @JvmField val SIGNUP_V2_TRACK_SEND_AGE_CLICKED = Event("signup v2", "track", "send age clicked")
    @JvmField val SIGNUP_V2_TRACK_SEND_AGE_RESULT = Event("signup v2", "track", "send age result")
    @JvmField val SIGNUP_V2_SCREEN_GENDER = Event("signup v2", "screen", "gender", "/signup/gender")
    @JvmField val SIGNUP_V2_TRACK_SEND_GENDER_CLICKED = Event("signup v2", "track", "send gender clicked")
    @JvmField val SIGNUP_V2_TRACK_SEND_GENDER_RESULT = Event("signup v2", "track", "send gender result")
    /**
     * Location permission has a "clicked" entry and a "result" entry. A later "use my location"
     * tracking entry in this group is a separate constant.
     */
    @JvmField val SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_CLICKED = Event("signup v2", "track", "request location permission clicked")
    @JvmField val SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT = Event("signup v2", "track", "request location permission result")
    @JvmField val SIGNUP_V2_TRACK_SEND_LOCATION_AUTO_RESULT = Event("signup v2", "track", "send location auto result")
    /**
     * This map-picking screen has path `/signup/pick-location`. Compare it with the user-profile
     * pick-location path, which is nested under `/users/:id`.
     */
    @JvmField val SIGNUP_V2_SCREEN_PICK_LOCATION_FROM_MAP = Event("signup v2", "screen", "pick location from map", "/signup/pick-location")
    @JvmField val SIGNUP_V2_TRACK_FORCED_LOCATION_SENT_RESULT = Event("signup v2", "track", "forced location sent result")
    @JvmField val SIGNUP_V2_SCREEN_ADD_PICTURE = Event("signup v2", "screen", "add picture", "/signup/add-picture")
    @JvmField val SIGNUP_V2_TRACK_ADD_PICTURE_CLICKED = Event("signup v2", "track", "add picture clicked")
    @JvmField val SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION = Event("signup v2", "track", "request picture permission")
    @JvmField val SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT = Event("signup v2", "track", "request picture permission result")
    @JvmField val SIGNUP_V2_TRACK_PICTURE_PICKED = Event("signup v2", "track", "picture picked")
    @JvmField val SIGNUP_V2_TRACK_PICK_ANOTHER_ONE_CLICKED = Event("signup v2", "track", "pick another one clicked")
    /**
     * The getting-first-match screen path and the first-match screen path two entries below are
     * siblings under `/signup`.
     */
    @JvmField val SIGNUP_V2_SCREEN_GET_FIRST_MATCH = Event("signup v2", "screen", "get first match", "/signup/getting-first-match")
    @JvmField val SIGNUP_V2_TRACK_CREATE_USER_RESULT = Event("signup v2", "track", "create user result")
    @JvmField val SIGNUP_V2_TRACK_GET_FIRST_MATCH_RESULT = Event("signup v2", "track", "get first match result")
    @JvmField val SIGNUP_V2_SCREEN_FIRST_MATCH = Event("signup v2", "screen", "first match", "/signup/first-match")
    /**
     * The like and pass help screens pass no path, unlike most signup screens in this block.
     */
    @JvmField val SIGNUP_V2_SCREEN_LIKE_HELP = Event("signup v2", "screen", "like help")
    @JvmField val SIGNUP_V2_SCREEN_PASS_HELP = Event("signup v2", "screen", "pass help")
    @JvmField val SIGNUP_V2_TRACK_GO_TO_MAIN_SCREEN = Event("signup v2", "track", "go to main screen")

    /**
     * A tracking entry comes before its screen here. Order within the object has no effect beyond
     * initialization order.
     */
    @JvmField val LOGIN_V2_TRACK_LOGIN_CLICKED = Event("login v2", "track", "login clicked")
    @JvmField val LOGIN_V2_SCREEN_LOGIN = Event("login v2", "screen", "login", "/login")
    @JvmField val LOGIN_V2_TRACK_LOGIN_WITH_FACEBOOK_CLICKED = Event("login v2", "track", "login with facebook clicked")
    @JvmField val LOGIN_V2_TRACK_LOGIN_WITH_PHONE_CLICKED = Event("login v2", "track", "login with phone clicked")
    @JvmField val LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT = Event("login v2", "track", "facebook login result")
    /**
     * Login paths mirror the signup ones with a `/login` prefix, for example `/login/phone-number`
     * next to `/signup/phone-number`.
     */
    @JvmField val LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER = Event("login v2", "screen", "fill in phone number", "/login/phone-number")
    @JvmField val LOGIN_V2_TRACK_VERIFY_PHONE_CLICKED = Event("login v2", "track", "verify phone clicked")
    @JvmField val LOGIN_V2_TRACK_VERIFY_PHONE_RESULT = Event("login v2", "track", "verify phone result")
    @JvmField val LOGIN_V2_SCREEN_FILL_IN_LOGIN_CODE = Event("login v2", "screen", "fill in login code", "/login/sms-code")
    @JvmField val LOGIN_V2_TRACK_RETRY_SEND_SMS_CLICKED = Event("login v2", "track", "retry send sms clicked")
    @JvmField val LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_CLICKED = Event("login v2", "track", "verify login code clicked")
    @JvmField val LOGIN_V2_TRACK_VERIFY_LOGIN_CODE_RESULT = Event("login v2", "track", "verify login code result")
    /**
     * This entry carries the "signup v2" group although it is declared among login entries. Its
     * group comes only from its first argument.
     */
    @JvmField val SIGNUP_V2_SCREEN_REQUEST_LOCATION = Event("signup v2", "screen", "request location", "/signup/location")
    /**
     * The reviews labels here start with an upper-case letter, as do "My reviews" further down,
     * while later reviews tracking labels are lower-case.
     */
    @JvmField val REVIEWS_SCREEN_WOMAN_REVIEW_FLOW = Event("reviews", "screen", "Woman review flow")
    @JvmField val REVIEWS_TRACK_WOMAN_DID_NOT_LIKE_CONVERSATION = Event("reviews", "track", "Woman did not like conversation")
    @JvmField val REVIEWS_TRACK_WOMAN_WENT_ON_A_DATE = Event("reviews", "track", "Woman went on a date")
    @JvmField val REVIEWS_TRACK_WOMAN_PLAN_TO_GO_ON_A_DATE_SOON = Event("reviews", "track", "Woman plan to go on a date soon")
    @JvmField val REVIEWS_SCREEN_MAN_REVIEW_FLOW = Event("reviews", "screen", "Man review flow")
    @JvmField val REVIEWS_TRACK_MAN_WENT_ON_A_DATE = Event("reviews", "track", "Man went on a date")
    @JvmField val REVIEWS_TRACK_MAN_PLAN_TO_GO_ON_A_DATE_SOON = Event("reviews", "track", "Man plan to go on a date soon")
    /**
     * This rating entry is appended far from the rating block. It shares that block's group
     * string, so its position has no bearing on its group.
     */
    @JvmField val RATING_TRACK_LOAD_MORE_USERS_RESULT = Event("rating", "track", "load more users result")
    @JvmField val PREMIUMS_TRACK_AVERAGE_RATING_STARTED = Event("premiums", "track", "average rating started")
    @JvmField val PREMIUMS_TRACK_AVERAGE_RATING_SUCCESS = Event("premiums", "track", "average rating success")
    @JvmField val REVIEWS_TRACK_ASK_YOUR_FRIENDS_CLICKED = Event("reviews", "track", "ask your friends clicked")
    @JvmField val REVIEWS_TRACK_PICK_TOMORROW_FROM_REVIEWS = Event("reviews", "track", "pick tomorrow from reviews")
    @JvmField val REVIEWS_TRACK_ASK_YOUR_MATCH = Event("reviews", "track", "ask your match")
    @JvmField val REVIEWS_TRACK_RATE_PICTURES_FROM_REVIEWS = Event("reviews", "track", "rate pictures from reviews")
    @JvmField val REVIEWS_SCREEN_MY_REVIEWS = Event("reviews", "screen", "My reviews")
    /**
     * These signup entries are declared well after the main signup block and use the same group
     * string. None of them passes a path.
     */
    @JvmField val SIGNUP_V2_TRACK_SMS_RETRIEVER_FAILURE = Event("signup v2", "track", "sms retriever failure")
    @JvmField val SIGNUP_V2_TRACK_DISPLAY_PROFILE_REFUSED = Event("signup v2", "track", "display profile refused")
    @JvmField val SIGNUP_V2_TRACK_DISPLAY_WAITING_FOR_MATCH = Event("signup v2", "track", "display waiting for match")
    @JvmField val SIGNUP_V2_TRACK_DISPLAY_MISSING_PICTURES = Event("signup v2", "track", "display missing pictures")
    @JvmField val VIP_TRACK_ACCEPT_TRIAL_CLICKED = Event("vip", "track", "accept trial clicked")
    /**
     * The trial path `/users/:id/vip/sub-plans-trial` is a sibling of the sub-plans path, not
     * nested under it.
     */
    @JvmField val VIP_SCREEN_SUBSCRIPTION_TRIAL = Event("vip", "screen", "subscription trial", "/users/:id/vip/sub-plans-trial")
    /**
     * These two settings entries pass no path, unlike most earlier settings screens.
     */
    @JvmField val SETTINGS_SCREEN_REAL_LIFE_CRUSH = Event("settings", "screen", "real life crush")
    @JvmField val SETTINGS_TRACK_REAL_LIFE_CRUSH_CLICKED = Event("settings", "track", "real life crush clicked")
    @JvmField val PREMIUMS_TRACK_RESET_RATING_STARTED = Event("premiums", "track", "reset rating started")
    @JvmField val PREMIUMS_TRACK_RESET_RATING_SUCCESS = Event("premiums", "track", "reset rating success")
    @JvmField val REVIEWS_SCREEN_NEW_PICTURES_RATING = Event("reviews", "screen", "new pictures rating")
    /**
     * The label says "new get another match" while the path segment is `match-now`. Each is an
     * independent literal.
     */
    @JvmField val PREMIUMS_SCREEN_NEW_GET_ANOTHER_MATCH = Event("premiums", "screen", "new get another match", "/users/:id/premiums/match-now")
    @JvmField val PREMIUMS_TRACK_NEW_GET_ANOTHER_STARTED = Event("premiums", "track", "new get another started")
    @JvmField val PREMIUMS_TRACK_NEW_GET_ANOTHER_SUCCESS = Event("premiums", "track", "new get another success")
    @JvmField val PREMIUMS_TRACK_NEW_GET_ANOTHER_MATCH_LOAD_MORE = Event("premiums", "track", "new get another match load more")
    @JvmField val PREMIUMS_TRACK_PICK_TOMORROW_LOAD_MORE = Event("premiums", "track", "pick tomorrow load more")
    /**
     * There are four locked/unlocked screens with paths under `/users/:id/premiums`. The eight
     * tracking entries that follow give each screen a "dismiss" and a "clicked … action" value.
     */
    @JvmField val PREMIUMS_SCREEN_ANOTHER_LOCKED = Event("premiums", "screen", "another locked", "/users/:id/premiums/another-locked")
    @JvmField val PREMIUMS_SCREEN_PICK_LOCKED = Event("premiums", "screen", "pick locked", "/users/:id/premiums/pick-locked")
    @JvmField val PREMIUMS_SCREEN_ANOTHER_UNLOCKED = Event("premiums", "screen", "another unlocked", "/users/:id/premiums/another-unlocked")
    @JvmField val PREMIUMS_SCREEN_PICK_UNLOCKED = Event("premiums", "screen", "pick unlocked", "/users/:id/premiums/pick-unlocked")
    @JvmField val PREMIUMS_TRACK_DISMISS_ANOTHER_LOCKED = Event("premiums", "track", "dismiss another locked")
    @JvmField val PREMIUMS_TRACK_CLICKED_ANOTHER_LOCKED_ACTION = Event("premiums", "track", "clicked another locked action")
    @JvmField val PREMIUMS_TRACK_DISMISS_PICK_LOCKED = Event("premiums", "track", "dismiss pick locked")
    @JvmField val PREMIUMS_TRACK_CLICKED_PICK_LOCKED_ACTION = Event("premiums", "track", "clicked pick locked action")
    @JvmField val PREMIUMS_TRACK_DISMISS_ANOTHER_UNLOCKED = Event("premiums", "track", "dismiss another unlocked")
    @JvmField val PREMIUMS_TRACK_CLICKED_ANOTHER_UNLOCKED_ACTION = Event("premiums", "track", "clicked another unlocked action")
    @JvmField val PREMIUMS_TRACK_DISMISS_PICK_UNLOCKED = Event("premiums", "track", "dismiss pick unlocked")
    @JvmField val PREMIUMS_TRACK_CLICKED_PICK_UNLOCKED_ACTION = Event("premiums", "track", "clicked pick unlocked action")
    /**
     * This path `/users/:id/vip/who-i-rated` is a sibling of the `who-liked-me` path under the
     * same vip prefix.
     */
    @JvmField val VIP_SCREEN_WHO_I_RATED = Event("vip", "screen", "who i rated", "/users/:id/vip/who-i-rated")
    @JvmField val VIP_TRACK_RATING_ACTION_BAR = Event("vip", "track", "rating action bar")
    @JvmField val PREMIUMS_TRACK_INSTANT_MATCH_NOW_STARTED = Event("premiums", "track", "instant match now started")
    @JvmField val PREMIUMS_TRACK_INSTANT_MATCH_NOW_SUCCESS = Event("premiums", "track", "instant match now success")
    @JvmField val MATCH_SCREEN_POST_MATCH_CALL_TO_ACTION_DISPLAYED = Event("match", "screen", "post match call to action displayed")
    /**
     * The wallet discount path is a sibling of the wallet path on the next line, not nested under
     * it.
     */
    @JvmField val PAYMENT_SCREEN_WALLET_DISCOUNT = Event("payment", "screen", "wallet discount", "/users/:id/wallet-discount")
    @JvmField val PAYMENT_SCREEN_WALLET = Event("payment", "screen", "wallet", "/users/:id/wallet")
    @JvmField val PAYMENT_TRACK_PURCHASE_DISCOUNT_CLICKED = Event("payment", "track", "purchase discount clicked")
    @JvmField val SIGNUP_V2_SCREEN_SEXUALITY = Event("signup v2", "screen", "sexuality", "/signup/sexuality")
    @JvmField val SIGNUP_V2_TRACK_SEND_SEXUALITY_CLICKED = Event("signup v2", "track", "send sexuality clicked")
    @JvmField val SIGNUP_V2_TRACK_SEND_SEXUALITY_RESULT = Event("signup v2", "track", "send sexuality result")
    @JvmField val SIGNUP_V2_SCREEN_EMAIL = Event("signup v2", "screen", "email", "/signup/email")
    @JvmField val SIGNUP_V2_TRACK_SEND_EMAIL_CLICKED = Event("signup v2", "track", "send email clicked")
    @JvmField val SIGNUP_V2_TRACK_SEND_EMAIL_RESULT = Event("signup v2", "track", "send email result")
    @JvmField val SIGNUP_V2_TRACK_BYPASS_EMAIL_CLICKED = Event("signup v2", "track", "bypass email clicked")
    /**
     * This ad-reward screen passes no path, while the wallet screens just above do. Its tracking
     * entries follow, with one more declared a few lines below.
     */
    @JvmField val PAYMENT_SCREEN_WALLET_AD_REWARD = Event("payment", "screen", "wallet ad reward")
    @JvmField val PAYMENT_TRACK_AD_REWARD_CLICKED = Event("payment", "track", "ad reward clicked")
    @JvmField val PAYMENT_TRACK_AD_REWARD_ERROR = Event("payment", "track", "ad reward error")
    @JvmField val PAYMENT_TRACK_AD_REWARD_RECEIVED = Event("payment", "track", "ad reward received")
    @JvmField val MATCH_TRACK_TRY_PICKABLE_CLICKED = Event("match", "track", "try pickable clicked")
    @JvmField val PAYMENT_TRACK_AD_REWARD_WATCHED = Event("payment", "track", "ad reward watched")
    /**
     * These two entries use the group "notifs", which is a different string from the "others"
     * group used by the earlier notification entries. The two sets never share a group value.
     */
    @JvmField val NOTIFS_TRACK_RECEIVE = Event("notifs", "track", "receive")
    @JvmField val NOTIFS_TRACK_OPEN = Event("notifs", "track", "open")
    /**
     * These rating screens pass no path. The labels carry the digit 5 as plain text.
     */
    @JvmField val RATING_SCREEN_RATING_TUTO_CAPTION = Event("rating", "screen", "rating tuto caption")
    @JvmField val RATING_SCREEN_CONGRATZ_5_STARS = Event("rating", "screen", "congratz 5 stars")
    @JvmField val RATING_SCREEN_WHO_RATED_5_CAPTION = Event("rating", "screen", "who rated 5 caption")
    @JvmField val MATCH_TRACK_HISTORY_CHAT_REQUESTS_CLICKED = Event("match", "track", "history chat requests clicked")
    @JvmField val MATCH_TRACK_HISTORY_CHARMS_CLICKED = Event("match", "track", "history charms clicked")
    /**
     * Travels and hobbies each get a screen with a path under `/users/:id` and a "set" tracking
     * entry.
     */
    @JvmField val USER_PROFILE_SCREEN_TRAVELS = Event("user profile", "screen", "travels", "/users/:id/travels")
    @JvmField val USER_PROFILE_TRACK_TRAVELS_SET = Event("user profile", "track", "travels set")
    @JvmField val USER_PROFILE_SCREEN_HOBBIES = Event("user profile", "screen", "hobbies", "/users/:id/hobbies")
    @JvmField val USER_PROFILE_TRACK_HOBBIES_SET = Event("user profile", "track", "hobbies set")
    @JvmField val USER_PROFILE_SCREEN_PERSONALITY = Event("user profile", "screen", "personality")
    /**
     * The prompt screen passes no path. Its added and deleted tracking entries are separate
     * constants.
     */
    @JvmField val USER_PROFILE_SCREEN_ADD_PROMPT_RESPONSE = Event("user profile", "screen", "add prompt response")
    @JvmField val USER_PROFILE_TRACK_PROMPT_RESPONSE_ADDED = Event("user profile", "track", "prompt response added")
    @JvmField val USER_PROFILE_TRACK_PROMPT_RESPONSE_DELETED = Event("user profile", "track", "prompt response deleted")
    /**
     * The manifesto and fill-profile-more screens pass no path, unlike most other signup screens.
     */
    @JvmField val SIGNUP_V2_SCREEN_MANIFESTO = Event("signup v2", "screen", "manifesto")
    @JvmField val SIGNUP_V2_TRACK_MANIFESTO_SEEN_CLICKED = Event("signup v2", "track", "manifesto seen clicked")
    @JvmField val SIGNUP_V2_SCREEN_FILL_PROFILE_MORE = Event("signup v2", "screen", "fill profile more")
    @JvmField val SIGNUP_V2_TRACK_PROMPTS_CLICKED = Event("signup v2", "track", "prompts clicked")
    @JvmField val SIGNUP_V2_TRACK_HOBBIES_CLICKED = Event("signup v2", "track", "hobbies clicked")
    @JvmField val SIGNUP_V2_TRACK_TRAVELS_CLICKED = Event("signup v2", "track", "travels clicked")
    @JvmField val SIGNUP_V2_TRACK_HOBBIES_UPDATED = Event("signup v2", "track", "hobbies updated")
    @JvmField val SIGNUP_V2_TRACK_TRAVELS_UPDATED = Event("signup v2", "track", "travels updated")
    /**
     * The prompts incentive screen has two tracking outcomes, "ok clicked" and "not now clicked".
     * The caller chooses between them.
     */
    @JvmField val SIGNUP_V2_SCREEN_PROMPTS_INCENTIVE = Event("signup v2", "screen", "prompts incentive")
    @JvmField val SIGNUP_V2_TRACK_PROMPTS_INCENTIVE_OK_CLICKED = Event("signup v2", "track", "prompts incentive ok clicked")
    @JvmField val SIGNUP_V2_TRACK_PROMPTS_INCENTIVE_NOT_NOW_CLICKED = Event("signup v2", "track", "prompts incentive not now clicked")
    /**
     * The chat protection and unlock dialogs each pass no path and have their own "ok clicked"
     * tracking entry.
     */
    @JvmField val CHAT_SCREEN_CHAT_PROTECTION_DIALOG = Event("chat", "screen", "chat protection dialog")
    @JvmField val CHAT_TRACK_CHAT_PROTECTION_OK_CLICKED = Event("chat", "track", "chat protection ok clicked")
    @JvmField val CHAT_SCREEN_UNLOCK_CHAT_PROTECTION_DIALOG = Event("chat", "screen", "unlock chat protection dialog")
    @JvmField val CHAT_TRACK_UNLOCK_CHAT_PROTECTION_OK_CLICKED = Event("chat", "track", "unlock chat protection ok clicked")
    @JvmField val CHAT_TRACK_ALLOW_NUDE_PICTURES_CLICKED = Event("chat", "track", "allow nude pictures clicked")
    /**
     * The path `/galleries/:category` holds a literal token. The tab screen declared later uses
     * `/galleries`, the prefix of this path.
     */
    @JvmField val CURATED_SCREEN_USERS_LIST = Event("curated", "screen", "users list", "/galleries/:category")
    @JvmField val CURATED_TRACK_FETCH_MORE_USERS = Event("curated", "track", "fetch more users")
    @JvmField val CURATED_TRACK_LIKED_USER_CLICKED = Event("curated", "track", "liked user clicked")
    @JvmField val CURATED_TRACK_REPORT_USER_CLICKED = Event("curated", "track", "report user clicked")
    @JvmField val CURATED_TRACK_CHAT_USER_CLICKED = Event("curated", "track", "chat user clicked")
    @JvmField val CURATED_TRACK_CHAT_REQUEST_CURATED_SENT = Event("curated", "track", "chat request curated sent")
    @JvmField val CURATED_TRACK_USER_DETAILS_CLICKED = Event("curated", "track", "user details clicked")
    /**
     * This curated user-details path is nested under `/users/:id/curated-users`, not under
     * `/galleries`.
     */
    @JvmField val CURATED_SCREEN_USER_DETAILS = Event("curated", "screen", "user details", "/users/:id/curated-users/:userId")
    @JvmField val CURATED_TRACK_FILL_HOBBIES_AND_TRAVELS_CLICKED = Event("curated", "track", "fill hobbies and travels clicked")
    @JvmField val CURATED_TRACK_CURATED_LIST_EMPTY = Event("curated", "track", "curated list empty")
    /**
     * The banner entries are in the "others" group, declared far from the first block of that
     * group.
     */
    @JvmField val OTHERS_TRACK_MOPUB_BANNER_EVENT = Event("others", "track", "mopub banner event")
    @JvmField val OTHERS_TRACK_MOPUB_BANNER_CLICKED = Event("others", "track", "mopub banner clicked")
    /**
     * The video and audio call entries share the "chat" group. Pause and resume exist separately
     * for video and audio.
     */
    @JvmField val CHAT_TRACK_REFUSE_VIDEO_CALL = Event("chat", "track", "refuse video call")
    @JvmField val CHAT_TRACK_VIDEO_CALLS_AVAILABLE = Event("chat", "track", "video calls available")
    @JvmField val CHAT_TRACK_ALLOW_VIDEO_CALL = Event("chat", "track", "allow video call")
    @JvmField val CHAT_TRACK_VIDEO_CALLS_ALLOWED = Event("chat", "track", "video calls allowed")
    @JvmField val CHAT_TRACK_START_VIDEO_CALL = Event("chat", "track", "start video call")
    @JvmField val CHAT_TRACK_HANGUP_VIDEO_CALL = Event("chat", "track", "hangup video call")
    @JvmField val CHAT_TRACK_SWITCH_CAMERA_VIDEO_CALL = Event("chat", "track", "switch camera video call")
    @JvmField val CHAT_TRACK_PAUSE_VIDEO_CALL = Event("chat", "track", "pause video call")
    @JvmField val CHAT_TRACK_RESUME_VIDEO_CALL = Event("chat", "track", "resume video call")
    @JvmField val CHAT_TRACK_PAUSE_AUDIO_CALL = Event("chat", "track", "pause audio call")
    @JvmField val CHAT_TRACK_RESUME_AUDIO_CALL = Event("chat", "track", "resume audio call")
    /**
     * This tab screen path is the `/galleries` prefix shared with the users-list path above.
     */
    @JvmField val CURATED_SCREEN_TAB = Event("curated", "screen", "tab", "/galleries")
    @JvmField val CURATED_TRACK_TAB_FILL_PROFILE_CLICKED = Event("curated", "track", "tab fill profile clicked")
    @JvmField val MATCH_TRACK_HISTORY_WHO_RATED_ME_CLICKED = Event("match", "track", "history who rated me clicked")
    /**
     * This is the last "others" entry before the slow-dating block.
     */
    @JvmField val OTHERS_TRACK_WOMEN_AUTO_SWITCH_RATING = Event("others", "track", "women auto switch rating")

    /**
     * The "sdn" group starts here. No entry in this group passes a path.
     */
    @JvmField val SDN_SCREEN_PRESENTATION = Event("sdn", "screen", "presentation")
    @JvmField val SDN_TRACK_LETS_START_CLICKED = Event("sdn", "track", "lets start clicked")
    @JvmField val SDN_TRACK_NOT_TODAY_CLICKED = Event("sdn", "track", "not today clicked")
    @JvmField val SDN_SCREEN_LOOKING_FOR_USERS = Event("sdn", "screen", "looking for users")
    @JvmField val SDN_TRACK_USER_PICKED = Event("sdn", "track", "user picked")
    @JvmField val SDN_TRACK_NOT_INTERESTED_ANYMORE = Event("sdn", "track", "not interested anymore")
    @JvmField val SDN_SCREEN_REACHING_OUT_TO_USER = Event("sdn", "screen", "reaching out to user")
    @JvmField val SDN_TRACK_CANCEL_DATE_CLICKED = Event("sdn", "track", "cancel date clicked")
    /**
     * The picker and picked screens and their matching "join the date" tracking entries differ
     * only in the final word of the label.
     */
    @JvmField val SDN_SCREEN_CALL_READY_PICKER = Event("sdn", "screen", "call ready picker")
    @JvmField val SDN_SCREEN_CALL_READY_PICKED = Event("sdn", "screen", "call ready picked")
    @JvmField val SDN_TRACK_JOIN_THE_DATE_PICKER = Event("sdn", "track", "join the date picker")
    @JvmField val SDN_TRACK_JOIN_THE_DATE_PICKED = Event("sdn", "track", "join the date picked")
    @JvmField val SDN_SCREEN_LETS_GET_YOU_READY = Event("sdn", "screen", "lets get you ready")
    @JvmField val SDN_TRACK_I_WANT_TO_BE_PICKED_CLICKED = Event("sdn", "track", "i want to be picked clicked")
    @JvmField val SDN_TRACK_NOT_READY_TODAY_CLICKED = Event("sdn", "track", "not ready today clicked")
    @JvmField val SDN_SCREEN_YOURE_ALL_SET = Event("sdn", "screen", "youre all set")
    @JvmField val SDN_TRACK_ALL_SET_OK_CLICKED = Event("sdn", "track", "all set ok clicked")
    /**
     * This label starts with an upper-case letter, unlike the other sdn labels.
     */
    @JvmField val SDN_SCREEN_SLOW_DATING_CALL = Event("sdn", "screen", "Slow dating call")
    @JvmField val SDN_TRACK_START_CALL_CLICKED = Event("sdn", "track", "start call clicked")
    @JvmField val SDN_TRACK_INTRO_BUTTON_CLICKED = Event("sdn", "track", "intro button clicked")
    @JvmField val SDN_TRACK_WARMUP_BUTTON_CLICKED = Event("sdn", "track", "warmup button clicked")
    @JvmField val SDN_TRACK_KONBINI_BUTTON_CLICKED = Event("sdn", "track", "konbini button clicked")
    @JvmField val SDN_TRACK_SECRET_BUTTON_CLICKED = Event("sdn", "track", "secret button clicked")
    @JvmField val SDN_TRACK_PERSONALITY_BUTTON_CLICKED = Event("sdn", "track", "personality button clicked")
    @JvmField val SDN_TRACK_NEXT_BUTTON_CLICKED = Event("sdn", "track", "next button clicked")
    @JvmField val SDN_TRACK_END_CALL_BUTTON_CLICKED = Event("sdn", "track", "end call button clicked")
    /**
     * The countdown has "started" and "ended" entries, declared apart from each other with call
     * entries in between.
     */
    @JvmField val SDN_TRACK_TIMES_UP_COUNTDOWN_STARTED = Event("sdn", "track", "times up countdown started")
    @JvmField val SDN_TRACK_EXTEND_CALL_CLICKED = Event("sdn", "track", "extend call clicked")
    @JvmField val SDN_TRACK_CALL_EXTENDED = Event("sdn", "track", "call extended")
    @JvmField val SDN_TRACK_CALL_ENDED = Event("sdn", "track", "call ended")
    @JvmField val SDN_SCREEN_FEEDBACK_CALL = Event("sdn", "screen", "feedback call")
    @JvmField val SDN_TRACK_CALL_RATING_CLICKED = Event("sdn", "track", "call rating clicked")
    @JvmField val SDN_TRACK_TIMES_UP_COUNTDOWN_ENDED = Event("sdn", "track", "times up countdown ended")
    @JvmField val SDN_TRACK_SEND_FEEDBACK_CLICKED = Event("sdn", "track", "send feedback clicked")
    /**
     * This screen is declared last in the sdn block, after the feedback entries, and still carries
     * the same group string.
     */
    @JvmField val SDN_SCREEN_USERS_FOUND = Event("sdn", "screen", "users found")
    /**
     * The "my profile" screen passes no path, while the "my profile details" screen earlier passes
     * `/users/:id`.
     */
    @JvmField val USER_PROFILE_SCREEN_MY_PROFILE = Event("user profile", "screen", "my profile")
    @JvmField val USER_PROFILE_SCREEN_LANGUAGES = Event("user profile", "screen", "languages", "/users/:id/languages")
    /**
     * Message screens 1 and 2 pass no path. Message 3, message 4 and the final message pass paths
     * under `/signup`.
     */
    @JvmField val SIGNUP_V2_SCREEN_MESSAGE_1 = Event("signup v2", "screen", "message 1")
    @JvmField val SIGNUP_V2_TRACK_MESSAGE_1_NEXT_CLICKED = Event("signup v2", "track", "message 1 next clicked")
    @JvmField val SIGNUP_V2_TRACK_USE_MY_LOCATION_CLICKED = Event("signup v2", "track", "use my location clicked")
    @JvmField val SIGNUP_V2_TRACK_PICK_ON_A_MAP_CLICKED = Event("signup v2", "track", "pick on a map clicked")
    @JvmField val SIGNUP_V2_SCREEN_MESSAGE_2 = Event("signup v2", "screen", "message 2")
    @JvmField val SIGNUP_V2_TRACK_MESSAGE_2_NEXT_CLICKED = Event("signup v2", "track", "message 2 next clicked")
    @JvmField val SIGNUP_V2_SCREEN_HOBBIES = Event("signup v2", "screen", "hobbies", "/signup/hobbies")
    @JvmField val SIGNUP_V2_SCREEN_TRAVELS = Event("signup v2", "screen", "travels", "/signup/travels")
    /**
     * The label says "prompts" while the path segment is `biscuits`. The strings are unrelated
     * literals.
     */
    @JvmField val SIGNUP_V2_SCREEN_PROMPTS = Event("signup v2", "screen", "prompts", "/signup/biscuits")
    @JvmField val SIGNUP_V2_TRACK_HOBBIES_NEXT_CLICKED = Event("signup v2", "track", "hobbies next clicked")
    @JvmField val SIGNUP_V2_TRACK_TRAVELS_NEXT_CLICKED = Event("signup v2", "track", "travels next clicked")
    @JvmField val SIGNUP_V2_TRACK_PROMPTS_NEXT_CLICKED = Event("signup v2", "track", "prompts next clicked")
    @JvmField val SIGNUP_V2_SCREEN_MESSAGE_3 = Event("signup v2", "screen", "message 3", "/signup/message3")
    @JvmField val SIGNUP_V2_TRACK_MESSAGE_3_NEXT_CLICKED = Event("signup v2", "track", "message 3 next clicked")
    /**
     * The signup match-age screen has a path under `/signup`, separate from the match-settings age
     * path under `/users/:id/match-settings`.
     */
    @JvmField val SIGNUP_V2_SCREEN_MATCH_AGE = Event("signup v2", "screen", "match age", "/signup/match-age")
    @JvmField val SIGNUP_V2_TRACK_MATCH_AGE_NEXT_CLICKED = Event("signup v2", "track", "match age next clicked")
    @JvmField val SIGNUP_V2_SCREEN_MESSAGE_4 = Event("signup v2", "screen", "message 4", "/signup/message4")
    @JvmField val SIGNUP_V2_TRACK_MESSAGE_4_NEXT_CLICKED = Event("signup v2", "track", "message 4 next clicked")
    @JvmField val SIGNUP_V2_SCREEN_FINAL_MESSAGE = Event("signup v2", "screen", "final message", "/signup/final-message")
    @JvmField val SIGNUP_V2_TRACK_FINAL_MESSAGE_NEXT_CLICKED = Event("signup v2", "track", "final message next clicked")
    @JvmField val SIGNUP_V2_TRACK_ADD_PROMPT = Event("signup v2", "track", "add prompt")
    @JvmField val SIGNUP_V2_TRACK_DELETE_PROMPT = Event("signup v2", "track", "delete prompt")
    @JvmField val SIGNUP_V2_TRACK_SEND_MATCH_AGE_RESULT = Event("signup v2", "track", "send match age result")
    /**
     * The paywall screen path `/signup/paywall` is followed by tracking entries for close,
     * selection, start and flow finish. None of them holds a plan or result.
     */
    @JvmField val SIGNUP_V2_SCREEN_SUB_PAYWALL = Event("signup v2", "screen", "sub paywall", "/signup/paywall")
    @JvmField val SIGNUP_V2_TRACK_CLOSE_SUB_PAYWALL_CLICKED = Event("signup v2", "track", "close sub paywall clicked")
    @JvmField val SIGNUP_V2_TRACK_SUB_SELECTED = Event("signup v2", "track", "sub selected")
    @JvmField val SIGNUP_V2_TRACK_START_SUB_CLICKED = Event("signup v2", "track", "start sub clicked")
    @JvmField val SIGNUP_V2_TRACK_SUB_PURCHASE_FLOW_FINISHED = Event("signup v2", "track", "sub purchase flow finished")

    /**
     * This blocked-distance screen passes no path, unlike the distance screen in the same group.
     */
    @JvmField val MATCH_SETTINGS_SCREEN_DISTANCE_MATCH_BLOCKED = Event("match settings", "screen", "distance match blocked")
    @JvmField val MATCH_SETTINGS_TRACK_SUBSCRIBE_FROM_DISTANCE_MATCH_CLICKED = Event("match settings", "track", "subscribe from distance match clicked")

    /**
     * Experiment paths nest under `/users/:id/love-experiment`. The matching path extends the
     * result path one level further.
     */
    @JvmField val EXPERIMENT_SCREEN_ONBOARDING = Event("experiment", "screen", "onboarding", "/users/:id/love-experiment")
    @JvmField val EXPERIMENT_TRACK_START_XP_CLICKED = Event("experiment", "track", "start xp clicked")
    @JvmField val EXPERIMENT_SCREEN_QUESTIONS = Event("experiment", "screen", "questions", "/users/:id/love-experiment/questions")
    @JvmField val EXPERIMENT_TRACK_ANSWER_PICKED = Event("experiment", "track", "answer picked")
    @JvmField val EXPERIMENT_TRACK_QUESTIONS_FINISHED = Event("experiment", "track", "questions finished")
    @JvmField val EXPERIMENT_SCREEN_XP_RESULT = Event("experiment", "screen", "xp result", "/users/:id/love-experiment/result")
    @JvmField val EXPERIMENT_TRACK_SHARE_CLICKED = Event("experiment", "track", "share clicked")
    @JvmField val EXPERIMENT_TRACK_NEXT_CLICKED = Event("experiment", "track", "next clicked")
    @JvmField val EXPERIMENT_SCREEN_XP_MATCHING = Event("experiment", "screen", "xp matching", "/users/:id/love-experiment/result/matching")
    @JvmField val EXPERIMENT_TRACK_PICK_MATCH_TYPE = Event("experiment", "track", "pick match type")

    /**
     * These two entries start or restart the experiment from the profile, so they use the "user
     * profile" group rather than "experiment".
     */
    @JvmField val USER_PROFILE_TRACK_START_LOVE_XP = Event("user profile", "track", "start love xp")
    @JvmField val USER_PROFILE_TRACK_RESTART_LOVE_XP = Event("user profile", "track", "restart love xp")

    /**
     * Blurred and clear user clicks are separate constants in the "vip" group. The caller chooses
     * between them.
     */
    @JvmField val VIP_TRACK_LIKED_ME_BLURRED_USER_CLICKED = Event("vip", "track", "liked me blurred user clicked")
    @JvmField val VIP_TRACK_LIKED_ME_CLEAR_USER_CLICKED = Event("vip", "track", "liked me clear user clicked")

    /**
     * Three fill dialogs (profile, hobbies, travels) each have a screen entry and a "clicked"
     * tracking entry. The tracking entries come in a different order from the screens.
     */
    @JvmField val MATCH_SCREEN_FILL_PROFILE_DIALOG = Event("match", "screen", "fill profile dialog")
    @JvmField val MATCH_SCREEN_FILL_HOBBIES_DIALOG = Event("match", "screen", "fill hobbies dialog")
    @JvmField val MATCH_SCREEN_FILL_TRAVELS_DIALOG = Event("match", "screen", "fill travels dialog")
    @JvmField val MATCH_TRACK_FILL_HOBBIES_DIALOG_CLICKED = Event("match", "track", "fill hobbies dialog clicked")
    @JvmField val MATCH_TRACK_FILL_TRAVELS_DIALOG_CLICKED = Event("match", "track", "fill travels dialog clicked")
    @JvmField val MATCH_TRACK_FILL_PROFILE_DIALOG_CLICKED = Event("match", "track", "fill profile dialog clicked")

    /**
     * Despite the prefix in its name, this carries the group "settings". It has the same first
     * three strings as `SETTINGS_SCREEN_GUIDELINES`, and only the missing fourth argument sets the
     * two values apart.
     */
    @JvmField val DEEPLINK_SCREEN_GUIDELINES = Event("settings", "screen", "guidelines")
    /**
     * This also uses the "settings" group and has no path. No other entry in this object uses the
     * label "vision".
     */
    @JvmField val DEEPLINK_SCREEN_VISION = Event("settings", "screen", "vision")

    /**
     * This path starts at `/profile` rather than `/users/:id`. It ends in a `#pick` suffix after
     * the `:userId` token, which is kept as literal text.
     */
    @JvmField val PREMIUMS_SCREEN_USER_DETAILS = Event("premiums", "screen", "premium user details", "/profile/:userId#pick")
    /**
     * The kind here is "action", one of only two entries in this object that use it. The path is
     * identical to the screen entry above, so the two values differ in kind and label.
     */
    @JvmField val PREMIUMS_ACTION_USER_DETAILS_PICKED = Event("premiums", "action", "premium user picked", "/profile/:userId#pick")

    /**
     * This has the same group, label and path as `CURATED_SCREEN_USERS_LIST`, and only the kind
     * string differs. The extra space in the argument list has no effect.
     */
    @JvmField val CURATED_ACTION_USERS_LIST = Event("curated", "action", "users list",  "/galleries/:category")
}
