package com.valrelor.android.inapppayment.util;

/**
 * Exception thrown when something went wrong with in-app billing. An
 * IabException has an associated IabResult (an error). To get the error, call
 * getResult().
 */

public class IabException extends Exception {
    /**
     * Never null after construction: every constructor routes through the one taking a result and
     * a cause, which also uses it as the message.
     */
    IabResult result;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        // The exception message is the result's message, so it already carries the response
        // description.
        super(r.getMessage(), cause);
        result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /**
     * Returns the result (error) that this exception signals.
     */
    public IabResult getResult() {
        return result;
    }
}
