/*
 * Exposes one error stream whose Boolean values drive a billing error toast.
 */
package com.valrelor.android.viewmodels.payment.errors;

import io.reactivex.rxjava3.core.Observable;

public interface InAppPickPlanViewModelErrors {
    Observable<Boolean> showErrorBillingToast();
}
