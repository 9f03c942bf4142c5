/*
 * Unbound Kotlin function reference to BooleanUtils.isFalse, used as a predicate over Boolean
 * values. The Object-typed invoke casts without unboxing and returns the typed result boxed, so a
 * null Boolean reaches isFalse unchanged and the answer for it depends on that method alone. The
 * static block fills INSTANCE when the class loads.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.utils.BooleanUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stateless predicate wrapping BooleanUtils.isFalse; one shared instance is kept since it captures
 * nothing.
 */
final class PickLocationIsFalseReference extends FunctionReference implements Function1 {
    public static final PickLocationIsFalseReference INSTANCE;

    @Override
    public final Object invoke(Object o) {
        // A non-Boolean argument throws ClassCastException here.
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
        PickLocationIsFalseReference instance = new PickLocationIsFalseReference();
        INSTANCE = instance;
    }

    PickLocationIsFalseReference() {
        // Arity 1 and no bound receiver, since isFalse is called statically.
        super(1);
    }

    @Override
    public final String getName() {
        return "isFalse";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BooleanUtils.class);
    }

    @Override
    public final String getSignature() {
        // The signature takes a boxed Boolean, which matches the typed invoke.
        return "isFalse(Ljava/lang/Boolean;)Z";
    }
}
