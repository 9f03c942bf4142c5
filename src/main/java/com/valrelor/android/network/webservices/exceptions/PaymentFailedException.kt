package com.valrelor.android.network.webservices.exceptions

/**
 * The API answered 403: the payment (crowns) for the call was refused.
 */
class PaymentFailedException(message: String?) : Exception(message)
