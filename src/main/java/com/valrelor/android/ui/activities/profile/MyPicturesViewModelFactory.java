/*
 * Creates the screen's view model as a Kotlin two-argument function, taking an environment and a
 * lifecycle scope provider, and returns a new MyPicturesViewModel built from both. The single
 * shared INSTANCE is passed to attachViewModel.
 */
package com.valrelor.android.ui.activities.profile;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.viewmodels.profile.MyPicturesViewModel;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyPicturesViewModelFactory extends Lambda implements Function2<Environment, AndroidLifecycleScopeProvider, MyPicturesViewModel> {

    public static final MyPicturesViewModelFactory INSTANCE = new MyPicturesViewModelFactory();

    MyPicturesViewModelFactory() {
        // Passes 2 to Kotlin's Lambda as the arity, matching the two arguments of invoke.
        super(2);
    }

    @Override
    public final MyPicturesViewModel invoke(final Environment environment, final AndroidLifecycleScopeProvider scopeProvider){
        return new MyPicturesViewModel(environment, scopeProvider);
    }
}
