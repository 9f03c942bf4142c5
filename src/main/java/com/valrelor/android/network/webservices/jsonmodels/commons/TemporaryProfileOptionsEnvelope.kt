/*
 * Holds the option items read from list_of_option_items; if that key is absent, the list is empty
 * rather than null.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TemporaryProfileOptionsEnvelope(
  @Json(name = "list_of_option_items")
  public val listOfOptionItems: List<TemporaryProfileOptionEnvelope> = emptyList()
)
