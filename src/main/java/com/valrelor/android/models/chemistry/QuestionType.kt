/*
 * Names the six question categories and the snake_case strings Moshi reads for them.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

/**
 * With no code property here, the wire names exist only in the annotations.
 */
enum class QuestionType {
    @Json(name = "unforgivables")
    Unforgivables,

    @Json(name = "lets_get_concrete")
    LetsGetConcrete,

    @Json(name = "personality")
    Personality,

    @Json(name = "life_philosophy")
    LifePhilosophy,

    @Json(name = "preferred_superpower")
    PreferredSuperpower,

    @Json(name = "view_on_couple_life")
    ViewOnCoupleLife
}
