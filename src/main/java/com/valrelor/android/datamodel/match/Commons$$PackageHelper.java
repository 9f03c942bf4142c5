/*
 * Static getters and setters for the package-private distance and facebook fields of Commons, so
 * that any caller can read or replace them without going through the Commons accessors. Each
 * method touches exactly one field.
 */
package com.valrelor.android.datamodel.match;

public class Commons$$PackageHelper {

	public static com.valrelor.android.datamodel.match.Distance accessCommons$FG$distance(com.valrelor.android.datamodel.match.Commons commons) {
		return commons.distance;
	}

	public static com.valrelor.android.datamodel.match.FacebookData accessCommons$FG$facebook(com.valrelor.android.datamodel.match.Commons commons) {
		return commons.facebook;
	}

	public static void accessCommons$FS$distance(com.valrelor.android.datamodel.match.Commons commons, com.valrelor.android.datamodel.match.Distance distance) {
		commons.distance = distance;
	}

	public static void accessCommons$FS$facebook(com.valrelor.android.datamodel.match.Commons commons, com.valrelor.android.datamodel.match.FacebookData facebook) {
		commons.facebook = facebook;
	}
}
