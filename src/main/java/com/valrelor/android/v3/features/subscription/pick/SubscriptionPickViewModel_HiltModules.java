/*
 * Registers SubscriptionPickViewModel with two Dagger multibindings. KeyModule adds the view
 * model's class name to a set of strings, and BindsModule maps that same name to the view model,
 * typed as a ViewModel.
 */
package com.valrelor.android.v3.features.subscription.pick;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionPickViewModel_HiltModules {
	private SubscriptionPickViewModel_HiltModules() { }

	@dagger.Module
	public static final class KeyModule {
		private KeyModule() { }

		@Provides
		@IntoSet
		public static String provide() {
			return "com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel";
		}
	}

	@dagger.Module
	public abstract static class BindsModule {
		private BindsModule() { }

		/**
		 * The map key is the same string that KeyModule returns.
		 */
		@Binds
		@IntoMap
		@StringKey("com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel")
		public abstract ViewModel binds(SubscriptionPickViewModel vm);
	}
}
