/*
 * Contract a component implements to fill an AuthActivity's injected fields.
 */
package com.valrelor.android.v3.features.signup;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
