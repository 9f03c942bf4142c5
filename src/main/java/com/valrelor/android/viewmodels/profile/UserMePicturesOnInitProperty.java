/*
 * Reads the pictures of a UserMe through the stateless INSTANCE. Only get does work; getName,
 * getOwner and getSignature return constants naming that getter for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference for UserMe.getPictures. The signature says the getter returns a
 * java.util.List.
 */
final class UserMePicturesOnInitProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserMePicturesOnInitProperty();

    @Override
    public final Object get(Object obj) {
        // The argument must be a non-null UserMe; otherwise this throws ClassCastException or
        // NullPointerException.
        return ((UserMe) obj).getPictures();
    }

    @Override
    public final String getName() {
        return "pictures";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getPictures()Ljava/util/List;";
    }
}
