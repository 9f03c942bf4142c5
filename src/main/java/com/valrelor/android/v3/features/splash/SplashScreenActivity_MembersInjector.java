/*
 * Copies a Router and a BatchPushNotificationType from their providers into a
 * SplashScreenActivity's mRouter and mBatchPushNotification fields. injectMembers fetches both
 * values and hands them to the two static setters, which can also be called directly.
 */
package com.valrelor.android.v3.features.splash;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.push.BatchPushNotificationType;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
	private final Provider<Router> mRouterProvider;

	private final Provider<BatchPushNotificationType> mBatchPushNotificationProvider;

	public SplashScreenActivity_MembersInjector(Provider<Router> mRouterProvider,
			Provider<BatchPushNotificationType> mBatchPushNotificationProvider) {
		this.mRouterProvider = mRouterProvider;
		this.mBatchPushNotificationProvider = mBatchPushNotificationProvider;
	}

	public static MembersInjector<SplashScreenActivity> create(Provider<Router> mRouterProvider,
			Provider<BatchPushNotificationType> mBatchPushNotificationProvider) {
		return new SplashScreenActivity_MembersInjector(mRouterProvider, mBatchPushNotificationProvider);
	}

	@Override
	public void injectMembers(SplashScreenActivity instance) {
		// Both providers are queried on every injectMembers call, so whether instances are shared
		// depends on how the providers are scoped.
		injectMRouter(instance, mRouterProvider.get());
		injectMBatchPushNotification(instance, mBatchPushNotificationProvider.get());
	}

	// Assigns the field directly with no null check, so a null Router is stored as it is.
	public static void injectMRouter(SplashScreenActivity instance, Router mRouter) {
		instance.mRouter = mRouter;
	}

	public static void injectMBatchPushNotification(SplashScreenActivity instance,
			BatchPushNotificationType mBatchPushNotification) {
		instance.mBatchPushNotification = mBatchPushNotification;
	}
}
