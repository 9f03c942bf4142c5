/*
 * Does the same work as the chat receiver's injector, but for the general receiver. injectMembers
 * pulls an Environment from the provider and assigns it to the protected field through the static
 * setter, which can also be called on its own.
 */
package com.valrelor.android.network.push;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearStackedNotificationsBroadcastReceiver_MembersInjector implements MembersInjector<ClearStackedNotificationsBroadcastReceiver> {
  private final Provider<Environment> mEnvironmentProvider;

  public ClearStackedNotificationsBroadcastReceiver_MembersInjector(
      Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<ClearStackedNotificationsBroadcastReceiver> create(
      Provider<Environment> mEnvironmentProvider) {
    return new ClearStackedNotificationsBroadcastReceiver_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(ClearStackedNotificationsBroadcastReceiver instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(ClearStackedNotificationsBroadcastReceiver instance,
      Environment mEnvironment) {
    // This direct assignment needs the field to be visible from this package, so making
    // mEnvironment private would break injection.
    instance.mEnvironment = mEnvironment;
  }
}
