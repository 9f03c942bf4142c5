/*
 * Passed to RatedProfileAdapter, which hands it on to each RatedProfileViewHolder.
 */
package com.valrelor.android.ui.adapters

enum class RatedProfileType {
  RATED_ME,
  I_RATED
}
