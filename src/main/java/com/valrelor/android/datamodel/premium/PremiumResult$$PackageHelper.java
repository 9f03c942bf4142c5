/*
 * Gives static read and write access to a PremiumResult's package-private next_available_date
 * field, taking the target instance as the first argument.
 */
package com.valrelor.android.datamodel.premium;

public class PremiumResult$$PackageHelper {

  public static long accessPremiumResult$FG$next_available_date(com.valrelor.android.datamodel.premium.PremiumResult instance) {
    return instance.next_available_date;
  }

  public static void accessPremiumResult$FS$next_available_date(com.valrelor.android.datamodel.premium.PremiumResult instance, long next_available_date) {
    instance.next_available_date = next_available_date;
  }

}
