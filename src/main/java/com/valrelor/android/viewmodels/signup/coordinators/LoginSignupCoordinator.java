/*
 * Drives the order of sign-up screens. A caller reports the screen it is on through
 * updateCurrentState. The value passes from a BehaviorSubject through a map that computes the
 * successor, and the successor is pushed onto a PublishSubject that goToNextView exposes. The
 * successor depends on the flow string of the injected CurrentLoginSignupType, "phone" or "fb",
 * and for "fb" on which of age, photo and email the Facebook infos already hold. The two nested
 * FunctionReference classes adapt fetchNextState and PublishSubject.onNext to Kotlin Function1, so
 * NextStateMapper and NextStateConsumer can carry them into the Rx chain; any unrecognised flow or
 * state yields END.
 */
package com.valrelor.android.viewmodels.signup.coordinators;

import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.v3.features.signup.state.FacebookInfos;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LoginSignupCoordinator implements LoginSignupCoordinatorType {

  /**
   * Source of the flow name and the Facebook infos; it is read afresh on every transition, so
   * changes made between steps take effect on the next one.
   */
  private final CurrentLoginSignupType currentLoginSignup;
  /**
   * Output stream of successor states; as a PublishSubject it keeps no history, so a subscriber to
   * goToNextView only sees transitions reported after it subscribed.
   */
  private final PublishSubject<State> nextState;
  /**
   * Input stream fed by updateCurrentState; its only subscriber is the chain built in the
   * constructor, attached before any value arrives.
   */
  private final io.reactivex.subjects.BehaviorSubject<State> state;

  /**
   * The pipeline is wired here once and never disposed, so it lives as long as this coordinator;
   * the Intrinsics calls throw at once if the argument or a created subject is null.
   */
  public LoginSignupCoordinator(CurrentLoginSignupType currentLoginSignup) {
    Intrinsics.checkParameterIsNotNull(currentLoginSignup, "currentLoginSignup");
    this.currentLoginSignup = currentLoginSignup;
    PublishSubject<State> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<State>()");
    this.nextState = subject;
    io.reactivex.subjects.BehaviorSubject<State> stateSubject = io.reactivex.subjects.BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(stateSubject, "BehaviorSubject.create<State>()");
    this.state = stateSubject;

    // Every state pushed into `state` is mapped to its successor and emitted on `nextState`.
    this.state.map((Function<? super State, ? extends State>) new NextStateMapper(
        new NextStateFetcher(this))).subscribe((Consumer<? super State>) new NextStateConsumer(new NextStateForwarder(this.nextState)));
  }

  @Override
  public final void updateCurrentState(State currentState) {
    Intrinsics.checkParameterIsNotNull(currentState, "currentState");
    // Emission runs synchronously, so nextState has emitted the successor on this thread before
    // the method returns. For example, passing GENDER yields SEXUALITY in the phone flow and in
    // every fb path.
    this.state.onNext(currentState);
  }

  @Override
  public final Observable<State> goToNextView() {
    // Returns the subject itself, typed as Observable; subscribe before calling
    // updateCurrentState, or the transition is lost.
    return nextState;
  }

  /**
   * Pure lookup with no side effects; the flow match is case-sensitive, so "Phone" falls through
   * to handleFBFlow and ends at END.
   */
  private State fetchNextState(State state) {
    if (!kotlin.text.StringsKt.equals(this.currentLoginSignup.getFlow(), "phone", false)) {
      return this.handleFBFlow(state);
    }

    // Phone sign-up walks every screen in a fixed order from SIGN_UP_PHONE_FLOW to CROWN,
    // including FIRST_NAME, which the fb paths never visit.
    switch (state) {
      case SIGN_UP_PHONE_FLOW:
        return State.SIGN_UP_PHONE_NUMBER;
      case SIGN_UP_PHONE_NUMBER:
        return State.SIGN_UP_PHONE_CODE;
      case SIGN_UP_PHONE_CODE:
        return State.FIRST_NAME;
      case FIRST_NAME:
        return State.AGE;
      case AGE:
        return State.GENDER;
      case GENDER:
        return State.SEXUALITY;
      case SEXUALITY:
        return State.LOCATION;
      case LOCATION:
        return State.PICTURE;
      case PICTURE:
        return State.MATCH;
      case MATCH:
        return State.EMAIL;
      case EMAIL:
        return State.CROWN;
      // CROWN, END, SIGN_UP_FB_FLOW and the login states all map to END here.
      default:
        return State.END;
    }
  }

  /**
   * Each of the eight branches follows one rule: SIGN_UP_FB_FLOW leads to AGE only when the infos
   * lack an age, then GENDER, SEXUALITY and LOCATION follow. PICTURE follows only when the infos
   * lack a photo, then MATCH, then EMAIL only when they lack an email, then CROWN. A state outside
   * the chosen path, such as AGE when an age is present, returns END.
   */
  private State handleFBFlow(State state) {
    if (!kotlin.text.StringsKt.equals(this.currentLoginSignup.getFlow(), "fb", false)) {
      return State.END;
    }

    // A missing infos object ends the flow here instead of reaching the guards in hasAge, hasPhoto
    // and hasEmail, which would throw.
    if (this.currentLoginSignup.getInfosFacebook() == null) {
      return State.END;
    }

    if (this.hasAge() && this.hasPhoto() && this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.MATCH;
        case MATCH:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (this.hasAge() && this.hasPhoto() && !this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.MATCH;
        case MATCH:
          return State.EMAIL;
        case EMAIL:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (this.hasAge() && !this.hasPhoto() && this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.PICTURE;
        case PICTURE:
          return State.MATCH;
        case MATCH:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (this.hasAge() && !this.hasPhoto() && !this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.PICTURE;
        case PICTURE:
          return State.MATCH;
        case MATCH:
          return State.EMAIL;
        case EMAIL:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (!this.hasAge() && this.hasPhoto() && this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.AGE;
        case AGE:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.MATCH;
        case MATCH:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (!this.hasAge() && this.hasPhoto() && !this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.AGE;
        case AGE:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.MATCH;
        case MATCH:
          return State.EMAIL;
        case EMAIL:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (!this.hasAge() && !this.hasPhoto() && this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.AGE;
        case AGE:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.PICTURE;
        case PICTURE:
          return State.MATCH;
        case MATCH:
          return State.CROWN;
        default:
          return State.END;
      }
    } else if (!this.hasAge() && !this.hasPhoto() && !this.hasEmail()) {
      switch (state) {
        case SIGN_UP_FB_FLOW:
          return State.AGE;
        case AGE:
          return State.GENDER;
        case GENDER:
          return State.SEXUALITY;
        case SEXUALITY:
          return State.LOCATION;
        case LOCATION:
          return State.PICTURE;
        case PICTURE:
          return State.MATCH;
        case MATCH:
          return State.EMAIL;
        case EMAIL:
          return State.CROWN;
        default:
          return State.END;
      }
    }

    switch (state) {
      case SIGN_UP_FB_FLOW:
        return State.AGE;
      case AGE:
        return State.GENDER;
      case GENDER:
        return State.SEXUALITY;
      case SEXUALITY:
        return State.LOCATION;
      case LOCATION:
        return State.PICTURE;
      case PICTURE:
        return State.MATCH;
      case MATCH:
        return State.EMAIL;
      case EMAIL:
        return State.CROWN;
      default:
        return State.END;
    }
  }

  /**
   * Only called after handleFBFlow has checked that the infos are non-null; a null here fails
   * through Intrinsics.throwNpe().
   */
  private boolean hasAge() {
    FacebookInfos infosFacebook = this.currentLoginSignup.getInfosFacebook();
    if (infosFacebook == null) {
      Intrinsics.throwNpe();
    }

    return infosFacebook.getHasAge();
  }

  /**
   * Same guard as hasAge; the photo flag is read from the current infos on every call rather than
   * cached.
   */
  private boolean hasPhoto() {
    FacebookInfos infosFacebook = this.currentLoginSignup.getInfosFacebook();
    if (infosFacebook == null) {
      Intrinsics.throwNpe();
    }

    return infosFacebook.getHasPhoto();
  }

  /**
   * Same guard as hasAge; the email flag is read from the current infos on every call rather than
   * cached.
   */
  private boolean hasEmail() {
    FacebookInfos infosFacebook = this.currentLoginSignup.getInfosFacebook();
    if (infosFacebook == null) {
      Intrinsics.throwNpe();
    }

    return infosFacebook.getHasEmail();
  }

  /**
   * Exposes the injected instance; it is not part of LoginSignupCoordinatorType.
   */
  public final CurrentLoginSignupType getCurrentLoginSignup() {
    return this.currentLoginSignup;
  }

  /**
   * Kotlin bound function reference to fetchNextState with this coordinator as receiver; the name,
   * owner and signature overrides describe the target for Kotlin reflection, while invoke does the
   * work.
   */
  static final class NextStateFetcher extends FunctionReference implements kotlin.jvm.functions.Function1 {

    NextStateFetcher(LoginSignupCoordinator coordinator) {
      super(1, coordinator);
    }

    @Override
    public final String getName() {
      return "fetchNextState";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(LoginSignupCoordinator.class);
    }

    @Override
    public final String getSignature() {
      return "fetchNextState(Lcom/valrelor/android/viewmodels/signup/coordinators/State;)Lcom/valrelor/android/viewmodels/signup/coordinators/State;";
    }

    @Override
    public final Object invoke(Object state) {
      // Rx hands values over as Object; a value that is not a State fails the cast with
      // ClassCastException.
      return invoke((State) state);
    }

    public final State invoke(State state) {
      // A null throws here before fetchNextState runs.
      Intrinsics.checkParameterIsNotNull(state, "p1");
      return ((LoginSignupCoordinator)this.receiver).fetchNextState(state);
    }
  }

  /**
   * Bound reference to onNext of the given subject, so each mapped state is re-emitted on
   * nextState.
   */
  static final class NextStateForwarder extends FunctionReference implements kotlin.jvm.functions.Function1 {

    NextStateForwarder(PublishSubject<State> subject) {
      super(1, subject);
    }

    @Override
    public final Object invoke(Object value) {
      invoke((State) value);
      // Function1 must return a value; Unit passes the non-null check in NextStateConsumer.
      return kotlin.Unit.INSTANCE;
    }

    public final void invoke(State state) {
      Intrinsics.checkParameterIsNotNull(state, "p1");
      ((PublishSubject) this.receiver).onNext(state);
    }

    @Override
    public final String getName() {
      return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PublishSubject.class);
    }

    @Override
    public final String getSignature() {
      return "onNext(Ljava/lang/Object;)V";
    }
  }
}
