/*
 * Reads localized country names from string resources that are looked up by name at runtime. Both
 * functions keep the names in one shared map, so a repeat getCountryName call skips the resource
 * read.
 */
package com.valrelor.android.libs.utils

import android.content.Context

import kotlin.jvm.JvmStatic

object CountriesUtils {
    /**
     * Keyed by the short code, such as "t1", and kept for the life of the process.
     */
    private val countries = HashMap<String, String>()

    @JvmStatic
    fun getCountryName(context: Context, countryKey: String): String {
        var name = countries[countryKey]
        if (name == null) {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // Resources.NotFoundException, so an unknown key fails here and is not cached.
            val resId = context.resources.getIdentifier("com.valrelor.strings.countries.$countryKey", "string", context.packageName)
            name = context.resources.getString(resId)
            countries[countryKey] = name!!
        }
        return name
    }

    @JvmStatic
    fun getAllCountries(context: Context): HashMap<String, String> {
        val numberOfCountries = 196
        // With exactly 196 entries, the loading loop is skipped.
        if (countries.size != numberOfCountries) {
            // Resource names run from t1 to t196
            var i = 1
            do {
                val key = "com.valrelor.strings.countries.t$i"
                if (countries[key] == null) {
                    val resId = context.resources.getIdentifier(key, "string", context.packageName)
                    val name = context.resources.getString(resId)
                    countries["t$i"] = name
                }
            } while (i++ < numberOfCountries)
        }
        // Returns the cache itself, so changes the caller makes show up in later calls.
        return countries
    }
}
