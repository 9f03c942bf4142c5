/*
 * Backs the signup picture step. It keeps the list of chosen picture files and derives form
 * validity from the configured minimum count. It logs permission outcomes to analytics and relays
 * Facebook login tokens as one-shot actions. init() starts listening for Facebook logins.
 * uploads() sends every chosen file, tracks progress in state, and on completion moves the router
 * on through next(). Each change replaces pictures with a new list, so formValid and other
 * observers are notified.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import com.valrelor.android.v3.libs.FacebookApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.io.File
import javax.inject.Inject

class SignupPicturesViewModel @Inject constructor(
    private val env: Environment,
    private val router: AuthRouter,
    private val facebookApi: FacebookApi,
    @MainThreadScheduler private val mainThreadSchedulers: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {
    /**
     * One-shot actions, so a delivered Facebook token is not replayed to a new observer.
     */
    val actions = LiveEvent<SignupPictureActions>()
    val state = MutableLiveData<State<Unit>>()
    val pictures = MutableLiveData<ArrayList<File>>(ArrayList())
    /**
     * This is recomputed on every pictures update. For example, with nbRequiredPictures of 3,
     * sizes 0 to 2 give false and 3 gives true.
     */
    val formValid: LiveData<Boolean> = Transformations.map(pictures) {
        it.size >= env.currentAppConfig.features().featureRefreshedSignup.nbRequiredPictures
    }

    fun init() {
        // Also subscribes to Facebook login results, so tokens reach actions only after init() has
        // been called.
        env.analytics.track(Events.SIGNUP_V2_SCREEN_ADD_PICTURE)
        launchFbAlbum()
    }

    fun cameraPermissionGranted() {
        // getFlow()!! throws if no flow is set. The same holds for all the tracking methods below.
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "OK",
            "KEY_FROM", "camera"
        )
    }

    fun cameraPermissionDenied() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "KO",
            "KEY_FROM", "camera"
        )
    }

    fun cameraPermissionPreviouslyGranted() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "OK",
            "KEY_FROM", "camera"
        )
    }

    fun galleryPermissionPreviouslyGranted() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "OK",
            "KEY_FROM", "phone"
        )
    }

    fun galleryPermissionGranted() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "OK",
            "KEY_FROM", "phone"
        )
    }

    fun galleryPermissionDenied() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
            "flow", env.currentLoginSignup.getFlow()!!,
            "result", "KO",
            "KEY_FROM", "phone"
        )
    }

    fun next() {
        router.updateCurrentState(AuthState.FILL_PICTURES)
    }

    fun addFile(pictureFile: File) {
        // A new list is built instead of mutating the current one, so the LiveData gets a new
        // value. Setting value must happen on the main thread.
        pictures.value = ArrayList<File>().apply {
            addAll(pictures.value!!)
            add(pictureFile)
        }
    }

    fun removeFile(pictureFile: File) {
        pictures.value = ArrayList<File>().apply {
            addAll(pictures.value!!)
            // remove() drops the first equal file. If the file is absent, the unchanged copy is
            // still emitted.
            remove(pictureFile)
        }
    }

    private fun launchFbAlbum() {
        disp(
            facebookApi
                .loginResultObservable()
                .observeOn(mainThreadSchedulers)
                .subscribe({
                    // Each token becomes an action. An error is logged through l::e and ends this
                    // subscription.
                    actions.value = SignupPictureActions.fbTokenResult(it)
                }, l::e)
        )
    }

    fun launchFbAlbunAlreadyLogged() {
        // Throws if facebookApi has no last token.
        actions.value = SignupPictureActions.fbTokenResult(facebookApi.getLastToken()!!)
    }

    fun uploads() {
        disp(
            Observable
                .fromIterable(pictures.value!!)
                .flatMap {
                    // flatMap runs the uploads without keeping their order. The first failure ends
                    // the whole stream and goes to the error handler.
                    submitPicture(it)
                }
                .doOnSubscribe {
                    // This runs on the thread that calls uploads(), before observeOn applies.
                    state.value = State.Loading
                }
                .observeOn(mainThreadSchedulers)
                .subscribe({
                }, {
                    apiError(it)
                    state.value = State.Error()
                }, {
                    // This is reached only after every upload has completed.
                    state.value = State.Success(Unit)
                    next()
                })
        )
    }

    private fun submitPicture(pictureFile: File): Observable<ConnectEnvelope> {
        return env.apiOnce.signupPicture(
            env.currentLoginSignup.getId()!!,
            pictureFile
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the Facebook API when the view model is cleared.
        facebookApi.stop()
    }
}
