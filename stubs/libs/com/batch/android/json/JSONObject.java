// Stand-in for the Batch push SDK's JSON type (com.batch.android.json), which Maven Central does not
// serve: the app only builds one with put(String, Object).
package com.batch.android.json;

/** The platform JSONObject under Batch's package name. */
public class JSONObject extends org.json.JSONObject {
}
