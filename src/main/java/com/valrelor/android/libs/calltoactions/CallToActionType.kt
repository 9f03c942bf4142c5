/*
 * Lists the call-to-action types, each with the string tag used in configuration, and maps tags
 * back to types.
 */
package com.valrelor.android.libs.calltoactions

/**
 * tag is the string that fromTag matches against.
 */
enum class CallToActionType(val tag: String) {
    NONE("none"),

    SUBSCRIPTION_TRIAL("sub_trial"),
    GET_EMAIL("get_email"),
    INSTANT_MATCH("instant_match_now"),
    DISCOUNT("discount"),
    RATE_MORE("rate_more"),
    ADD_PICTURES("add_pictures"),
    CURATED("curated"),

    /**
     * These types have no state branch of their own in CallToAction, so they are checked against
     * the instant-match display state.
     */
    NEW("new"),
    CLOSE("close"),
    CHAT("chat"),
    SERIOUS("serious"),
    ATTRACTIVE("attractive"),
    ALONE("alone"),
    KIDS("kids"),
    KIDS_NOT("kids_not"),
    RELIGION("religion"),
    DRINKS("drinks"),
    DRINKS_NOT("drinks_not"),
    SMOKING("smoking"),
    SMOKING_NOT("smoking_not"),
    POLITICS("politics"),
    VIDEO("video"),
    LOVE_EXPERIMENT("love_experiment");

    companion object {
        // Unknown tags fall back to INSTANT_MATCH
        @JvmStatic
        fun fromTag(tag: String) = when (tag) {
            // The tags "none" and "instant_match_now" have no branch of their own, so both reach
            // the else and yield INSTANT_MATCH. NONE is never returned.
            SUBSCRIPTION_TRIAL.tag -> SUBSCRIPTION_TRIAL
            GET_EMAIL.tag -> GET_EMAIL
            DISCOUNT.tag -> DISCOUNT
            RATE_MORE.tag -> RATE_MORE
            ADD_PICTURES.tag -> ADD_PICTURES
            CURATED.tag -> CURATED
            NEW.tag -> NEW
            CLOSE.tag -> CLOSE
            CHAT.tag -> CHAT
            SERIOUS.tag -> SERIOUS
            ATTRACTIVE.tag -> ATTRACTIVE
            ALONE.tag -> ALONE
            KIDS.tag -> KIDS
            KIDS_NOT.tag -> KIDS_NOT
            RELIGION.tag -> RELIGION
            DRINKS.tag -> DRINKS
            DRINKS_NOT.tag -> DRINKS_NOT
            SMOKING.tag -> SMOKING
            SMOKING_NOT.tag -> SMOKING_NOT
            POLITICS.tag -> POLITICS
            VIDEO.tag -> VIDEO
            LOVE_EXPERIMENT.tag -> LOVE_EXPERIMENT
            else -> INSTANT_MATCH
        }
    }
}
