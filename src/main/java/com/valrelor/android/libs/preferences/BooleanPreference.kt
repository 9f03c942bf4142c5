/*
 * Wraps one SharedPreferences key as a boolean. Reads go straight to the store, and writes and
 * deletes go through apply(). That call updates memory at once and saves to disk in the
 * background, so the next get already sees the change.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences

/**
 * Reading an absent key returns defaultValue, false unless given, so use isSet to tell absence from a
 * stored false.
 */
class BooleanPreference(private val sharedPreferences: SharedPreferences, private val key: String, private val defaultValue: Boolean = false) : BooleanPreferenceType {

    override fun get(): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    override fun isSet(): Boolean = sharedPreferences.contains(key)

    override fun set(value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun delete() {
        sharedPreferences.edit().remove(key).apply()
    }
}
