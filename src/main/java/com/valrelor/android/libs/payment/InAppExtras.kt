/*
 * Holds optional metadata carried through an in-app purchase and is Parcelable through @Parcelize,
 * so it can be passed between Android components. Each secondary constructor fills one group of
 * fields and sets the rest to null.
 */
package com.valrelor.android.libs.payment

import android.os.Parcel
import android.os.Parcelable
import com.valrelor.android.models.UserRating
import kotlinx.android.parcel.Parcelize

/**
 * Data structure for having metadata during the in app purchase process.
 */
@Parcelize
data class InAppExtras(var userRating: UserRating? = null,
                       var userId: String? = null,
                       var matchId: String? = null,
                       var message: String? = null,
                       var extraId: String? = null,
                       var crPrice: Int? = 2,
                       var isFromLikeFlow: Boolean = false) : Parcelable {

    /**
     * This passes crPrice as an explicit null, so the primary default of 2 does not apply. Only
     * the primary constructor with crPrice omitted gives 2.
     */
    constructor(userId: String) : this(null, userId, null, null, null, null)

    constructor(userId: String?, crPrice: Int?) : this(null, userId, null, null, null, crPrice)

    constructor(userRating: UserRating?) : this(userRating, null, null, null, null, null)

    /**
     * isFromLikeFlow is set only through this constructor or the primary one; the others leave it
     * false.
     */
    constructor(matchId: String?, message: String?, extraId: String?, isFromLikeFlow: Boolean) :
        this(null, null, matchId, message, extraId, null, isFromLikeFlow)

}
