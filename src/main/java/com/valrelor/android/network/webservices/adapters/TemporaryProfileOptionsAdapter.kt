/*
 * Converts temporary profile options in both directions between the network envelope shape and the
 * app model. fromJson reads the envelope's item list and passes it to the private mapper, which
 * turns nulls into empty strings. toJsonBody wraps model options into an envelope inside a body
 * for sending. Each option carries a nested list of extra-info items, which is converted element
 * by element in both directions.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.appconfig.TemporaryOption
import com.valrelor.android.models.appconfig.TemporaryProfileOption
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryOptionEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsBody
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsEnvelope

internal object TemporaryProfileOptionsAdapter {

    /**
     * An empty item list returns a new empty list without calling the mapper; mapping it would
     * give the same empty result.
     */
    @JvmStatic
    fun fromJson(temporaryProfileOptionsEnvelope: TemporaryProfileOptionsEnvelope):
            List<TemporaryProfileOption> =
            if (temporaryProfileOptionsEnvelope.listOfOptionItems.isNotEmpty())
                temporaryProfileOptionsFromJson(temporaryProfileOptionsEnvelope.listOfOptionItems)
            else
                listOf()

    /**
     * Model values are copied with no defaults. option.id is passed positionally here, while the
     * mapper reads the envelope's id from profileItemId.
     */
    @JvmStatic
    fun toJsonBody(temporaryProfileOptions: List<TemporaryProfileOption>):
            TemporaryProfileOptionsBody =
        TemporaryProfileOptionsBody(
            TemporaryProfileOptionsEnvelope(
                temporaryProfileOptions.map { option ->
                    TemporaryProfileOptionEnvelope(
                        option.id,
                        option.profileDetailsEntry,
                        option.profileDetailsEntryIcon,
                        option.matchSectionTitle,
                        option.profileExtraInfoList.map { extraInfo ->
                            TemporaryOptionEnvelope(
                                extraInfo.id,
                                extraInfo.name,
                                extraInfo.text,
                                extraInfo.pictureUrl,
                                )
                        }
                    )
                }
            )
        )

    /**
     * Named arguments set each field. matchSectionTitle stays nullable, and every other string
     * falls back to empty, so an item with all fields null becomes an option of empty strings.
     */
    private fun temporaryProfileOptionsFromJson(
            temporaryProfileOptions: List<TemporaryProfileOptionEnvelope>):
            List<TemporaryProfileOption> =
            temporaryProfileOptions.map { option ->
                TemporaryProfileOption(
                    id = option.profileItemId ?: "",
                    profileDetailsEntry = option.profileDetailsEntry ?: "",
                    profileDetailsEntryIcon = option.profileDetailsEntryIcon ?: "",
                    matchSectionTitle = option.matchSectionTitle,
                    profileExtraInfoList = option.profileExtraInfoList.map { extraInfo ->
                        TemporaryOption(
                            extraInfo.id ?: "",
                            extraInfo.name ?: "",
                            extraInfo.text ?: "",
                            extraInfo.pictureUrl ?: ""
                        )
                    })
            }
}
