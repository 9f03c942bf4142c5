package com.valrelor.android.network.webservices.exceptions

/**
 * The API answered 413: the message sent was too large.
 */
class MessageTooBigException(message: String?) : Exception(message)
