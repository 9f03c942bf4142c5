/*
 * Builds the app-wide dependency graph as a Dagger module. Each @Provides method turns inputs that
 * are already bound (the application context, preference stores, Moshi, other services) into one
 * shared instance under @Singleton. Low-level pieces come first: PackageInfo, the database, the
 * computation scheduler, and the holders for user, signup, prices, app config and event state.
 * These feed BillingV3 and then Environment, which gathers most of them into one object. Dagger
 * works out the call order from parameter types and qualifiers, not from the order of the methods
 * here, and it reports a requested type that nothing binds when the code is built.
 */
package com.valrelor.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.preference.PreferenceManager

import com.valrelor.android.libs.BatchUser
import com.valrelor.android.libs.Build
import com.valrelor.android.libs.CurrentAppConfig
import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.CurrentLoginSignup
import com.valrelor.android.libs.CurrentLoginSignupType
import com.valrelor.android.libs.CurrentUser
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.EventStore
import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.AnalyticsModule
import com.valrelor.android.libs.crashreports.CrashReporter
import com.valrelor.android.libs.crashreports.CrashReporterType
import com.valrelor.android.libs.database.OnceDB
import com.valrelor.android.libs.database.OnceDBType
import com.valrelor.android.libs.logger.DefaultLogger
import com.valrelor.android.libs.payment.BillingType
import com.valrelor.android.libs.payment.BillingV3
import com.valrelor.android.libs.payment.CurrentPrices
import com.valrelor.android.libs.payment.CurrentPricesType
import com.valrelor.android.libs.preferences.BooleanPreferenceType
import com.valrelor.android.libs.preferences.IntPreferenceType
import com.valrelor.android.libs.preferences.LongPreferenceType
import com.valrelor.android.libs.preferences.PreferenceModule
import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.AccessTokenPreference
import com.valrelor.android.libs.preferences.qualifiers.AppConfigPreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionAddPicturesStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionCuratedStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionDiscountStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionEmailStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionInstantMatchStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionLoveExperimentStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionRateMoreStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionSubscriptionTrialStatePreference
import com.valrelor.android.libs.preferences.qualifiers.DisplayRateProfileTutoCountPreference
import com.valrelor.android.libs.preferences.qualifiers.DisplaySubscriptionTrialCountPreference
import com.valrelor.android.libs.preferences.qualifiers.FeatureGetAnotherMatchUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.FeaturePickTomorrowUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.LastOpenRateTheAppDialogPreference
import com.valrelor.android.libs.preferences.qualifiers.PhonePreference
import com.valrelor.android.libs.preferences.qualifiers.PricesPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFacebookInfosPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFlowPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupIdPreference
import com.valrelor.android.libs.preferences.qualifiers.TokenProviderPreference
import com.valrelor.android.libs.preferences.qualifiers.UserPreference
import com.valrelor.android.libs.preferences.qualifiers.VipPreference
import com.valrelor.android.libs.qualifiers.AppSession
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rooters.RouterModule
import com.valrelor.android.libs.rx.bus.RxBusModule
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.network.NetworkModule
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.push.BatchPushNotificationType
import com.valrelor.android.network.push.PushNotificationModule
import com.valrelor.android.network.webservices.ApiCustomerSupportType
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.websocket.ChatHelper
import com.valrelor.android.v3.di.V3StufflModule
import com.valrelor.android.v3.libs.payment.InAppUseCase
import com.valrelor.android.v3.libs.payment.SubUseCase
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale
import java.util.UUID

import javax.inject.Singleton

/**
 * Bindings from every listed module join this graph, so parameters below such as Moshi, the
 * qualified preference stores, Router or RxEventUIBus can be satisfied from those modules as well
 * as from this class.
 */
@Module(includes = [
    NetworkModule::class,
    AnalyticsModule::class,
    RxBusModule::class,
    RouterModule::class,
    PreferenceModule::class,
    PushNotificationModule::class,
    V3StufflModule::class
])
class OnceApplicationModule {

    /**
     * Gives classes Resources without handing them a Context.
     */
    @Provides
    @Singleton
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    /**
     * The cast to Application assumes the qualified context is the Application instance; any other
     * Context type would throw ClassCastException here.
     */
    @Provides
    @Singleton
    fun providePackageInfo(@ApplicationContext context: Context): PackageInfo = (context as Application).run {
        // Flags of 0 ask the package manager for the basic package record only, with no
        // activities, services or signatures attached.
        try {
            // The app looks up its own package name, so this lookup is expected to find a record.
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // The stack trace is printed first because the exception thrown next carries no cause
            // or message.
            e.printStackTrace()
            // Turns the checked lookup failure into an unchecked one, so the graph cannot hand out
            // a missing PackageInfo and anything that depends on it fails to build.
            throw RuntimeException()
        }
    }

