/*
 * Application base that builds one app-wide Hilt component from the application context and
 * injects the application into it at startup. The component manager holds the builder and hands
 * out the same component on each request; onCreate fetches it, injects, and only then runs normal
 * startup.
 */
package com.valrelor.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnceApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component, by which time this
   * application object is fully constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerOnceApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_OnceApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // OnceApplication extends Hilt_OnceApplication
    ((OnceApplication_GeneratedInjector) generatedComponent()).injectOnceApplication(UnsafeCasts.<OnceApplication>unsafeCast(this));
    super.onCreate();
  }
}
