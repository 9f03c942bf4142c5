package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.settings.WarningDialogParams;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Forwards each WarningDialogParams to onNext on the receiver given to the constructor. The
 * argument is cast from Object, so other types throw ClassCastException.
 */
final class MyPicturesViewModel$8 extends g implements b_2 {
    MyPicturesViewModel$8(io.reactivex.h.b_2 subject) {
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final d getOwner() {
        return kotlin.c.b.m.a(io.reactivex.h.b_2.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((WarningDialogParams) obj);
        return m.a;
    }

    public final void invoke(WarningDialogParams warningDialogParams) {
        // The argument is handed to h.b under the name "p1" before being forwarded.
        h.b(warningDialogParams, "p1");
        ((io.reactivex.h.b_2) this.receiver).onNext(warningDialogParams);
    }
}
