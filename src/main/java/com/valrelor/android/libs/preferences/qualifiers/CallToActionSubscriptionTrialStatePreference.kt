/*
 * Runtime-retained qualifier that separates one injected preference from others of its type.
 */
package com.valrelor.android.libs.preferences.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CallToActionSubscriptionTrialStatePreference
