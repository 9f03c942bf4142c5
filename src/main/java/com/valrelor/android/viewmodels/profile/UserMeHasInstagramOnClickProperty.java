/*
 * Reads whether a UserMe has Instagram, exposed as a Kotlin property reference through a single
 * static INSTANCE. get does the work by casting its argument to UserMe and calling
 * getHasInstagram. Name, owner and signature only describe that getter.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Second reference to the same getter as UserMeHasInstagramOnUpdateProperty. Both are independent
 * singletons, each held in its own INSTANCE.
 */
final class UserMeHasInstagramOnClickProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserMeHasInstagramOnClickProperty();

    @Override
    public final Object get(Object obj) {
        // A non-UserMe argument throws ClassCastException; the boolean result is boxed to Boolean.
        return ((UserMe) obj).getHasInstagram();
    }

    @Override
    public final String getName() {
        return "hasInstagram";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getHasInstagram()Z";
    }
}
