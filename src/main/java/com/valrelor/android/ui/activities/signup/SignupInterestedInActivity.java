/*
 * Second signup step: picks which gender the user wants to match and submits the accumulated
 * signup info. onCreate takes the OnSignupInfoSet from KEY_SIGNUP_INFO, or starts an empty one.
 * The three buttons set one of three mutually exclusive flags and enable continue. Continue shows
 * a loading dialog and sends the info through OnceNetwork, choosing signupUpdate or signupUpdateFb
 * by whether the basic fields are complete. The result comes back through onEventMainThread, which
 * either moves on to SignupPickLocationActivity or shows the error message.
 */
package com.valrelor.android.ui.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherToolbarActivity;
import com.valrelor.android.ui.customview.OnceCheckableTextView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.libs.utils.ToastUtils;

public class SignupInterestedInActivity extends MotherToolbarActivity {
    @BindView(R.id.mStraightMatchButton) OnceCheckableTextView mStraightMatchButton;
    @BindView(R.id.mGayMatchButton) OnceCheckableTextView mGayMatchButton;
    @BindView(R.id.mBisexualMatchButton) OnceCheckableTextView mBisexualMatchButton;
    @BindView(R.id.mContinueButton) OnceTextCenteredButton mContinueButton;

    /**
     * Holds the first step's data and is mutated in place by getSignupInfo before every
     * submission.
     */
    private OnSignupInfoSet signupInfo;

    /**
     * Exactly one of the three flags is true at a time; straight is the default until a button is
     * tapped.
     */
    private boolean straightMatch = true;
    private boolean gayMatch = false;
    private boolean bisexualMatch = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment, R.layout.activity_signup_interested_in);

        if(getIntent().hasExtra("KEY_SIGNUP_INFO")) {
            // With no registration method, tracking reports "Email", matching the first step.
            signupInfo = OnSignupInfoSet.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_INFO"));
            if(signupInfo.registrationMethod != null)
                Segment.getInstance().screen("Interested in screen", "Signup method", signupInfo.registrationMethod);
            else
                Segment.getInstance().screen("Interested in screen", "Signup method", "Email");
        } else {
            signupInfo = new OnSignupInfoSet();
            Segment.getInstance().screen("Interested in screen", "Signup method", "Email");
        }
    }

    @OnClick(R.id.mStraightMatchButton)
    void oStraightMatchClicked() {
        straightMatch = true;
        gayMatch = false;
        bisexualMatch = false;
        updateMatchButtons();
        // Any choice enables continue; there is no way back to a disabled state.
        mContinueButton.setIsEnabled(true);
    }

    @OnClick(R.id.mGayMatchButton)
    void onGayMatchClicked() {
        straightMatch = false;
        gayMatch = true;
        bisexualMatch = false;
        updateMatchButtons();
        mContinueButton.setIsEnabled(true);
    }

    @OnClick(R.id.mBisexualMatchButton)
    void onBisexualMatchClicked() {
        straightMatch = false;
        gayMatch = false;
        bisexualMatch = true;
        updateMatchButtons();
        mContinueButton.setIsEnabled(true);
    }

    /**
     * Mirrors the three flags onto the buttons, so exactly one appears selected.
     */
    private void updateMatchButtons() {
        mStraightMatchButton.setSelected(straightMatch);
        mGayMatchButton.setSelected(gayMatch);
        mBisexualMatchButton.setSelected(bisexualMatch);
    }

    /// API

    @OnClick(R.id.mContinueButton)
    public void onContinueClicked () {
        showLoadingDialog();
        // The full update needs a name, a gender and an age of at least 17. Anything else, such as
        // age 16 or a missing name, goes through signupUpdateFb.
        if(!TextUtils.isEmpty(signupInfo.firstName) &&
                !TextUtils.isEmpty(signupInfo.gender) &&
                signupInfo.age >= 17) {
            OnceNetwork.getInstance().signupUpdate(getSignupInfo());
        } else {
            OnceNetwork.getInstance().signupUpdateFb(getSignupInfo());
        }
    }

    /// GETTER


    public OnSignupInfoSet getSignupInfo() {
        // Straight maps to the opposite code. Any gender other than "m", including null, is
        // treated as "w" and gets "m". For example, "m" straight gives "w".
        if(straightMatch) {
            if("m".equals(signupInfo.gender)) {
                signupInfo.interestedIn = "w";
                Segment.getInstance().track("Interested in", "sex", signupInfo.gender, "sexual orientation", "s");
            } else {
                signupInfo.interestedIn = "m";
                Segment.getInstance().track("Interested in", "sex", signupInfo.gender, "sexual orientation", "s");
            }
        } else if(gayMatch) {
            // Gay keeps the same code. Analytics tags it "g" for "m" and "l" otherwise.
            if("m".equals(signupInfo.gender)) {
                signupInfo.interestedIn = "m";
                Segment.getInstance().track("Interested in", "sex", signupInfo.gender, "sexual orientation", "g");
            } else {
                Segment.getInstance().track("Interested in", "sex", signupInfo.gender, "sexual orientation", "l");
                signupInfo.interestedIn = "w";
            }
        } else {
            // Bisexual always sends "b", whatever the gender.
            Segment.getInstance().track("Interested in", "sex", signupInfo.gender, "sexual orientation", "b");
            signupInfo.interestedIn = "b";
        }
        // Returns the shared object, not a copy, so each call overwrites interestedIn and sends
        // another analytics event.
        return signupInfo;
    }

    /// EVENTS

    public void onEventMainThread(OnceNetwork.SignupUpdateBasicInfoEvent event){
        dismissLoadingDialog();
        // Success needs the event, its response and the response's own flag all to succeed;
        // otherwise the event's message is shown as a long toast.
        if(event.isSuccessfull() && event.getResponse() != null && event.getResponse().isSuccessfull()) {
            Intent intent = new Intent(this, SignupPickLocationActivity.class);
            // Forwards the info carried by the event rather than the local signupInfo.
            intent.putExtra("KEY_SIGNUP_INFO", event.onSignupInfoSet.toParcel());
            ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, (Pair<View, String>[])null).toBundle());
        } else {
            ToastUtils.showToastLong(this, event.getMessage());
        }
    }
}
