/*
 * Keeps its own message field, which getMessage returns, so setMessage changes what getMessage
 * reports and, through it, toString. The no-argument constructor leaves the message null until it
 * is set.
 */
package com.valrelor.android.libs.utils;

/**
 * An exception whose message can be set after creation, for reports built from a text.
 */
public class OnceException extends Exception {
  private String mMessage;

  public OnceException() {
    super();
  }

  public OnceException(final String message) {
    super(message);
    mMessage = message;
  }

  public void setMessage(final String message) {
    mMessage = message;
  }

  @Override
  public String getMessage() {
    return mMessage;
  }
}
