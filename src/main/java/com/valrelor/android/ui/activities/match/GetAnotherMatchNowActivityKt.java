/*
 * Holds one private string constant and declares no methods.
 */
package com.valrelor.android.ui.activities.match;

public final class GetAnotherMatchNowActivityKt {
    private static final String DIALOG_MATCHES = "DIALOG_MATCHES";
}
