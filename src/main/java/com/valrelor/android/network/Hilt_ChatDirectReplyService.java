/*
 * Base for ChatDirectReplyService that sets its injected fields before the IntentService starts:
 * onCreate calls inject before super.onCreate, so they are ready before any intent is handled.
 * inject fetches the service component through the lazily created component manager and runs
 * injectChatDirectReplyService once; the injected flag turns later calls into no-ops.
 */
package com.valrelor.android.network;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatDirectReplyService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatDirectReplyService(String name) {
    super(name);
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // componentManager is volatile, so the unlocked read sees a finished manager, and the second
    // check under the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatDirectReplyService_GeneratedInjector) this.generatedComponent()).injectChatDirectReplyService(UnsafeCasts.<ChatDirectReplyService>unsafeCast(this));
    }
  }
}
