/*
 * Dagger factory that asks the module for a ChatHelper built from a Context, fetching the Context
 * fresh on each get and storing no result.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.network.websocket.ChatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideChatHelperFactory implements Factory<ChatHelper> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  public OnceApplicationModule_ProvideChatHelperFactory(OnceApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatHelper get() {
    // Each call yields whatever the module returns for that call; this factory itself keeps no
    // instance between calls.
    return provideChatHelper(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvideChatHelperFactory create(OnceApplicationModule module, Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvideChatHelperFactory(module, contextProvider);
  }

  public static ChatHelper provideChatHelper(OnceApplicationModule instance, Context context) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatHelper(context));
  }
}
