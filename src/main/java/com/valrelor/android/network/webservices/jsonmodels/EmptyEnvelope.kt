/*
 * Types a JSON object with no fields; its adapter is annotation-driven.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyEnvelope
