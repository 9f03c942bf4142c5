package com.valrelor.android.libs.preferences

import android.content.SharedPreferences

/**
 * Reading an absent key returns defaultValue, 0 unless given, so use isSet to tell absence from a
 * stored 0.
 */
class IntPreference(private val sharedPreferences: SharedPreferences, private val key: String, private val defaultValue: Int = 0) : IntPreferenceType {

    override fun get(): Int = sharedPreferences.getInt(key, defaultValue)

    override fun isSet(): Boolean = sharedPreferences.contains(key)

    override fun set(value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun delete() {
        sharedPreferences.edit().remove(key).apply()
    }
}
