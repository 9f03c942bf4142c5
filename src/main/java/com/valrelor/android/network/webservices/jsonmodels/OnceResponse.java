/*
 * Holds one decoded API reply: the status, the typed result and the error text, each with a plain
 * getter and setter. Callers check isSuccessful before trusting the result or the error.
 */
package com.valrelor.android.network.webservices.jsonmodels;

/**
 * The API's envelope {"status":"ok","result":...}; a failure carries "error" instead of a result.
 *
 * @param <T> the type of the result
 */
public class OnceResponse<T> {

    /**
     * Any other status, including null, counts as a failed response.
     */
    public static final String STATUS_OK = "ok";

    public String status;
    public T result;
    public String error;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * True when the server's status is "ok".
     */
    public boolean isSuccessful() {
        // Calling equals on the constant means a null status yields false instead of throwing.
        return STATUS_OK.equals(status);
    }

    @Override
    public String toString() {
        // String concatenation prints absent values as null, so this never throws on an empty
        // response.
        return "OnceResponse{" +
                "status='" + status + '\'' +
                ", result=" + result +
                ", error='" + error + '\'' +
                '}';
    }
}
