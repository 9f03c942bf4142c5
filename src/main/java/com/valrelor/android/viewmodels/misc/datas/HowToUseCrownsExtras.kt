/*
 * Immutable data holder with a single flag, isInterestedInWomen, compared by value.
 */
package com.valrelor.android.viewmodels.misc.datas

data class HowToUseCrownsExtras(val isInterestedInWomen: Boolean)
