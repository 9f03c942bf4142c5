/*
 * Supplies an OnceDBType that OnceApplicationModule builds from an Android Context. get() resolves
 * the Context provider, passes the Context to the static provideOnceDB, and that method rejects a
 * null database.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.libs.database.OnceDBType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideOnceDBFactory implements Factory<OnceDBType> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  public OnceApplicationModule_ProvideOnceDBFactory(OnceApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnceDBType get() {
    // The Context is resolved on each call and the module method runs again, because this class
    // does not keep the returned OnceDBType.
    return provideOnceDB(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvideOnceDBFactory create(OnceApplicationModule module,
      Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvideOnceDBFactory(module, contextProvider);
  }

  public static OnceDBType provideOnceDB(OnceApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnceDB(context));
  }
}
