package com.valrelor.android.ui.fragments.rating;

/**
 * Holds the upper limit on pictures a rate card shows.
 */
public final class RateProfilesViewHolderKt {
  // Max pictures to display
  private static final int MAX_PICTURES_COUNT = 3;
}
