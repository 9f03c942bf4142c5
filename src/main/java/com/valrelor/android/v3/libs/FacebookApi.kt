/*
 * Wraps the Facebook SDK for login, the Graph "me" request and parsing of its result into
 * permission flags. loginResultObservable registers a login callback on the injected
 * CallbackManager when it is subscribed, and stop removes it, so each subscription should be
 * paired with stop. fetchFacebookGraph reads the current access token, and parseFacebookJson turns
 * the JSON it emits into FbPermissionsInfos. Neither observable ever completes, and SDK errors are
 * never passed on as onError.
 */
package com.valrelor.android.v3.libs

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.utils.StringUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class FacebookApi @Inject constructor(private val callbackManager: CallbackManager) {

    /**
     * Each flag is true only when the permission was granted and the matching profile data is
     * present. The album id is empty when no profile album was found.
     */
    data class FbPermissionsInfos(
        val hasAge: Boolean,
        val hasPhoto: Boolean,
        val hasEmail: Boolean,
        val idAlbumProfilePicture: String
    )

    /**
     * Subscribing registers a callback for the shared LoginManager, and the emitter is never
     * completed, so subscribers keep waiting for more results.
     */
    fun loginResultObservable(): Observable<String> {
        return Observable.create { em: ObservableEmitter<String> ->
            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    // Only the raw token string is emitted, and a later login on the same callback
                    // emits again.
                    override fun onSuccess(result: LoginResult) {
                        em.onNext(result.accessToken.token)
                    }

                    // Cancelling emits nothing, so a subscriber gets no signal that the login was
                    // dropped.
                    override fun onCancel() {
                        /* no content */
                    }

                    // Errors are swallowed. An authorization failure also logs the SDK session
                    // out, so a stale token is not reused.
                    override fun onError(error: FacebookException) {
                        if (error is FacebookAuthorizationException) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                })
        }
    }

    /**
     * The request runs on subscription with whatever token is current, which may be null if login
     * has not finished.
     */
    fun fetchFacebookGraph(): Observable<JSONObject> {
        return Observable.create { em: ObservableEmitter<JSONObject> ->
            val request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken()
            ) { jsonObject, _ ->
                jsonObject?.let {
                    // A null response emits nothing, and the observable never completes either
                    // way.
                    em.onNext(it)
                }
            }
            val parameters = Bundle()
            // These fields decide which keys parseFacebookJson can find. Any field left out of the
            // list makes its flag false.
            parameters.putString("fields", "permissions, photos, birthday, albums, gender, email")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * Every section is optional. A missing key leaves its flag false instead of failing.
     */
    fun parseFacebookJson(jsonObject: JSONObject): FbPermissionsInfos {
        var hasBirthday = false
        var hasPhotos = false
        var hasValidateAge = false
        var hasEmail = false
        var hasValidatePhotos = false
        var hasValidateEmail = false
        var idAlbumForProfile = ""

        // A JSONException in any section stops the remaining sections, and the flags set up to
        // that point are kept.
        try {
            if (jsonObject.has("permissions")) {
                val permissionsObj = jsonObject.getJSONObject("permissions")
                if (permissionsObj.has("data")) {
                    val array = permissionsObj.getJSONArray("data")
                    val length = array.length()
                    if (length > 0) {
                        for (i in 0 until length) {
                            // Each entry is matched case-insensitively against the three
                            // permission names, and only a "granted" status counts.
                            if (array.getJSONObject(i).getString("permission")
                                    .equals("user_birthday", ignoreCase = true)
                            ) {
                                val status = array.getJSONObject(i).getString("status")
                                if (status.equals("granted", ignoreCase = true)) {
                                    hasValidateAge = true
                                }
                            }
                            if (array.getJSONObject(i).getString("permission")
                                    .equals("user_photos", ignoreCase = true)
                            ) {
                                if (array.getJSONObject(i).getString("status")
                                        .equals("granted", ignoreCase = true)
                                ) {
                                    hasValidatePhotos = true
                                }
                            }
                            if (array.getJSONObject(i).getString("permission")
                                    .equals("email", ignoreCase = true)
                            ) {
                                if (array.getJSONObject(i).getString("status")
                                        .equals("granted", ignoreCase = true)
                                ) {
                                    hasValidateEmail = true
                                }
                            }
                        }
                    }
                }
            }

            // An empty "data" array counts the same as no photos.
            if (jsonObject.has("photos")) {
                val photosObj = jsonObject.getJSONObject("photos")
                if (photosObj.has("data")) {
                    hasPhotos = photosObj.getJSONArray("data").length() > 0
                }
            } else {
                hasPhotos = false
            }

            // Permission alone is not enough, so user_birthday granted with an empty birthday
            // still gives hasAge false.
            if (jsonObject.has("birthday")) {
                hasBirthday = StringUtils.isNotEmpty(jsonObject.getString("birthday"))
            }

            if (jsonObject.has("email")) {
                hasEmail = StringUtils.isNotEmpty(jsonObject.getString("email"))
            }

            if (jsonObject.has("albums")) {
                val albumsObj = jsonObject.getJSONObject("albums")
                if (albumsObj.has("data")) {
                    val dataArray = albumsObj.getJSONArray("data")
                    val count = dataArray.length()
                    if (count > 0) {
                        for (i in 0 until count) {
                            // The name is matched ignoring case, and if several albums match, the
                            // last one's id wins.
                            if (dataArray.getJSONObject(i).getString("name")
                                    .equals("Profile Pictures", true)
                            ) {
                                idAlbumForProfile = dataArray.getJSONObject(i).getString("id")
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            OLog.e(e)
        }

        val infos = FbPermissionsInfos(
            hasValidateAge && hasBirthday,
            hasValidatePhotos && hasPhotos,
            hasValidateEmail && hasEmail,
            idAlbumForProfile
        )

        return infos
    }

    /**
     * Both token getters read the SDK's current token and return null when no one is logged in.
     */
    fun getLastToken(): String? {
        return AccessToken.getCurrentAccessToken()?.token
    }

    fun getLastTokenUserId(): String? {
        return AccessToken.getCurrentAccessToken()?.userId
    }

    /**
     * This releases the callback registered by loginResultObservable, and it should be called when
     * login handling ends.
     */
    fun stop() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }
}
