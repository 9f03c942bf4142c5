/*
 * Shared Kotlin property reference whose get reads the intent of an activity result, while name,
 * owner and signature identify the getter for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to ActivityResult.getIntent, used to map a result to its intent after the
 * non-null intent filter has run.
 */
final class GalleryResultIntentProperty
extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new GalleryResultIntentProperty();

    GalleryResultIntentProperty() {
    }

    @Override
    public final Object get(Object object) {
        // No null check: a null argument throws NullPointerException, a non-ActivityResult
        // argument throws ClassCastException, and a result with no intent yields null.
        return ((ActivityResult)object).getIntent();
    }

    @Override
    public final String getName() {
        return "intent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityResult.class);
    }

    @Override
    public final String getSignature() {
        return "getIntent()Landroid/content/Intent;";
    }
}
