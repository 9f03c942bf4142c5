package com.valrelor.android.viewmodels;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

/**
 * Error stream kept apart from the outputs so the view can subscribe to failures on their own.
 */
public interface DeepLinkHandlerViewModelErrors {

  /** Emits when using a voucher fails */
  Observable<ErrorEnvelope> useVoucherError();
}
