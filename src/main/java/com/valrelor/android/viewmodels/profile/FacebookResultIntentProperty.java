/*
 * Kotlin property reference to the intent of an ActivityResult, held as one shared INSTANCE so a
 * stream can map each result to its intent.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class FacebookResultIntentProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new FacebookResultIntentProperty();

    @Override
    public final Object get(Object obj) {
        // Casts without a null check: a null argument throws NullPointerException and any other
        // type throws ClassCastException.
        return ((ActivityResult) obj).getIntent();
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
        // JVM descriptor of the getter, which Kotlin reflection uses to identify this property.
        return "getIntent()Landroid/content/Intent;";
    }
}
