/*
 * Emits an int on the RxJava 3 PublishSubject passed to the constructor, as a Kotlin function.
 * invoke(Object) narrows the value through Number and calls invoke(int), which boxes it again for
 * onNext. getOwner, getName and getSignature describe onNext for reflection.
 */
package com.valrelor.android.viewmodels.subscription;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to onNext of the PublishSubject passed in. It forwards each trial period to the
 * initExplainsText subject.
 */
final class InitExplainsTextFunction extends FunctionReference implements Function1 {
   /**
    * A non-Number argument throws ClassCastException; a Double of 1.9 would become 1 because
    * intValue truncates.
    */
   public final Object invoke(Object value) {
      // A null value here would throw NullPointerException during unboxing.
      invoke(((Number) value).intValue());
      return Unit.INSTANCE;
   }

   /**
    * onNext runs on whatever thread the pipeline emits on. No scheduler is switched in this class.
    */
   public final void invoke(int p1) {
      ((PublishSubject)this.receiver).onNext(p1);
   }

   InitExplainsTextFunction(PublishSubject receiver) {
      // Arity 1; the subject is kept as receiver and cast back on each call.
      super(1, receiver);
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PublishSubject.class);
   }

   public final String getName() {
      return "onNext";
   }

   public final String getSignature() {
      return "onNext(Ljava/lang/Object;)V";
   }
}
