// Stand-in for Fabric Crashlytics/Answers (com.crashlytics.android), which Maven Central does not
// serve: only the members this app calls. Everything is kept in memory and written to the log.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent extends AnswersEvent<PurchaseEvent> {
    public PurchaseEvent() {
        super("purchase");
    }

    public PurchaseEvent putItemId(String itemId) {
        return put("itemId", itemId);
    }

    public PurchaseEvent putItemPrice(BigDecimal price) {
        return put("itemPrice", price);
    }

    public PurchaseEvent putCurrency(Currency currency) {
        return put("currency", currency != null ? currency.getCurrencyCode() : null);
    }

    public PurchaseEvent putSuccess(boolean success) {
        return put("success", success);
    }
}
