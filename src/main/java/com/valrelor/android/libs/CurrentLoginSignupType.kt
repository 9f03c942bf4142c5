/*
 * Declares the signup state contract: each value has a setter named after it and a get-prefixed
 * reader, plus clear(). Only the id, phone, flow and Facebook readers may return null.
 */
package com.valrelor.android.libs

import com.valrelor.android.v3.features.signup.state.FacebookInfos

abstract class CurrentLoginSignupType {
    abstract fun id(id: String)

    abstract fun phone(phone: String)

    abstract fun flow(flow: String)

    abstract fun facebookInfos(infos: FacebookInfos)

    abstract fun getId(): String?

    abstract fun getPhone(): String?

    abstract fun getFlow(): String?

    abstract fun getInfosFacebook(): FacebookInfos?

    abstract fun getAge(): Int

    abstract fun age(age: Int)

    abstract fun getGender(): String

    abstract fun gender(gender: String)

    abstract fun getInterestedIn(): String

    abstract fun interestedIn(interested: String)

    abstract fun clear()
}
