/*
 * Immutable data holder bundling three flags: gift active, charm active and interest in women.
 */
package com.valrelor.android.viewmodels.misc.datas

data class HowToUseCrownsLikeMessageExtras(val isGiftActive: Boolean,
                                           val isCharmActive: Boolean,
                                           val isInterestedInWomen: Boolean)
