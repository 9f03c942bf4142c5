/*
 * Reads the pictures of a UserMe through the single INSTANCE, created when the class loads. get
 * casts and calls getPictures. The other three methods return fixed strings and the owner class
 * and hold no logic.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to UserMe.getPictures, used to map a user to its picture list in a stream.
 */
final class UserMePicturesOnSubmitProperty
extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserMePicturesOnSubmitProperty();

    /**
     * Package-private, so code outside this package reaches the reference only through INSTANCE.
     */
    UserMePicturesOnSubmitProperty() {
    }

    @Override
    public final Object get(Object object) {
        // Null throws NullPointerException, and another type throws ClassCastException.
        return ((UserMe)object).getPictures();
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
