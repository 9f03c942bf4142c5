/*
 * Builds MatchSettings from the user match-settings envelope.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.MatchSettings
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMatchSettingsEnvelope

object MatchSettingsAdapter {

    @JvmStatic
    fun fromJson(userMatchSettingsEnvelope: UserMatchSettingsEnvelope): MatchSettings {

        // A missing distance becomes 0.0 and missing age bounds become 0, so both ageMin and
        // ageMax can end up 0; ethnicity and religion pass through as given.
        return MatchSettings(
                userMatchSettingsEnvelope.distance ?: 0.0,
                userMatchSettingsEnvelope.ethnicity,
                userMatchSettingsEnvelope.religion,
                userMatchSettingsEnvelope.ageMin ?: 0,
                userMatchSettingsEnvelope.ageMax ?: 0
        )

    }
}
