package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.jsonmodels.userme.CreateUserEnvelope

import kotlin.Pair
import kotlin.jvm.JvmStatic

object CreateUserAdapter {

    /**
     * The first element is the user and the second is the token.
     */
    @JvmStatic
    fun fromJson(createUserEnvelope: CreateUserEnvelope): Pair<UserMe, String> {
        return Pair(
            UserMeAdapter.fromCreateUserJson(createUserEnvelope.user),
            createUserEnvelope.token
        )
    }
}
