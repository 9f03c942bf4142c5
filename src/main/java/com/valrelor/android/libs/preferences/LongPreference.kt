/*
 * Reads and writes one Long under a fixed SharedPreferences key.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences

class LongPreference(private val sharedPreferences: SharedPreferences, private val key: String, private val defaultValue: Long = 0) : LongPreferenceType {

    /**
     * An absent key yields defaultValue, 0 by default. isSet separates that case from a stored 0.
     */
    override fun get(): Long = sharedPreferences.getLong(key, defaultValue)

    override fun isSet(): Boolean = sharedPreferences.contains(key)

    override fun set(value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun delete() {
        sharedPreferences.edit().remove(key).apply()
    }
}
