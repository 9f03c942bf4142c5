package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Second reference to the same getter as $72. Both are independent singletons, each held in its
 * own INSTANCE.
 */
final class MyPicturesViewModel$74 extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new MyPicturesViewModel$74();

    @Override
    public final Object get(Object obj) {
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
