/*
 * Empty errors interface that a view model can implement; it declares no error streams.
 */
package com.valrelor.android.viewmodels.misc.errors;

public interface HowToUseCrownViewModelErrors {
}
