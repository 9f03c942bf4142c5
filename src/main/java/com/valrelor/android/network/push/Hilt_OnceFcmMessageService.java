/*
 * Base for OnceFcmMessageService that sets its injected fields in onCreate, before
 * FirebaseMessagingService's own onCreate runs, so they are ready for every later callback. The
 * service component comes from a component manager created once, on first use, under
 * componentManagerLock.
 */
package com.valrelor.android.network.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnceFcmMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager calls it once per
   * instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second call, even after a failed injection,
      // does nothing.
      injected = true;
      ((OnceFcmMessageService_GeneratedInjector) this.generatedComponent()).injectOnceFcmMessageService(UnsafeCasts.<OnceFcmMessageService>unsafeCast(this));
    }
  }
}
