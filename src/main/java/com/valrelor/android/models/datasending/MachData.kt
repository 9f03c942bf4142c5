/*
 * Wraps a required AgeData under the JSON key age.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class MachData(@Json(name = "age") val age: AgeData)
