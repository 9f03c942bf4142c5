/*
 * Bound Kotlin function that emits an int on an RxJava 3 PublishSubject. invoke(Object) narrows
 * the argument to int and hands it to invoke(int), which boxes it again for onNext. The subject
 * passed to the constructor is the only state.
 */
package com.valrelor.android.viewmodels.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * This pushes an int into the subject it was built with; the boxed value is unboxed through
 * Number, so any numeric type is accepted.
 */
final
class NumberOfCrownsFunction
    extends FunctionReference
    implements Function1 {
  /**
   * The int is autoboxed to Integer for onNext, whatever numeric type came in.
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
   * This is the generic entry point; it returns the Unit value because the function's result is
   * ignored.
   */
  @Override
  public Object invoke(Object value) {
    // A Double of 2.7 becomes 2 because intValue truncates; a null argument throws
    // NullPointerException.
    this.invoke(((Number)value).intValue());
    return Unit.INSTANCE;
  }

  NumberOfCrownsFunction(io.reactivex.rxjava3.subjects.PublishSubject subject) {
    // Arity 1 and the subject, stored as receiver.
    super(1, subject);
  }
}
