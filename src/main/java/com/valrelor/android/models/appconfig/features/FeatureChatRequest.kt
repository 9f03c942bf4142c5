/*
 * Groups chat request settings under one Feature flag: blur defaults to 0.5, entries live 172,800
 * seconds, and men and women get separate display rule lists.
 */
package com.valrelor.android.models.appconfig.features

import com.valrelor.android.models.appconfig.ChatRequestDisplayRule

class FeatureChatRequest(
    override val isEnable: Boolean = false,
    val blur: Float = 0.5f,
    val isEstimateDistanceEnable: Boolean = false,
    val timeToLiveInSeconds: Int = 172_800, // 2 days
    val isMultiPricesEnable: Boolean = false,
    val displayRulesMen: List<ChatRequestDisplayRule> = emptyList(),
    val displayRulesWomen: List<ChatRequestDisplayRule> = emptyList(),
    val newDesign: Boolean = true
) : Feature() {
}
