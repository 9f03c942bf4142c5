package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.UserMe

/**
 * Holds a UserMe with separate callbacks for an icon tap and a tap on the row.
 */
data class ChemTestProfileItem(
    val userMe: UserMe,
    val iconClick: () -> Unit,
    val onClick: () -> Unit,
)
