/*
 * Fills ChatDirectReplyService's two injected fields from providers. injectMembers asks each
 * provider for a value on every call, the environment first and then the current user. It writes
 * both values straight into the service's protected fields. The static inject methods set a single
 * field from a value already in hand and do not touch the providers.
 */
package com.valrelor.android.network;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDirectReplyService_MembersInjector implements MembersInjector<ChatDirectReplyService> {
  private final Provider<Environment> mEnvironmentProvider;

  private final Provider<CurrentUserType> mCurrentUserProvider;

  public ChatDirectReplyService_MembersInjector(Provider<Environment> mEnvironmentProvider,
      Provider<CurrentUserType> mCurrentUserProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  /**
   * Equivalent to the constructor: the providers are only stored here, and nothing is asked of
   * them until injectMembers runs.
   */
  public static MembersInjector<ChatDirectReplyService> create(
      Provider<Environment> mEnvironmentProvider, Provider<CurrentUserType> mCurrentUserProvider) {
    return new ChatDirectReplyService_MembersInjector(mEnvironmentProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(ChatDirectReplyService instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMEnvironment(ChatDirectReplyService instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }

  public static void injectMCurrentUser(ChatDirectReplyService instance,
      CurrentUserType mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
