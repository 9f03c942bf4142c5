/*
 * Wraps one SharedPreferences key as a string. Each call reaches the store directly, so an
 * instance keeps no copy of the value. Writes and removal go through apply(), which updates memory
 * at once and saves in the background.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Reading an absent key returns defaultValue, null unless given: the callers tell a stored value from
 * none by a null check (or isSet).
 */
public final class StringPreference implements StringPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key) {
    // This passes a null default, so get returns null whenever the key is absent.
    this(sharedPreferences, key, null);
  }

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key,
    final String defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public String get() {
    return sharedPreferences.getString(key, defaultValue);
  }

  @Override
  public boolean isSet() {
    return sharedPreferences.contains(key);
  }

  @Override
  public void set(final @NonNull String value) {
    // The value is NonNull, so a stored null cannot be confused with an absent key; delete is the
    // way to clear the key.
    sharedPreferences.edit().putString(key, value).apply();
  }

  @Override
  public void delete() {
    sharedPreferences.edit().remove(key).apply();
  }
}