    /**
     * The return type is inferred, so Dagger binds the concrete Build class, built from the single
     * PackageInfo above.
     */
    @Provides
    @Singleton
    fun provideBuild(packageInfo: PackageInfo) = Build(packageInfo)

    @Provides
    @Singleton
    fun provideLocale(): Locale = Locale.getDefault()

    @AppSession
    @Provides
    @Singleton
    fun provideAppSession(): String = UUID.randomUUID().toString()

    /**
     * Gathers singletons from across the graph into one Environment. Locale is passed seventh here
     * but is listed later among the parameters, so the argument order must follow Environment's
     * constructor rather than this list. Mismatched positions are mostly caught by the compiler,
     * since the types differ.
     */
    @Provides
    @Singleton
    fun provideEnvironment(
        currentUser: CurrentUserType,
        currentLoginSignup: CurrentLoginSignupType,
        apiOnce: ApiOnceType,
        apiCustomerSupport: ApiCustomerSupportType,
        analytics: Analytics,
        crashReporter: CrashReporterType,
        sharedPrefsUtils: SharedPrefsUtils,
        billing: BillingType,
        onceDB: OnceDBType,
        currentPrices: CurrentPricesType,
        currentAppConfig: CurrentAppConfigType,
        eventStore: EventStoreType,
        locale: Locale,
        scheduler: Scheduler,
        rxEventUIBus: RxEventUIBus,
        chatHelper: ChatHelper,
        router: Router,
        passOrLikeHandlingSingleton: PassOrLikeHandlingHelper,
        batchPushNotification: BatchPushNotificationType
    ) = Environment(
        currentUser,
        currentLoginSignup,
        apiOnce,
        apiCustomerSupport,
        analytics,
        crashReporter,
        locale,
        sharedPrefsUtils,
        billing,
        onceDB,
        currentPrices,
        currentAppConfig,
        eventStore,
        scheduler,
        rxEventUIBus,
        chatHelper,
        router,
        passOrLikeHandlingSingleton,
        batchPushNotification
    )

    /**
     * InAppUseCase and SubUseCase are built here rather than injected, sharing the same
     * currentPrices, currentUser, analytics and apiOnce as BillingV3. Each of the three receives
     * its own new DefaultLogger, and all of them are created once because the BillingType binding
     * is a singleton.
     */
    @Provides
    @Singleton
    fun provideBillingType(
        @ApplicationContext context: Context,
        currentUser: CurrentUserType,
        currentPrices: CurrentPricesType,
        apiOnce: ApiOnceType,
        analytics: Analytics,
        scheduler: Scheduler
    ): BillingType =
        BillingV3(
            context,
            currentUser,
            currentPrices,
            analytics,
            scheduler,
            InAppUseCase(currentPrices, currentUser, analytics, apiOnce, DefaultLogger()),
            SubUseCase(currentPrices, currentUser, analytics, apiOnce, DefaultLogger()),
            apiOnce,
            DefaultLogger()
        )

    /**
     * The only OnceDBType in this module; PassOrLikeHandlingHelper and Environment receive this
     * same instance.
     */
    @Provides
    @Singleton
    fun provideOnceDB(@ApplicationContext context: Context): OnceDBType = OnceDB(context)

    /**
     * Every unqualified Scheduler injection, including those in Environment and BillingV3, runs on
     * RxJava's computation pool.
     */
    @Provides
    @Singleton
    fun provideScheduler(): Scheduler = Schedulers.computation()

    /**
     * CrashReporter needs the application context, which outlives any activity.
     */
    @Provides
    @Singleton
    fun provideCrashReporterType(@ApplicationContext context: Context): CrashReporterType =
        CrashReporter(context)

    /**
     * Three inputs share StringPreferenceType and only their qualifiers tell them apart. Swapping
     * two qualifiers, or two constructor arguments, would still compile but would read and write
     * the wrong stored value.
     */
    @Provides
    @Singleton
    fun provideCurrentUserType(
        moshi: Moshi,
        batchUser: BatchUser,
        @UserPreference userPreference: StringPreferenceType,
        @AccessTokenPreference accessTokenPreference: StringPreferenceType,
        @TokenProviderPreference tokenProviderPreference: StringPreferenceType,
        @VipPreference vipPreference: BooleanPreferenceType
    ): CurrentUserType = CurrentUser(
        moshi,
        batchUser,
        userPreference,
        accessTokenPreference,
        tokenProviderPreference,
        vipPreference
    )

