/*
 * Groups ten feature settings. Five are plain Feature switches, and five are subclasses that also
 * carry a value. Data holds one Features. Each field here is null until set, so a reader gets
 * null, not a disabled Feature, for any entry that was never filled.
 */
package com.valrelor.android.datamodel.data;

public class Features {
    /**
     * Flags has a boolean with the same name. The two are stored apart, and nothing here keeps
     * them equal.
     */
    private Feature matching_quality_on_main_screen;
    private FeatureLayoutValue android_plan_layout;
    /**
     * The same split applies to allow_deletion, which Flags also holds as a boolean.
     */
    private Feature allow_deletion;
    private Feature activate_fb_like;
    private FeaturePickInRatings pick_in_ratings;
    private Feature more_rating;
    private Feature upcoming_matches_in_history;
    private FeatureLongValue dm_launch_time;
    /**
     * Holds the full rating-prompt settings, not just a flag: check isEnabled, then read the four
     * numbers.
     */
    private FeatureAndroidRatingFlag android_rating_enabled;
    private FeatureChatRequestBlur chat_request_blur;

    public Feature getMatching_quality_on_main_screen() {
        return matching_quality_on_main_screen;
    }

    public void setMatching_quality_on_main_screen(Feature matching_quality_on_main_screen) {
        this.matching_quality_on_main_screen = matching_quality_on_main_screen;
    }

    public FeatureLayoutValue getAndroid_plan_layout() {
        return android_plan_layout;
    }

    public void setAndroid_plan_layout(FeatureLayoutValue android_plan_layout) {
        this.android_plan_layout = android_plan_layout;
    }

    public Feature getAllow_deletion() {
        return allow_deletion;
    }

    public void setAllow_deletion(Feature allow_deletion) {
        this.allow_deletion = allow_deletion;
    }

    public Feature getActivate_fb_like() {
        return activate_fb_like;
    }

    public void setActivate_fb_like(Feature activate_fb_like) {
        this.activate_fb_like = activate_fb_like;
    }

    public FeaturePickInRatings getPick_in_ratings() {
        return pick_in_ratings;
    }

    public void setPick_in_ratings(FeaturePickInRatings pick_in_ratings) {
        this.pick_in_ratings = pick_in_ratings;
    }

    public Feature getMore_rating() {
        return more_rating;
    }

    public void setMore_rating(Feature more_rating) {
        this.more_rating = more_rating;
    }

    public Feature getUpcoming_matches_in_history() {
        return upcoming_matches_in_history;
    }

    public void setUpcoming_matches_in_history(Feature upcoming_matches_in_history) {
        this.upcoming_matches_in_history = upcoming_matches_in_history;
    }

    public FeatureLongValue getDm_launch_time() {
        return dm_launch_time;
    }

    public void setDm_launch_time(FeatureLongValue dm_launch_time) {
        this.dm_launch_time = dm_launch_time;
    }

    public FeatureAndroidRatingFlag getAndroid_rating_enabled() {
        return android_rating_enabled;
    }

    public void setAndroid_rating_enabled(FeatureAndroidRatingFlag android_rating_enabled) {
        this.android_rating_enabled = android_rating_enabled;
    }

    public FeatureChatRequestBlur getChat_request_blur() {
        return chat_request_blur;
    }

    public void setChat_request_blur(FeatureChatRequestBlur chat_request_blur) {
        this.chat_request_blur = chat_request_blur;
    }

    /**
     * Each nested object prints through its own toString, so subclass entries show without enabled
     * and unset ones show as null.
     */
    @Override
    public String toString() {
        return "Features{" +
                "matching_quality_on_main_screen=" + matching_quality_on_main_screen +
                ", android_plan_layout=" + android_plan_layout +
                ", allow_deletion=" + allow_deletion +
                ", activate_fb_like=" + activate_fb_like +
                ", pick_in_ratings=" + pick_in_ratings +
                ", more_rating=" + more_rating +
                ", upcoming_matches_in_history=" + upcoming_matches_in_history +
                ", dm_launch_time=" + dm_launch_time +
                ", android_rating_enabled=" + android_rating_enabled +
                ", chat_request_blur=" + chat_request_blur +
                '}';
    }
}
