/*
 * Holds ten boolean switches, all false until set, with a getter and a setter each and no logic
 * between them. Two of them, matching_quality_on_main_screen and allow_deletion, share names with
 * Feature entries in Features. Data holds both, so the same setting can be read from two places
 * that may disagree. Because false is also the unset state, a Flags that is created but never
 * filled turns every switch off.
 */
package com.valrelor.android.datamodel.data;

public class Flags {

	/**
	 * Package access lets code in this package set these fields without the setters.
	 */
	boolean incentive_rating;
	boolean incentive_tweet;
	boolean display_suggestions;
	boolean display_religions;
	boolean display_ethnicities;
	boolean in_chat_pictures;
	boolean android_allow_back;
	boolean show_like_in_profile;
	/**
	 * Changing this does not change the Features entry of the same name, and the reverse holds
	 * too.
	 */
	boolean matching_quality_on_main_screen;
	boolean allow_deletion;

	public boolean isIncentive_rating() {
		return incentive_rating;
	}
	public void setIncentive_rating(boolean incentive_rating) {
		this.incentive_rating = incentive_rating;
	}
	public boolean isIncentive_tweet() {
		return incentive_tweet;
	}
	public void setIncentive_tweet(boolean incentive_tweet) {
		this.incentive_tweet = incentive_tweet;
	}
	public boolean isDisplay_suggestions() {
		return display_suggestions;
	}
	public void setDisplay_suggestions(boolean display_suggestions) {
		this.display_suggestions = display_suggestions;
	}
	public boolean isDisplay_religions() {
		return display_religions;
	}
	public void setDisplay_religions(boolean display_religions) {
		this.display_religions = display_religions;
	}
	public boolean isDisplay_ethnicities() {
		return display_ethnicities;
	}
	public void setDisplay_ethnicities(boolean display_ethnicities) {
		this.display_ethnicities = display_ethnicities;
	}
	public boolean isIn_chat_pictures() {
		return in_chat_pictures;
	}
	public void setIn_chat_pictures(boolean in_chat_pictures) {
		this.in_chat_pictures = in_chat_pictures;
	}
	public boolean isAndroid_allow_back() {
		return android_allow_back;
	}
	public void setAndroid_allow_back(boolean android_allow_back) {
		this.android_allow_back = android_allow_back;
	}
	public boolean isShow_like_in_profile() {
		return show_like_in_profile;
	}
	public void setShow_like_in_profile(boolean show_like_in_profile) {
		this.show_like_in_profile = show_like_in_profile;
	}

	public boolean isMatching_quality_on_main_screen() {
		return matching_quality_on_main_screen;
	}

	public void setMatching_quality_on_main_screen(boolean matching_quality_on_main_screen) {
		this.matching_quality_on_main_screen = matching_quality_on_main_screen;
	}

	public boolean isAllow_deletion() {
		return allow_deletion;
	}

	public void setAllow_deletion(boolean allow_deletion) {
		this.allow_deletion = allow_deletion;
	}

	/**
	 * Prints all ten switches in declaration order.
	 */
	@Override
	public String toString() {
		return "Flags{" +
				"incentive_rating=" + incentive_rating +
				", incentive_tweet=" + incentive_tweet +
				", display_suggestions=" + display_suggestions +
				", display_religions=" + display_religions +
				", display_ethnicities=" + display_ethnicities +
				", in_chat_pictures=" + in_chat_pictures +
				", android_allow_back=" + android_allow_back +
				", show_like_in_profile=" + show_like_in_profile +
				", matching_quality_on_main_screen=" + matching_quality_on_main_screen +
				", allow_deletion=" + allow_deletion +
				'}';
	}
}
