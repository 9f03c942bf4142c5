/*
 * Dagger module that builds the auth, profile, phone-number, country, logging, Facebook and
 * location helpers for injection. AuthRouter and the Facebook CallbackManager are singletons, so
 * every FacebookApi, and every AuthUseCase built from one, shares the same callback manager. All
 * other bindings are created fresh on each injection. The main-thread Scheduler is bound under the
 * MainThreadScheduler qualifier and reaches EditProfileUsecase only through it. Location access
 * flows from the application Context into a CoLocation client and from there into LocationApi.
 */
package com.valrelor.android.v3.di

import android.content.Context
import com.facebook.CallbackManager
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.DefaultLogger
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.v3.features.profile.EditProfileUsecase
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberBuilder
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase
import com.valrelor.android.v3.libs.CountriesUseful
import com.valrelor.android.v3.libs.FacebookApi
import com.valrelor.android.v3.libs.LocationApi
import com.patloew.colocation.CoLocation
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Singleton

@Module
class V3StufflModule {

    @Provides
    @Singleton
    fun provideAuthRouter(env: Environment): AuthRouter = AuthRouter(env)

    @Provides
    fun provideOnceLogger(): OnceLogger = DefaultLogger()

    @Provides
    fun provideCountriesUseful(@ApplicationContext context: Context): CountriesUseful = CountriesUseful(context)

    /**
     * The qualifier keeps this binding apart from an unqualified Scheduler, so consumers must
     * request it with the same annotation, as provideEditUserUseCase does.
     */
    @MainThreadScheduler
    @Provides
    fun provideMainThredScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    fun provideAuthUseCase(env: Environment, fbApi: FacebookApi): AuthUseCase = AuthUseCase(env, fbApi)

    @Provides
    fun provideEditUserUseCase(
        env: Environment,
        @MainThreadScheduler scheduler: Scheduler
    ): EditProfileUsecase = EditProfileUsecase(env, scheduler)

    @Provides
    fun providePhoneNumberBuilder() = PhoneNumberBuilder()


    @Provides
    fun provideLocationClient(@ApplicationContext context: Context) = CoLocation.from(context)

    @Provides
    @Singleton
    fun provideFbCallbackManager() = CallbackManager.Factory.create()

    @Provides
    fun provideFbApi(callbackManager: CallbackManager) = FacebookApi(callbackManager)

    @Provides
    fun provideLocationApi(coLocation: CoLocation) = LocationApi(coLocation)
}
