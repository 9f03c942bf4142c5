/*
 * Moshi model of a daily-match call to action: a name, a manual schedule and auto-scheduling
 * numbers. Absent keys give null, except the schedule, which becomes an empty list.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyMatchCallToActionEnvelope(
  @Json(name = "name") val name: String? = null,
  @Json(name = "manual_schedule") val manualSchedule: List<Int> = emptyList<Int>(),
  @Json(name = "auto_schedule_start_day") val autoScheduleStartDay: Int? = null,
  @Json(name = "auto_periodicity") val autoPeriodicity: Int? = null,
  @Json(name = "max_per_day") val maxPerDay: Int? = null
)
