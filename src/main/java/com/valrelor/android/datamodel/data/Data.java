/*
 * Holds app-wide settings in one object: seven string-to-string lookup maps, a few strings,
 * picture limits, numeric settings, and nested Flags and Features. It does no work of its own.
 * Getters return the stored objects themselves, so a caller that edits a returned map edits this
 * object's map too. Fields that were never set stay null or 0, except the three picture counts,
 * which start with defaults.
 */
package com.valrelor.android.datamodel.data;

import java.util.HashMap;

public class Data {
	
	/**
	 * Each map is null until its setter runs, so reading keys before that throws
	 * NullPointerException.
	 */
	HashMap<String,String>  ethnicities;
	HashMap<String,String>  religions;
	HashMap<String,String>  languages;
	HashMap<String,String>  schools;
	HashMap<String,String>  report_reasons;
	HashMap<String,String>  frequency;
	HashMap<String, String> disable_reasons;

	/**
	 * These strings start null.
	 */
	String hash;
	String instagram_client_id;
	String support_key;
	/**
	 * Flags and features are null until set, so a chain such as getFeatures().getDm_launch_time()
	 * needs a null check at each step.
	 */
	Flags flags;
	/**
	 * Defaults hold until a setter overrides them: limit_pictures 7, min_pictures_m 2,
	 * min_pictures_w 1.
	 */
	int limit_pictures = 7;
	int min_pictures_m = 2;
	int min_pictures_w = 1;
	/**
	 * These ints have no default and start at 0, so a 0 cannot be told apart from a value that was
	 * never set.
	 */
	int android_version;
	int chat_request_ttl;
	Features features;

	/**
	 * Returns the stored map, not a copy.
	 */
	public HashMap<String, String> getEthnicities() {
		return ethnicities;
	}

	public void setEthnicities(HashMap<String, String> ethnicities) {
		this.ethnicities = ethnicities;
	}

	public HashMap<String, String> getReligions() {
		return religions;
	}

	public void setReligions(HashMap<String, String> religions) {
		this.religions = religions;
	}

	public HashMap<String, String> getLanguages() {
		return languages;
	}

	public void setLanguages(HashMap<String, String> languages) {
		this.languages = languages;
	}

	public HashMap<String, String> getSchools() {
		return schools;
	}

	public void setSchools(HashMap<String, String> schools) {
		this.schools = schools;
	}

	public HashMap<String, String> getReport_reasons() {
		return report_reasons;
	}

	public void setReport_reasons(HashMap<String, String> report_reasons) {
		this.report_reasons = report_reasons;
	}

	public HashMap<String, String> getFrequency() {
		return frequency;
	}

	public void setFrequency(HashMap<String, String> frequency) {
		this.frequency = frequency;
	}

	public HashMap<String, String> getDisable_reasons() {
		return disable_reasons;
	}

	public void setDisable_reasons(HashMap<String, String> disable_reasons) {
		this.disable_reasons = disable_reasons;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public String getInstagram_client_id() {
		return instagram_client_id;
	}
	public void setInstagram_client_id(String instagram_client_id) {
		this.instagram_client_id = instagram_client_id;
	}
	public String getSupport_key() {
		return support_key;
	}
	public void setSupport_key(String support_key) {
		this.support_key = support_key;
	}
	public Flags getFlags() {
		return flags;
	}
	public void setFlags(Flags flags) {
		this.flags = flags;
	}

	public int getLimit_pictures() {
		return limit_pictures;
	}

	public void setLimit_pictures(int limit_pictures) {
		this.limit_pictures = limit_pictures;
	}

	public int getMin_pictures_m() {
		return min_pictures_m;
	}

	public void setMin_pictures_m(int min_pictures_m) {
		this.min_pictures_m = min_pictures_m;
	}

	public int getMin_pictures_w() {
		return min_pictures_w;
	}

	public void setMin_pictures_w(int min_pictures_w) {
		this.min_pictures_w = min_pictures_w;
	}

	public int getAndroid_version() {
		return android_version;
	}
	public void setAndroid_version(int android_version) {
		this.android_version = android_version;
	}

	public int getChat_request_ttl() {
		return chat_request_ttl;
	}

	public void setChat_request_ttl(int chat_request_ttl) {
		this.chat_request_ttl = chat_request_ttl;
	}

	public Features getFeatures() {
		return features;
	}

	public void setFeatures(Features features) {
		this.features = features;
	}

	/**
	 * Builds the text from every field, including the full maps and support_key, so the output can
	 * be long.
	 */
	@Override
	public String toString() {
		return "Data{" +
				"ethnicities=" + ethnicities +
				", religions=" + religions +
				", languages=" + languages +
				", schools=" + schools +
				", report_reasons=" + report_reasons +
				", frequency=" + frequency +
				", disable_reasons=" + disable_reasons +
				", hash='" + hash + '\'' +
				", instagram_client_id='" + instagram_client_id + '\'' +
				", support_key='" + support_key + '\'' +
				", flags=" + flags +
				", limit_pictures=" + limit_pictures +
				", min_pictures_m=" + min_pictures_m +
				", min_pictures_w=" + min_pictures_w +
				", android_version=" + android_version +
				", chat_request_ttl=" + chat_request_ttl +
				", features=" + features +
				'}';
	}
}
