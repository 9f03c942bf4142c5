// Stand-in for Fabric Crashlytics/Answers (com.crashlytics.android), which Maven Central does not
// serve: only the members this app calls. Everything is kept in memory and written to the log.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {
    public StartCheckoutEvent() {
        super("startCheckout");
    }

    public StartCheckoutEvent putCurrency(Currency currency) {
        return put("currency", currency != null ? currency.getCurrencyCode() : null);
    }

    public StartCheckoutEvent putTotalPrice(BigDecimal totalPrice) {
        return put("totalPrice", totalPrice);
    }
}
