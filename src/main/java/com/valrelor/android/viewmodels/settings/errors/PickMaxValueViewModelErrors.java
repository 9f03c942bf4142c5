/*
 * Empty error contract for the max-value picker; it declares no error streams.
 */
package com.valrelor.android.viewmodels.settings.errors;

public interface PickMaxValueViewModelErrors {
}
