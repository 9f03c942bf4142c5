/*
 * Hands the ChatMatchViewModel key string to Dagger through one shared, stateless factory.
 * create() returns the same instance every time, and provide() delegates to KeyModule, throwing if
 * that method returns null.
 */
package com.valrelor.android.v3.features.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatMatchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM
   * initializes it exactly once, even when threads reach it at the same time.
   */
  private static final class InstanceHolder {
    private static final ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
