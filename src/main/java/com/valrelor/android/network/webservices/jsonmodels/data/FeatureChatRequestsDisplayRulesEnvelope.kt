/*
 * Reads two rule lists from "rules_men" and "rules_women" and a "new_design" flag. Missing lists
 * become empty, and a missing flag becomes true.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.ChatRequestDisplayRuleEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureChatRequestsDisplayRulesEnvelope(
    @Json(name = "rules_men") val rulesMen: List<ChatRequestDisplayRuleEnvelope> = emptyList(),
    @Json(name = "rules_women") val rulesWomen: List<ChatRequestDisplayRuleEnvelope> = emptyList(),
    @Json(name = "new_design") val newDesign: Boolean = true
)