    /**
     * All four preference inputs are StringPreferenceType, so the order of arguments to
     * CurrentLoginSignup must match its constructor exactly; the compiler cannot catch a swap.
     */
    @Provides
    @Singleton
    fun provideCurrentLoginSignupType(
        moshi: Moshi,
        @SignupIdPreference signupIdPreference: StringPreferenceType,
        @SignupFlowPreference signupFlowPreference: StringPreferenceType,
        @PhonePreference phonePreference: StringPreferenceType,
        @SignupFacebookInfosPreference facebookInfosPreference: StringPreferenceType
    ): CurrentLoginSignupType =
        CurrentLoginSignup(
            moshi,
            signupIdPreference,
            signupFlowPreference,
            phonePreference,
            facebookInfosPreference
        )

    /**
     * Prices are kept as a string preference, and Moshi is passed in for reading and writing it.
     */
    @Provides
    @Singleton
    fun provideCurrentPricesType(
        moshi: Moshi,
        @PricesPreference pricesPreference: StringPreferenceType
    ): CurrentPricesType = CurrentPrices(moshi, pricesPreference)

    /**
     * Follows the same pattern as the prices binding, but with its own qualified preference key.
     */
    @Provides
    @Singleton
    fun provideCurrentAppConfigType(
        moshi: Moshi,
        @AppConfigPreference appConfigPreference: StringPreferenceType
    ): CurrentAppConfigType = CurrentAppConfig(moshi, appConfigPreference)

    /**
     * Thirteen qualified preferences feed EventStore, eight of them StringPreferenceType and two
     * IntPreferenceType. The arguments are matched by position, so adding or reordering one means
     * checking every same-typed neighbour, because a swap compiles silently.
     */
    @Provides
    @Singleton
    fun provideEventStoreType(
        moshi: Moshi,
        @FeaturePickTomorrowUnlockPreference featurePickTomorrowUnlockPreference: BooleanPreferenceType,
        @FeatureGetAnotherMatchUnlockPreference featureGetAnotherMatchUnlockPreference: BooleanPreferenceType,
        @LastOpenRateTheAppDialogPreference lastOpenRateTheAppDialogPreference: LongPreferenceType,
        @DisplaySubscriptionTrialCountPreference displaySubscriptionTrialCountPreference: IntPreferenceType,
        @DisplayRateProfileTutoCountPreference displayRateProfileTutoCountPreference: IntPreferenceType,
        @CallToActionSubscriptionTrialStatePreference displayCASubscriptionTrialCountPreference: StringPreferenceType,
        @CallToActionInstantMatchStatePreference displayCAInstantMatchCountPreference: StringPreferenceType,
        @CallToActionEmailStatePreference displayCAEmailCountPreference: StringPreferenceType,
        @CallToActionDiscountStatePreference displayCADiscountCountPreference: StringPreferenceType,
        @CallToActionRateMoreStatePreference displayCARateMoreCountPreference: StringPreferenceType,
        @CallToActionAddPicturesStatePreference displayCAAddPicturesCountPreference: StringPreferenceType,
        @CallToActionCuratedStatePreference displayCACuratedCountPreference: StringPreferenceType,
        @CallToActionLoveExperimentStatePreference displayLoveExperimentPreference: StringPreferenceType
    ): EventStoreType = EventStore(
        moshi,
        featurePickTomorrowUnlockPreference,
        featureGetAnotherMatchUnlockPreference,
        lastOpenRateTheAppDialogPreference,
        displaySubscriptionTrialCountPreference,
        displayRateProfileTutoCountPreference,
        displayCASubscriptionTrialCountPreference,
        displayCAInstantMatchCountPreference,
        displayCAEmailCountPreference,
        displayCADiscountCountPreference,
        displayCARateMoreCountPreference,
        displayCAAddPicturesCountPreference,
        displayCACuratedCountPreference,
        displayLoveExperimentPreference
    )

    @Provides
    @Singleton
    fun provideSharedPrefsUtils(@ApplicationContext context: Context): SharedPrefsUtils =
        SharedPrefsUtils.getInstance(context)

    /**
     * Like SharedPrefsUtils, ChatHelper is obtained through getInstance(context) and is then
     * shared by Environment.
     */
    @Provides
    @Singleton
    fun provideChatHelper(@ApplicationContext context: Context): ChatHelper = ChatHelper.getInstance(context)

    /**
     * Uses the package's default shared preferences file, opened with the application context.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The return type is inferred, so the binding is the concrete PassOrLikeHandlingHelper that
     * Environment asks for. Its constructor takes the context first and the database second, the
     * reverse of the parameter order here.
     */
    @Provides
    @Singleton
    fun providePassOrLikeHandlingSingleton(
        onceDB: OnceDBType,
        @ApplicationContext context: Context
    ) = PassOrLikeHandlingHelper(
        context,
        onceDB
    )
}
