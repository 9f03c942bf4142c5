/*
 * Defers injection until the activity first has a context. The constructor registers a listener,
 * the listener calls inject(), and inject() pulls the injector from a component that
 * componentManager() builds on first use. Unlike the fragment bases, no context wrapping is done
 * here.
 */
package com.valrelor.android.v3.features.match.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.viewmodels.match.GetAnotherMatchNowViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of GetAnotherMatchNowActivity: owns the activity component, the Hilt view model
 * factory and the injection of its fields.
 */
public abstract class Hilt_GetAnotherMatchNowActivity extends MotherActivity<GetAnotherMatchNowViewModel> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GetAnotherMatchNowActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context-available
    // event, so injection happens before the subclass can use its fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the manager once, even if two threads
    // ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting and never reset, so a repeated context-available event does not
      // inject twice.
      injected = true;
      ((GetAnotherMatchNowActivity_GeneratedInjector) this.generatedComponent()).injectGetAnotherMatchNowActivity(UnsafeCasts.<GetAnotherMatchNowActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
