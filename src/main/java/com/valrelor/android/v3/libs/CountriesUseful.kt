/*
 * Loads the 196 country-name string resources by their resource names and caches them in a map
 * keyed "t1" to "t196". The map is built on demand inside getAllCountries.
 */
package com.valrelor.android.v3.libs

import android.content.Context

class CountriesUseful(private val context: Context) {

    private val countries = HashMap<String, String>()

    fun getAllCountries(): HashMap<String, String> {
        // The map is refilled only while it holds fewer or more than 196 entries, so after one
        // full load later calls return the same map untouched.
        if (countries.size != 196) {
            for (i in 1..196) {
                val name = "com.valrelor.strings.countries.t" + i
                if (countries[name] == null) {
                    // getIdentifier returns 0 for an unknown name, and getString then throws
                    // Resources.NotFoundException.
                    val c = context.resources.getString(
                        context.resources.getIdentifier(
                            name,
                            "string",
                            context.packageName
                        )
                    )
                    // Keys use the short form, so i = 5 is stored under "t5".
                    countries["t$i"] = c
                }
            }
        }
        return countries
    }
}
