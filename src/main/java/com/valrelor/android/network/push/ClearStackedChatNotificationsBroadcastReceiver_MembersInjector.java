/*
 * Sets the chat receiver's mEnvironment field from a provider. injectMembers fetches a value from
 * the provider on every call and passes it to the static setter, which can also be called
 * directly.
 */
package com.valrelor.android.network.push;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearStackedChatNotificationsBroadcastReceiver_MembersInjector implements MembersInjector<ClearStackedChatNotificationsBroadcastReceiver> {
  private final Provider<Environment> mEnvironmentProvider;

  public ClearStackedChatNotificationsBroadcastReceiver_MembersInjector(
      Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<ClearStackedChatNotificationsBroadcastReceiver> create(
      Provider<Environment> mEnvironmentProvider) {
    return new ClearStackedChatNotificationsBroadcastReceiver_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(ClearStackedChatNotificationsBroadcastReceiver instance) {
    // get runs once per injection, so each receiver instance gets whatever the provider yields at
    // that moment.
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(ClearStackedChatNotificationsBroadcastReceiver instance,
      Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
