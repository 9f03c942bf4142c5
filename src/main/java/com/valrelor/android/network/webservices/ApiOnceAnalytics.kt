/*
 * Sends analytics events as parameter maps. Each send method starts from the shared common
 * parameters and adds its own keys. It then calls the Retrofit service, checks errors through the
 * Moshi-based operator and subscribes on the IO scheduler. Screen and action events also carry a
 * uri, built by filling placeholders in the event route with the current user's id and the ids
 * passed in.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.rx.operators.ApiErrorOperator
import com.valrelor.android.libs.rx.operators.Operators
import com.valrelor.android.libs.utils.Constants
import com.valrelor.android.models.enums.SignInType
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiOnceAnalytics(
    private val currentUser: CurrentUserType,
    private val service: ApiOnceAnalyticsService,
    private val session: String,
    private val moshi: Moshi
) : ApiOnceAnalyticsType {

    override fun sendScreenEvent(
        event: Event,
        userId: String?,
        matchId: String?,
        type: String?
    ): Observable<EmptyEnvelope> {
        // A null createUri result is stored as null here. sendActionEvent differs: it replaces a
        // null result with an empty string.
        val params = getCommonParameters(currentUser.user.id, session).apply {
            this["route"] = event.route ?: ""
            this["uri"] = createUri(event.route, userId, matchId, type)
        }
        return service.sendScreenEvent(params)
            .lift(apiErrorOperator())
            .subscribeOn(Schedulers.io())
    }

    override fun sendInstallationEvent(installation: String): Observable<EmptyEnvelope> {
        // No user id is passed, so user_id is null in this map.
        val params = getCommonParameters(session = session).apply {
            this["installation"] = installation
        }
        return service.sendInstallationEvent(params)
            .lift(apiErrorOperator())
            .subscribeOn(Schedulers.io())
    }

    override fun sendSignInEvent(provider: String?): Observable<EmptyEnvelope> {
        // Session is not passed, so it is null. A null provider falls back to the provider value
        // of the unknown sign-in type.
        val params = getCommonParameters(userId = currentUser.user.id).apply {
            this["provider"] = provider ?: SignInType.SIGN_IN_UNKNOWN.provider
        }
        return service.sendSignInEvent(params)
            .lift(apiErrorOperator())
            .subscribeOn(Schedulers.io())
    }

    override fun sendActionEvent(
        event: Event,
        cta: String?,
        userId: String?,
        type: String?
    ): Observable<EmptyEnvelope> {
        val params = getCommonParameters(currentUser.user.id, session).apply {
            this["cta"] = cta
            this["route"] = event.route ?: ""
            this["uri"] = createUri(event.route, userId, null, type) ?: ""
        }
        return service.sendActionEvent(params)
            .lift(apiErrorOperator())
            .subscribeOn(Schedulers.io())
    }

    /**
     * First replaces :id with the current user's id. It then fills only the first placeholder
     * found, checking in the order :userId, :matchId, :category. If that placeholder's argument is
     * null, the whole result is null, and a null route also gives null. For example, route
     * /users/:id/matches/:matchId with user id 42 and matchId 7 gives /users/42/matches/7. The
     * same route with a null matchId gives null.
     */
    private fun createUri(route: String?, userId: String?, matchId: String?, type: String?): String? =
        route?.replace(":id", currentUser.user.id)?.let { uri ->
            when {
                uri.contains(":userId") -> userId?.let { user ->
                    uri.replace(
                        ":userId",
                        user
                    )
                }
                uri.contains(":matchId") -> matchId?.let { id ->
                    uri.replace(
                        ":matchId",
                        id
                    )
                }
                uri.contains(":category") -> type?.let { category ->
                    uri.replace(
                        ":category",
                        Constants.getCategoryFromType(category)
                    )
                }
                else -> uri
            }
        }

    /**
     * Create an operator to use after a network request to check for error status code(s).
     * @return api error operator (see [Operators.apiError]).
     */
    private fun <T : Any> apiErrorOperator(): ApiErrorOperator<T> {
        return Operators.apiError(moshi)
    }

    /**
     * Returns a new mutable map on each call so callers can add their own keys. An empty userId is
     * stored as null, and agent and version are fixed strings.
     */
    private fun getCommonParameters(userId: String? = null, session: String? = null) = mutableMapOf(
        "user_id" to if (userId.isNullOrEmpty()) null else userId,
        "agent" to "android",
        "version" to "3.81.15122022",
        "session" to session
    )

}
