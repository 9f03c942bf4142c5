/*
 * Unbound Kotlin function reference to BooleanUtils.isTrue, used as a predicate over Boolean
 * values. The Object-typed invoke casts without unboxing and returns the typed result boxed, so a
 * null Boolean reaches isTrue unchanged and the answer for it depends on that method alone. The
 * static block fills INSTANCE when the class loads.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.utils.BooleanUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stateless predicate wrapping BooleanUtils.isTrue; one shared instance is kept since it captures
 * nothing.
 */
final class PickLocationIsTrueReference extends FunctionReference implements Function1 {
    public static final PickLocationIsTrueReference INSTANCE;

    @Override
    public final Object invoke(Object o) {
        // A non-Boolean argument throws ClassCastException here.
        return this.invoke((Boolean)o);
    }

    /**
     * Takes a boxed Boolean so a null value can be handed on to isTrue.
     */
    public final boolean invoke(Boolean p1) {
        return BooleanUtils.isTrue(p1);
    }

    static {
        // Built once when the class loads and reused everywhere.
        PickLocationIsTrueReference instance = new PickLocationIsTrueReference();
        INSTANCE = instance;
    }

    PickLocationIsTrueReference() {
        // Arity 1 and no bound receiver, since isTrue is called statically.
        super(1);
    }

    @Override
    public final String getName() {
        return "isTrue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BooleanUtils.class);
    }

    @Override
    public final String getSignature() {
        // The signature takes a boxed Boolean, which matches the typed invoke.
        return "isTrue(Ljava/lang/Boolean;)Z";
    }
}
