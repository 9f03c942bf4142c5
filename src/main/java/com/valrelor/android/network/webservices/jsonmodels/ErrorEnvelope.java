/*
 * Holds the fields of an API error and classifies it by code, comparing the code with fixed HTTP
 * statuses. An envelope whose code was never set stays at 0 and matches none of them. The error
 * and message getters fall back to each other, so callers reading the text get a value when either
 * field is set.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.valrelor.android.network.webservices.exceptions.ApiException;

/**
 * The API's error body ({"status":"error","error":...,"message":...,"code":...}); the operators set
 * code to the HTTP status of the response it came with.
 */
public class ErrorEnvelope {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int CONFLICT = 409;
    private static final int INTERNAL_SERVER_ERROR = 500;

    public String status;
    public String error;
    public String message;
    public int code;

    public ErrorEnvelope() {
    }

    /**
     * The envelope an ApiException carries; any other throwable gives an envelope holding its
     * message. Null only for a null throwable.
     */
    public static ErrorEnvelope fromThrowable(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).errorEnvelope();
        }
        // A plain throwable has no status or code, so code stays 0 and only the negated checks are
        // true; a throwable without a message leaves both texts null.
        ErrorEnvelope envelope = new ErrorEnvelope();
        envelope.error = throwable.getMessage();
        envelope.message = throwable.getMessage();
        return envelope;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The error text; an envelope built from an OnceResponse holds it in message only.
     */
    public String getError() {
        return error != null ? error : message;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        // Takes message first and error as the fallback, so it is null only when both fields are
        // null.
        return message != null ? message : error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isUnauthorized() {
        return code == UNAUTHORIZED;
    }

    /**
     * True for every code but 401, including an unset 0.
     */
    public boolean isNotUnauthorized() {
        return !isUnauthorized();
    }

    public boolean isForbidden() {
        return code == FORBIDDEN;
    }

    public boolean isConflictError() {
        return code == CONFLICT;
    }

    public boolean isNotConflictError() {
        return !isConflictError();
    }

    /**
     * The receipt sent to the API was consumed before: the API answers 409 Conflict.
     */
    public boolean isAlreadyConsumed() {
        // Any 409 counts, whatever the request was.
        return code == CONFLICT;
    }

    public boolean isInternalServerError() {
        // Counts every code from 500 up, so 503 is true and 499 false.
        return code >= INTERNAL_SERVER_ERROR;
    }

    @Override
    public String toString() {
        return "ErrorEnvelope{" +
                "status='" + status + '\'' +
                ", error='" + error + '\'' +
                ", message='" + message + '\'' +
                ", code=" + code +
                '}';
    }
}
