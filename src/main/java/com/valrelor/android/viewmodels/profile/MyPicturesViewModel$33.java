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
final class MyPicturesViewModel$33
extends FunctionReference
implements Function1 {
    public static final MyPicturesViewModel$33 INSTANCE;
    static {
        MyPicturesViewModel$33 myPicturesViewModel$33;
        INSTANCE = myPicturesViewModel$33 = new MyPicturesViewModel$33();
    }

    MyPicturesViewModel$33() {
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
        return invoke((Intent) p1);
    }
}
