/*
 * Unbound Kotlin function reference to the static UCrop.getOutput, shared as one INSTANCE. Because
 * the member is static, the owner is UCrop and the signature takes the Intent as a parameter, so
 * the intent arrives as the argument rather than as a receiver. The Object-typed invoke casts and
 * delegates to the typed overload.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Maps a result intent to the output Uri through UCrop.getOutput; the value returned may be null,
 * which the next consumer rejects.
 */
final class GetUCropOutputReference
extends FunctionReference
implements Function1 {
    public static final GetUCropOutputReference INSTANCE;
    static {
        GetUCropOutputReference getUCropOutputReference;
        INSTANCE = getUCropOutputReference = new GetUCropOutputReference();
    }

    GetUCropOutputReference() {
        // Arity 1 for the single intent argument, with nothing bound.
        super(1);
    }

    @Override
    public final String getName() {
        return "getOutput";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UCrop.class);
    }

    @Override
    public final String getSignature() {
        return "getOutput(Landroid/content/Intent;)Landroid/net/Uri;";
    }

    public final Uri invoke(Intent p1) {
        // A null intent fails the check before it is handed to UCrop.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return UCrop.getOutput(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Intent argument throws ClassCastException here.
        return invoke((Intent) p1);
    }
}
