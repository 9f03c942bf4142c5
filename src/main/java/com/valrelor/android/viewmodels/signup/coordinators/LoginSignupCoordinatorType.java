/*
 * Screens report their current state and observe which state to show next.
 */
package com.valrelor.android.viewmodels.signup.coordinators;

import io.reactivex.Observable;

public interface LoginSignupCoordinatorType {
   Observable<State> goToNextView();

   void updateCurrentState(State currentState);
}
