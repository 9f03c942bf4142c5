/*
 * A process-wide singleton over one SharedPreferences file named ONCE_PREFS. It stores the
 * religions and languages maps as JSON strings through a Jackson ObjectMapper, plus a boolean flag
 * recording whether permission was already requested. getInstance(Context) must run before the
 * no-argument getInstance, which otherwise returns null. The map getters return null when the key
 * is missing or its JSON fails to parse. Setters write synchronously with commit and log JSON
 * errors instead of throwing.
 */
package com.valrelor.android.wear.utils;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valrelor.android.datamodel.data.StringsHashMap;
import com.valrelor.android.libs.OLog;

import java.io.IOException;
import java.util.HashMap;

public class SharedPrefsUtils {

    private static final String PREFS_KEY = "ONCE_PREFS";
    private final static String KEY_RELIGIONS = "KEY_RELIGIONS";
    private final static String KEY_LANGUAGES = "KEY_LANGUAGES";
    private final static String KEY_PERMISSION_ALREADY_REQUESTED = "KEY_PERMISSION_ALREADY_REQUESTED";

    private Context appContext;
    private ObjectMapper mapper;
    private static SharedPrefsUtils instance;

    private SharedPrefsUtils(final Context context) {
        // The application context is kept instead of the caller's context, so the singleton does
        // not hold an activity.
        appContext =  context.getApplicationContext();
        mapper = new ObjectMapper();
    }

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static synchronized SharedPrefsUtils getInstance(final Context context) {
        if (instance == null) {
            instance = new SharedPrefsUtils(context);
        }
        return instance;
    }

    public static synchronized SharedPrefsUtils getInstance() {
        return instance;
    }

    public HashMap<String, String> getReligions() {
        String religions = appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).getString(KEY_RELIGIONS, null);

        if (religions != null) {
            try {
                // A parse failure is logged and falls through to the same null return as a missing
                // key.
                return mapper.readValue(religions, StringsHashMap.class);
            } catch (IOException e) {
                OLog.e(e);
            }
        }

        return null;
    }

    public void setReligions(HashMap<String, String> religions) {
        try {
            // commit() writes to storage before returning. A serialization error leaves the stored
            // value unchanged.
            appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).edit().putString(KEY_RELIGIONS, mapper.writeValueAsString(religions)).commit();
        } catch (JsonProcessingException e) {
            OLog.e(e);
        }
    }

    public HashMap<String, String> getLanguages() {
        String languages = appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).getString(KEY_LANGUAGES, null);

        if (languages != null) {
            try {
                return mapper.readValue(languages, StringsHashMap.class);
            } catch (IOException e) {
                OLog.e(e);
            }
        }

        return null;
    }

    public void setLanguages(final HashMap<String, String> languages) {
        try {
            appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGES, mapper.writeValueAsString(languages)).commit();
        } catch (JsonProcessingException e) {
            OLog.e(e);
        }
    }

    public boolean getPermissionAlreadyRequested() {
        // This is false until a value has been stored.
        return appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).getBoolean(KEY_PERMISSION_ALREADY_REQUESTED, false);
    }

    public void setPermissionAlreadyRequested(boolean permissionAlreadyRequested) {
        appContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERMISSION_ALREADY_REQUESTED, permissionAlreadyRequested).commit();
    }
}
