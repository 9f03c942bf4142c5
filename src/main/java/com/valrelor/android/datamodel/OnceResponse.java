package com.valrelor.android.datamodel;

/**
 * Class that represents the Api response from a server request
 * 
 * @param <T>
 *            The type of the object we're expecting to receive as response (if success)
 */
public class OnceResponse<T> {

	/**
	 * Any other status, including null, counts as a failed response.
	 */
	public static final String STATUS_OK = "ok";
	String status;
	/**
	 * Only meaningful when isSuccessfull() is true; otherwise error holds the reason.
	 */
	T result;
	String error;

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

	@Override
	public String toString() {
		return "OnceResponse{" +
				"status='" + status + '\'' +
				", result=" + result +
				", error='" + error + '\'' +
				'}';
	}

	/**
	 * Method that returns true if the server's response's status is "ok"
	 */
	public boolean isSuccessfull() {
		// Calling equals on the constant keeps a null status from throwing.
		return STATUS_OK.equals(status);
	}
}
