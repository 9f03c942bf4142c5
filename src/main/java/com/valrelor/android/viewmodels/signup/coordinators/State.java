/*
 * Lists every screen of the login and sign-up flows plus the END marker, and offers equality
 * predicates for the sign-up screens. Each static isX method delegates to the method of the same
 * name on the single Companion instance, which rejects null and compares by identity.
 */
package com.valrelor.android.viewmodels.signup.coordinators;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The four LOGIN_ constants are never produced as a successor by LoginSignupCoordinator; passed in
 * as the current state, they lead to END.
 */
public enum State {
	LOGIN_PHONE_FLOW,
	LOGIN_FB_FLOW,
	LOGIN_PHONE_NUMBER,
	LOGIN_PHONE_CODE,
	SIGN_UP_PHONE_FLOW,
	SIGN_UP_FB_FLOW,
	SIGN_UP_PHONE_NUMBER,
	SIGN_UP_PHONE_CODE,
	FIRST_NAME,
	AGE,
	GENDER,
	SEXUALITY,
	LOCATION,
	PICTURE,
	MATCH,
	EMAIL,
	CROWN,
	/**
	 * Terminal value: every unmatched case in LoginSignupCoordinator returns it, and END itself
	 * maps to END again.
	 */
	END;

	/**
	 * The single Companion instance, built through the marker constructor; the null marker
	 * argument is ignored.
	 */
	public static final State.Companion Companion = new State.Companion((DefaultConstructorMarker)null);

	/**
	 * Static entry point for Java callers, giving the same result as Companion.isAge; the other
	 * static predicates below follow the same pattern.
	 */
	public static final boolean isAge(State state) {
		return Companion.isAge(state);
	}

	public static final boolean isCrown(State state) {
		return Companion.isCrown(state);
	}

	public static final boolean isEmail(State state) {
		return Companion.isEmail(state);
	}

	public static final boolean isFirstName(State state) {
		return Companion.isFirstName(state);
	}

	public static final boolean isGender(State state) {
		return Companion.isGender(state);
	}

	public static final boolean isLocation(State state) {
		return Companion.isLocation(state);
	}

	public static final boolean isMatch(State state) {
		return Companion.isMatch(state);
	}

	public static final boolean isPicture(State state) {
		return Companion.isPicture(state);
	}

	public static final boolean isSexuality(State state) {
		return Companion.isSexuality(state);
	}

	public static final boolean isSignUpPhoneCode(State state) {
		return Companion.isSignUpPhoneCode(state);
	}

	public static final boolean isSignUpPhoneNumber(State state) {
		return Companion.isSignUpPhoneNumber(state);
	}

	/**
	 * Holds the predicates; there are none for the login states, SIGN_UP_PHONE_FLOW,
	 * SIGN_UP_FB_FLOW or END.
	 */
	public static final class Companion {
		public final boolean isSignUpPhoneNumber(State state) {
			// A null state throws from Kotlin's parameter check instead of returning false; every
			// predicate here behaves the same way.
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.SIGN_UP_PHONE_NUMBER;
		}

		public final boolean isSignUpPhoneCode(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.SIGN_UP_PHONE_CODE;
		}

		public final boolean isFirstName(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.FIRST_NAME;
		}

		public final boolean isAge(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.AGE;
		}

		public final boolean isGender(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.GENDER;
		}

		public final boolean isSexuality(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.SEXUALITY;
		}

		public final boolean isLocation(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.LOCATION;
		}

		public final boolean isPicture(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.PICTURE;
		}

		public final boolean isMatch(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.MATCH;
		}

		public final boolean isEmail(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.EMAIL;
		}

		public final boolean isCrown(State state) {
			Intrinsics.checkParameterIsNotNull(state, "state");
			return state == State.CROWN;
		}

		private Companion() {
		}

		/**
		 * Overload taking the marker, used by the Companion field initializer; it delegates to the
		 * private no-argument constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
