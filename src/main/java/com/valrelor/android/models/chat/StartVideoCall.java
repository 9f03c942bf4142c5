/*
 * Holds a session_id and token pair with value equality, and is read from and written to JSON by
 * its mapper. Unlike the other models here, it supports neither Parceler nor Serializable.
 */
package com.valrelor.android.models.chat;

public class StartVideoCall {

	String session_id;
	String token;

	public String getSession_id() {
		return session_id;
	}

	public void setSession_id( String session_id ) {
		this.session_id = session_id;
	}

	public String getToken() {
		return token;
	}

	public void setToken( String token ) {
		this.token = token;
	}

	@Override
	public boolean equals( Object obj ) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		StartVideoCall that = (StartVideoCall) obj;
		// Fields are compared by value, and two nulls count as equal.
		if (this.session_id != null ? !this.session_id.equals( that.session_id ) : that.session_id != null) {
			return false;
		}
		if (this.token != null ? !this.token.equals( that.token ) : that.token != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Two null fields give 0; session_id "a" with a null token gives 31·97 = 3007.
		int result = this.session_id != null ? this.session_id.hashCode() : 0;
		result = 31 * result + (this.token != null ? this.token.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "StartVideoCall{" +
				"session_id='" + session_id + '\'' +
				", token='" + token + '\'' +
				'}';
	}
}
