package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.utils.BooleanUtils;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * Stateless predicate wrapping BooleanUtils.isFalse; one shared instance is kept since it captures
 * nothing.
 */
final class PickLocationDialogViewModel$5 extends g implements b_2 {
    public static final PickLocationDialogViewModel$5 INSTANCE;

    @Override
    public final Object invoke(Object o) {
        return this.invoke((Boolean)o);
    }

    /**
     * Takes a boxed Boolean so a null value can be handed on to isFalse.
     */
    public final boolean invoke(Boolean p1) {
        return BooleanUtils.isFalse(p1);
    }

    static {
        // Built once when the class loads and reused everywhere.
        PickLocationDialogViewModel$5 instance = new PickLocationDialogViewModel$5();
        INSTANCE = instance;
    }

    PickLocationDialogViewModel$5() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isFalse";
    }

    @Override
    public final d getOwner() {
        return m.a(BooleanUtils.class);
    }

    @Override
    public final String getSignature() {
        return "isFalse(Ljava/lang/Boolean;)Z";
    }
}
