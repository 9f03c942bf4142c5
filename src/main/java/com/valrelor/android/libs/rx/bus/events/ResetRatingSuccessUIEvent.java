package com.valrelor.android.libs.rx.bus.events;

/**
 * Carries no data: its class alone is the whole message.
 */
public final class ResetRatingSuccessUIEvent implements InAppPaymentUIEvent {

    public ResetRatingSuccessUIEvent() {
    }
}
