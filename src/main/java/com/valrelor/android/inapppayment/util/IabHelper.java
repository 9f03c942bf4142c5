/*
 * Turns a Play Billing response code into a readable label by scanning the library's response-code
 * constants through reflection.
 */
package com.valrelor.android.inapppayment.util;

import com.android.billingclient.api.BillingClient;

import java.lang.reflect.Field;

/**
 * Old in-app billing v3 helper; only the response description that IabResult reads.
 */
public class IabHelper {

    /** "code:NAME" with the name Play Billing gives the response code, or "code:Unknown". */
    public static String getResponseDesc(int code) {
        for (Field field : BillingClient.BillingResponseCode.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == code) {
                    return code + ":" + field.getName();
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read ends the whole scan, so the method falls through to
                // the Unknown label.
                break;
            }
        }
        return code + ":Unknown";
    }
}
