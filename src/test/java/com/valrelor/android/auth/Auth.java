/*
 * Acts on AuthActivity's navigation steps for the tests. at waits for a step fragment and returns
 * its data binding, type, check and click change a view and then settle, and signupWithPhone
 * chains these from the welcome step to sending a phone number. Other helpers play the outside
 * apps the flow calls: Facebook's log-in activity, the camera, uCrop and the SMS Retriever
 * broadcast. Each one writes the files or results the app asks for.
 */
package com.valrelor.android.auth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.valrelor.android.R;
import com.valrelor.android.AppRun;

/** What a person does on the sign-up and log-in screens of AuthActivity. */
final class Auth {

    private Auth() {
    }

    /** The step AuthActivity shows now. */
    static Fragment step(Activity auth) {
        return ((FragmentActivity) auth).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Waits until AuthActivity shows the step, and returns its binding. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B at(Activity auth, Class<? extends Fragment> type) {
        // Up to 10 settle rounds of about one second each give a step roughly ten seconds to
        // appear, stopping as soon as it does.
        for (int i = 0; i < 10 && !type.isInstance(step(auth)); i++) {
            AppRun.settle();
        }
        // On failure, the message shows the step actually present and the screen's text.
        assertTrue("expected " + type.getSimpleName() + " but was " + step(auth) + "\n" + AppRun.screen(auth),
                type.isInstance(step(auth)));
        // requireView throws if the fragment has no view. The cast is unchecked, so a mismatched
        // binding type fails with ClassCastException where the caller assigns it.
        return (B) DataBindingUtil.getBinding(step(auth).requireView());
    }

    /** Lets the app's timers (delayed posts) run for the time given. */
    static void wait(int millis) {
        // idleFor advances the looper clock, running delayed posts that fall due within millis.
        // settle then waits for background answers.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        AppRun.settle();
    }

    static void type(android.widget.TextView field, String text) {
        // setText fires the field's text watchers, as typing would.
        field.setText(text);
        AppRun.settle();
    }

    static void check(android.widget.CompoundButton box) {
        // setChecked notifies the listener only when the state changes, so a box that is already
        // checked triggers nothing.
        box.setChecked(true);
        AppRun.settle();
    }

    /** The views of the type under the root, in layout order. */
    static <V extends View> java.util.List<V> all(View root, Class<V> type) {
        // Pre-order: the root comes before its descendants, and children come in index order.
        java.util.List<V> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(all(group.getChildAt(i), type));
            }
        }
        return found;
    }

    static void click(View view) {
        // performClick runs the listener even on a disabled view, so this check refuses what a
        // finger could not do.
        assertTrue("not enabled: " + view, view.isEnabled());
        view.performClick();
        AppRun.settle();
    }

    /** From the welcome screen: sign up, accept the terms if asked, by phone; enters the number and sends it. */
    static void signupWithPhone(Activity auth, String number) {
        com.valrelor.android.databinding.FragmentWelcomeSignupV2Binding welcome =
                at(auth, com.valrelor.android.v3.features.signup.welcome.WelcomeFragment.class);
        click(welcome.signUpOnceTextCenteredButton);
        com.valrelor.android.databinding.FragmentSignupFlowChooserV2Binding choose =
                at(auth, com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment.class);
        // The consent boxes appear only on some runs, and both must be ticked before a method can
        // be chosen.
        if (choose.consentLinearLayout.getVisibility() == View.VISIBLE) {
            check(choose.conditionsCheckBox);
            check(choose.sensitiveDataCheckBox);
        }
        click(choose.phoneOnceTextCenteredButton);
        com.valrelor.android.databinding.FragmentSignupPhoneNumberV2Binding phone =
                at(auth, com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment.class);
        // The country prefix is typed before the number, in that order.
        type(phone.countryPrefixEditText, "+33");
        type(phone.phoneNumberEditText, number);
        click(phone.phoneOnceTextCenteredButton);
    }

    /** Facebook's log-in screen (the SDK's FacebookActivity), which the app started for a result: runs it and hands its answer back. */
    static void logInToFacebook(Activity auth) {
        // nextIntent takes the intent the app started for a result. Running that activity and
        // handing its result code and intent back to auth delivers them as the activity result.
        Intent facebook = AppRun.nextIntent();
        Activity screen = AppRun.start(facebook);
        org.robolectric.Shadows.shadowOf(auth).receiveResult(facebook,
                org.robolectric.Shadows.shadowOf(screen).getResultCode(), org.robolectric.Shadows.shadowOf(screen).getResultIntent());
        AppRun.settle();
    }

    /** The camera app: writes a photo where the app asked (a FileProvider URI to the app's pictures folder). */
    static void takePhoto(android.net.Uri output) {
        try {
            // A 64 x 64 RGB image with no alpha channel, which the JPEG writer accepts.
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(image, "jpg", file(output));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** uCrop's screen (native code, not run here): keeps the picture as it is and answers as uCrop does. */
    static Intent crop(Intent request) {
        android.net.Uri input = request.getParcelableExtra("com.yalantis.ucrop.InputUri");
        android.net.Uri output = request.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            // The input is copied to the output, replacing any existing file. The reply carries
            // the output URI under uCrop's extra name.
            java.nio.file.Files.copy(file(input).toPath(), file(output).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Intent().putExtra("com.yalantis.ucrop.OutputUri", output);
    }

    private static java.io.File file(android.net.Uri uri) {
        // A file URI maps to its own path. Any other URI maps by its last segment into the app's
        // external pictures folder, so one ending in IMG_1.jpg becomes IMG_1.jpg there.
        if ("file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath());
        }
        return new java.io.File(AppRun.app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
    }

    /** The SMS the phone receives, handed to the app by Play services' SMS Retriever broadcast. */
    static void receiveSms(String text) {
        Bundle extras = new Bundle();
        // Status SUCCESS and the message text are sent under the SmsRetriever extra keys.
        // Registered receivers get the broadcast when the looper settles.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        AppRun.app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        AppRun.settle();
    }
}
