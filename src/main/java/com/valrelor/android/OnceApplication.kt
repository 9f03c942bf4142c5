/*
 * Starts the app-wide singletons and services when the process starts, and shuts some of them down
 * on termination. onCreate first sets up chat, preferences, network and icons. Outside unit tests
 * it then wires crash reporting, images, billing and analytics, plus a location stream that
 * uploads the last known location for a logged-in user. Services are reached through
 * component().environment(). Activity lifecycle callbacks pass each event to the push notification
 * helper and count started activities, so chat is told when the app becomes visible and
 * disconnects when no activity remains started.
 */
package com.valrelor.android

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.fonts.MaterialModule
import com.valrelor.android.libs.ImagePipelineConfigFactory
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.database.MatchProxy
import com.valrelor.android.libs.database.MessageProxy
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.network.OnceBackgroundHandledEventsHandler
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.network.websocket.ChatHelper
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import de.greenrobot.event.EventBus
import de.greenrobot.event.SubscriberExceptionEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import okhttp3.ResponseBody

/**
 * Application class for the entire application. Handle singleton object initialization.
 * Handle initialization of the data required in the entire application.
 */
@HiltAndroidApp
open class OnceApplication : Hilt_OnceApplication() {

    /**
     * Emits each location to be uploaded; the pipeline built in onCreate subscribes to it, and the
     * only emitter is the last-location success listener.
     */
    private val locationToSave = PublishSubject.create<Location>()
    /**
     * Assigned only in the non-test branch of onCreate, so reading it in unit tests would throw.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Number of started but not yet stopped activities; above zero means foreground.
     */
    private var visibleActivity = 0

    /**
     * Looks up the Hilt entry point again on every call; nothing is cached here.
     */
    open fun component(): OnceApplicationGraph {
        return EntryPoints.get(this, OnceApplicationGraph::class.java)
    }

    /**
     * Subclasses return true to skip the service setup guarded by isNotInUnitTests in onCreate and
     * onTerminate.
     */
    open fun isInUnitTests(): Boolean {
        return false
    }

    open fun isInForeground() = visibleActivity > 0

    override fun onCreate() {
        super.onCreate()

        if (isInUnitTests()) {
            FacebookSdk.sdkInitialize(this)
        }

        ChatHelper.getInstance(this)

        // Registration lets EventBus deliver SubscriberExceptionEvent to onEvent; it is undone in
        // onTerminate.
        EventBus.getDefault().register(this)

        SharedPrefsUtils.getInstance(this)
        OnceBackgroundHandledEventsHandler.getInstance(this)
        MessageProxy.getInstance(this)
        // init OnceNetwork
        OnceNetwork.getInstance().apply {
            setContext(this@OnceApplication)
            initAdapter(this@OnceApplication)
        }

        Iconify
            .with(MaterialModule())
            .with(FontAwesomeModule())

        if (isNotInUnitTests()) {
            component().environment().crashReporter.also {
                // The reporter gets the current default handler before its own handler replaces
                // it, so it can hold on to the previous one.
                it.init(Thread.getDefaultUncaughtExceptionHandler()!!)
                Thread.setDefaultUncaughtExceptionHandler(it.uncaughtExceptionHandler)
                OLog.setup(false, false, it)

                if (component().environment().currentUser.isLoggedIn()) {
                    // Runs only when isLoggedIn() is true; requireNotNull throws if the user is
                    // still null at that point.
                    FirebaseCrashlytics.getInstance().setUserId(requireNotNull(component().environment().currentUser.user).id)
                }
            }
            MatchProxy.getInstance(this)

            OnceNetwork.getInstance().setCurrentUser(component().environment().currentUser)

            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(this, ImagePipelineConfigFactory.getImagePipelineConfig(this))
            }

            component().environment().billing.start()

            component().environment().analytics.init()
            component().environment().analytics.trackAppLaunch(this)
            val installation = component().environment().sharedPrefsUtils.installation
            // With no installation id stored yet, a fresh UUID is saved, so the install event is
            // tracked only on that first launch.
            if (installation.isEmpty()) {
                val installationUUID = UUID.randomUUID().toString()
                component().environment().sharedPrefsUtils.installation = installationUUID
                component().environment().analytics.trackAppInstall(installationUUID)
            }

            // The filters read the user state when each location arrives, not when subscribing.
            // switchMap drops an earlier save still in progress if a newer location comes in.
            locationToSave
                .filter { component().environment().currentUser.isLoggedIn() }
                .filter { !component().environment().currentUser.user.isForcedLocation }
                .switchMap(this::saveLocation)
                .subscribe { OLog.d(this.toString(), "user update location success") }

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Either fine or coarse permission is enough. A null last location, meaning none is
            // known, is ignored.
            if (isLocationPermissionGranted()) {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location -> location?.also { locationToSave.onNext(it) } }
                    .addOnFailureListener { e -> OLog.reportText("Get last location error: ${e.message}", Thread.currentThread().stackTrace) }
            }
        }

        // Registered last, after all the services the callbacks use have been set up.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Memory caches are cleared at every trim level; the level value is not checked.
        Fresco.getImagePipeline().apply {
            clearMemoryCaches()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        Fresco.shutDown()

        // Only services started in the non-test branch of onCreate are released here.
        if (isNotInUnitTests()) {
            component().environment().onceDB.releaseHelper()
            component().environment().billing.stop()
        }

        EventBus.getDefault().unregister(this)
    }

    private fun isNotInUnitTests() = !isInUnitTests()

    private fun initFacebookDebugMode() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    // Forwards lifecycle events to push notifications and analytics, and tracks how many activities are visible
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Counting on start and stop covers a switch between activities: the new one starts (count
        // 2) before the old one stops (count 1), so chat is notified only on the 0 to 1 step.
        override fun onActivityStarted(activity: Activity) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityStarted(activity)
            ++visibleActivity
            if (visibleActivity == 1) ChatHelper.getInstance(this@OnceApplication).appBroughtToForeground()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityCreated(activity, savedInstanceState)
        }

        override fun onActivityResumed(activity: Activity) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityResumed(activity)
            // Resume and pause are paired, so the current activity for logging is set while it is
            // in front and cleared when it pauses.
            component().environment().analytics.trackActivityResume(activity)
            OLog.setCurrentActivity(activity.localClassName)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivitySaveInstanceState(activity, outState)
        }

        override fun onActivityPaused(activity: Activity) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityPaused(activity)
            component().environment().analytics.trackActivityPause(activity)
            OLog.setCurrentActivity(null)
        }

        override fun onActivityStopped(activity: Activity) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityStopped(activity)
            --visibleActivity
            // Only the stop that brings the count back to zero disconnects chat.
            if (visibleActivity == 0) {
                ChatHelper.getInstance(this@OnceApplication).disconnect()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            component().environment().batchPushNotification.activityLifecycleHelper().onActivityDestroyed(activity)
        }
    }

    private fun isLocationPermissionGranted(): Boolean = this.let {
        ContextCompat.checkSelfPermission(it, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(it, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sends latitude and longitude with forcedLocation set to false; the response body itself is
     * not used.
     */
    private fun saveLocation(location: Location): Observable<ResponseBody> =
        component().environment().apiOnce
            .updateUserLocation(location.latitude, location.longitude, forcedLocation = false)
            .compose(Transformers.neverError())

    @Throws(Throwable::class)
    fun onEvent(exceptionEvent: SubscriberExceptionEvent) {
        OLog.e(exceptionEvent.throwable)
    }
}
