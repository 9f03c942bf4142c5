/*
 * Holds the state of a login or signup in progress. The id, phone and flow go straight to their
 * own string preferences. Facebook infos pass through a BehaviorSubject, whose subscriber writes
 * each value as JSON to a fourth preference, and the stored JSON is replayed into it at
 * construction. Age, gender and interest live only in fields of this object.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.PhonePreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFacebookInfosPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFlowPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupIdPreference
import com.valrelor.android.v3.features.signup.state.FacebookInfos
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.subjects.BehaviorSubject

class CurrentLoginSignup(private val moshi: Moshi,
                         @SignupIdPreference private val signupIdPreference: StringPreferenceType,
                         @SignupFlowPreference private val signupFlowPreference: StringPreferenceType,
                         @PhonePreference private val phonePreference: StringPreferenceType,
                         @SignupFacebookInfosPreference private val facebookInfosPreference: StringPreferenceType) : CurrentLoginSignupType() {

    /**
     * Keeps the latest infos so getInfosFacebook can read them synchronously; it is null until a
     * first value arrives.
     */
    private val mFacebookInfos = BehaviorSubject.create<FacebookInfos>()

    /**
     * These start at 0 and empty and are not persisted.
     */
    private var age: Int = 0
    private var gender: String = ""
    private var interestedIn: String = ""

    override fun id(id: String) {
        this.signupIdPreference.set(id)
    }

    override fun phone(phone: String) {
        this.phonePreference.set(phone)
    }

    override fun flow(flow: String) {
        this.signupFlowPreference.set(flow)
    }

    override fun facebookInfos(infos: FacebookInfos) {
        mFacebookInfos.onNext(infos)
    }

    override fun getId() = signupIdPreference.get()

    override fun getPhone() = phonePreference.get()

    override fun getFlow() = signupFlowPreference.get()

    override fun getInfosFacebook(): FacebookInfos? = mFacebookInfos.value

    /**
     * Deletes the four preferences only; the subject keeps its last infos, and age, gender and
     * interestedIn keep their values.
     */
    override fun clear() {
        signupIdPreference.delete()
        phonePreference.delete()
        signupFlowPreference.delete()
        facebookInfosPreference.delete()
    }

    init {
        // The replay below also reaches this subscriber, so a stored value is written back
        // unchanged at startup.
        mFacebookInfos.subscribe {
            val infos = moshi.adapter(FacebookInfos::class.java).toJson(it)
            facebookInfosPreference.set(infos)
        }

        facebookInfosPreference.get()?.let {
            moshi.adapter(FacebookInfos::class.java).fromJson(it)?.let {
                mFacebookInfos.onNext(it)
            }
        }
    }

    override fun getAge(): Int  = age

    override fun age(age: Int) {
        this.age = age
    }

    override fun getGender(): String = gender

    override fun gender(gender: String) {
        this.gender = gender
    }

    override fun getInterestedIn(): String = interestedIn

    override fun interestedIn(interested: String) {
        this.interestedIn = interested
    }

}
