/*
 * Stateless Kotlin property reference, reached through INSTANCE, that maps a UserMe to its crown
 * count. get does the work; name, owner and signature only describe getCrowns.
 */
package com.valrelor.android.viewmodels.signup;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * A function object that reads UserMe.getCrowns, turning each user into its crown count.
 */
final
class UserMeCrownsProperty
    extends PropertyReference1 {
  public static final KProperty1 INSTANCE = (KProperty1)(new UserMeCrownsProperty());

  @Override
  public final Object get(Object it) {
    // The int is boxed to Integer; a non-UserMe argument throws ClassCastException.
    return ((UserMe)it).getCrowns();
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserMe.class);
  }

  @Override
  public final String getName() {
    return "crowns";
  }

  @Override
  public final String getSignature() {
    return "getCrowns()I";
  }
}
