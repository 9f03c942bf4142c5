/*
 * Emits an int on the RxJava 3 PublishSubject given to the constructor, through a Kotlin
 * Function1. The untyped invoke converts its argument with intValue and calls the typed invoke,
 * which calls onNext on the stored receiver. The other methods return constants describing onNext.
 */
package com.valrelor.android.viewmodels.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * This works the same way as the NumberOfCrownsFunction class but is bound to the next wording
 * subject, so each delayed crown count is forwarded there.
 */
final
class ShowNextWordingFunction
    extends FunctionReference
    implements Function1 {
  /**
   * The subject receives a boxed Integer, never the original Number type.
   */
  public final void invoke(int value) {
    ((io.reactivex.rxjava3.subjects.PublishSubject)this.receiver).onNext(value);
  }

  public KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.rxjava3.subjects.PublishSubject.class);
  }

  public String getName() {
    return "onNext";
  }

  public String getSignature() {
    return "onNext(Ljava/lang/Object;)V";
  }

  /**
   * It unboxes through Number and returns the Unit value, and the result is not used.
   */
  @Override
  public Object invoke(Object value) {
    // A Long of 5 arrives as Integer 5; a non-Number throws ClassCastException and null throws
    // NullPointerException.
    this.invoke(((Number)value).intValue());
    return Unit.INSTANCE;
  }

  ShowNextWordingFunction(io.reactivex.rxjava3.subjects.PublishSubject subject) {
    // Arity 1; the subject becomes this.receiver.
    super(1, subject);
  }
}
