/*
 * Walks one new user through every sign-up step, from the phone number to the main screen, against
 * a stub server seeded with a nearby user and a config that turns on the refreshed sign-up with a
 * paywall. Screens inside the auth activity are reached with Auth.at and filled through their
 * bindings. Screens the app starts for a result (cookie picker, camera, crop, match, paywall) are
 * captured with AppRun.nextIntent, driven by hand, and their results handed back with
 * receiveResult. The final assertions read the created user from the server's state, checking each
 * value typed along the way and the saved token.
 */
package com.valrelor.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.chip.Chip;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.databinding.FragmentDiscoverYourMatchBinding;
import com.valrelor.android.databinding.FragmentSignupAgeRangeV2Binding;
import com.valrelor.android.databinding.FragmentSignupAgeUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupCookiesBinding;
import com.valrelor.android.databinding.FragmentSignupEmailUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupFirstNameUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupGenderUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupLocationV2Binding;
import com.valrelor.android.databinding.FragmentSignupPictureUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupSelectionBinding;
import com.valrelor.android.databinding.FragmentSignupSexualityUserV2Binding;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.match.ui.matchv3.SignupMatchActivity;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeFragment;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeFragment;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesFragment;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderFragment;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationFragment;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityFragment;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsFragment;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.User;

/** A new install signs up by phone through every step. */
@RunWith(AppRunner.class)
public class SignupTest {

    /**
     * Shared with any other test in the class and closed once they have all run.
     */
    private static final StubServer SERVER = AppRun.startServer();
    /**
     * The full number the app must build from the "612345678" typed later; the server files the
     * SMS and the new user under it.
     */
    private static final String PHONE = "+33612345678";

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Lets 600 ms of app time pass before looking, then returns the first chip whose text equals
     * the label exactly. contentEquals compares the chip's CharSequence without turning it into a
     * String. When nothing matches, the error lists every chip found.
     */
    private static Chip chip(FragmentSignupSelectionBinding selection, String text) {
        Auth.wait(600);
        for (Chip chip : Auth.all(selection.chipsContainer, Chip.class)) {
            if (text.contentEquals(chip.getText())) {
                return chip;
            }
        }
        throw new AssertionError("no chip " + text + " in " + Auth.all(selection.chipsContainer, Chip.class));
    }

    @Test
    public void signsUpByPhone() {
        // Someone to be matched with, in Lyon too.
        User tom = SERVER.state().userByToken(SERVER.state().createUser("Tom", "m", 30));
        // About 0.004 degrees of latitude and longitude from the device position simulated below,
        // so Tom is close to the new user.
        tom.lat = 45.76;
        tom.lon = 4.84;
        // The app config asks for the sign-up paywall after the first match, for women.
        ((ObjectNode) SERVER.state().appConfig().get("features")).putObject("refreshed_signup")
                .put("enabled", true).put("paywall", "after_match").put("paywall_enabled_for", "w");
        AppRun.launch();
        Activity auth = AppRun.next();
        assertEquals(AuthActivity.class, auth.getClass());

        Auth.signupWithPhone(auth, "612345678");

        Auth.at(auth, VerifyPhoneSignupFragment.class);
        String sms = SERVER.state().lastSms(PHONE);
        assertNotNull(sms);
        Auth.receiveSms("Your code: " + sms);

        FragmentSignupEmailUserV2Binding email = Auth.at(auth, SignupEmailFragment.class);
        Auth.type(email.email, "zoe@example.com");
        Auth.click(email.sendEmailButton);

        FragmentSignupFirstNameUserV2Binding firstName = Auth.at(auth, SignupFirstNameFragment.class);
        Auth.type(firstName.firstName, "Zoe");
        Auth.click(firstName.sendFirstNameButton);

        FragmentSignupAgeUserV2Binding age = Auth.at(auth, SignupAgeFragment.class);
        Auth.type(age.age, "27");
        Auth.click(age.sendAgeButton);

        FragmentSignupGenderUserV2Binding gender = Auth.at(auth, SignupGenderFragment.class);
        Auth.check(gender.womanRadioButton);
        Auth.click(gender.sendGenderButton);

        // Use my location: the device knows where it is.
        FragmentSignupLocationV2Binding location = Auth.at(auth, SignupLocationFragment.class);
        // The permission is granted before the click, so the location step can read a position
        // straight away. The fix carries the current time, and simulateLocation makes it the
        // location manager's latest one.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.764);
        here.setLongitude(4.8357);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The first child of the layout root is the control that uses the device location.
        Auth.click(((ViewGroup) location.getRoot()).getChildAt(0));

        FragmentSignupSelectionBinding hobbies = Auth.at(auth, HobbiesFragment.class);
        // Chips are picked by their shown labels. The server is later expected to hold them
        // lower-cased, as "hiking" and "music".
        Auth.check(chip(hobbies, "Hiking"));
        Auth.check(chip(hobbies, "Music"));
        Auth.click(hobbies.nextButton);

        FragmentSignupSelectionBinding travels = Auth.at(auth, TravelsFragment.class);
        Auth.wait(600);
        // Any travel will do: only the count of one is checked at the end.
        Auth.check(Auth.all(travels.chipsContainer, Chip.class).get(0));
        Auth.click(travels.nextButton);

        // A cookie (prompt): an empty one opens PickCookiesActivity, the answer comes back.
        FragmentSignupCookiesBinding cookies = Auth.at(auth, SignupCookiesFragment.class);
        // An empty prompt row starts another activity. Its intent is taken and started by hand.
        Auth.click(cookies.promptsLinearLayout.getChildAt(0));
        Intent pickIntent = AppRun.nextIntent();
        Activity pick = AppRun.start(pickIntent);
        RecyclerView questions = pick.findViewById(R.id.cookies_recycler);
        // The list is measured and laid out by hand so that its rows have views to click.
        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        // Clicks the second view Auth.all finds in the list, then fills and confirms the dialog
        // that opens.
        Auth.click(Auth.all(questions, View.class).get(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Auth.type(dialog.findViewById(R.id.cookie), "Coffee and a long walk");
        Auth.click(dialog.findViewById(R.id.addBiscuit));
        // The picker's result code and data are handed back to the auth activity by hand, as the
        // activity that started it. settle lets the prompt step show the answer.
        shadowOf(auth).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppRun.settle();
        Auth.click(cookies.imDonePromptsOnceTextCenteredButton);

        // A picture from the camera (through the FileProvider), then cropped.
        FragmentSignupPictureUserV2Binding pictures = Auth.at(auth, SignupPicturesFragment.class);
        // Both permissions are granted up front, so the camera option starts the capture without
        // asking.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Auth.click(pictures.picturesRecycler.findViewById(R.id.containerSquaredPictureRelativeLayout));
        // The bottom sheet is found by its "add_picture" tag in the auth activity's support
        // fragment manager.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) auth).getSupportFragmentManager().findFragmentByTag("add_picture");
        Auth.click(sheet.requireView().findViewById(R.id.fromCamera));
        Intent camera = AppRun.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a photo to the URI the app passed as EXTRA_OUTPUT. The RESULT_OK reply can then
        // carry an empty intent, since the picture is already in that file.
        Auth.takePhoto(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppRun.settle();
        // The crop screen is only started after the camera result is handled, so its intent is
        // taken after settling.
        Intent crop = AppRun.nextIntent();
        shadowOf(auth).receiveResult(crop, Activity.RESULT_OK, Auth.crop(crop));
        AppRun.settle();
        Auth.click(pictures.nextOnceTextCenteredButton);

        FragmentSignupSexualityUserV2Binding sexuality = Auth.at(auth, SignupSexualityFragment.class);
        Auth.check(sexuality.menSexuality);
        Auth.click(sexuality.nextbutton);

        FragmentSignupAgeRangeV2Binding ageRange = Auth.at(auth, SignupAgeRangeFragment.class);
        // The range is left as offered. The end of the test expects 26 to 34 to be stored for the
        // age 27.
        Auth.click(ageRange.nextbutton);

        // The account is created (POST v2/users) while the texts fade in.
        FragmentDiscoverYourMatchBinding discover = Auth.at(auth, SignupDiscoverYourMatchFragment.class);
        // Four waits of 1600 ms, 6400 ms of app time in all, for the texts to appear and the
        // account request to finish before Next is clicked.
        for (int i = 0; i < 4; i++) {
            Auth.wait(1600);
        }
        Auth.click(discover.nextButton);

        // The first match (GET v1/match) is shown after the 3 s countdown.
        Auth.at(auth, SignupFirstMatchFragment.class);
        // 4000 ms passes the 3 s countdown, after which the match screen is started.
        Auth.wait(4000);
        Intent matchIntent = AppRun.nextIntent();
        Activity match = AppRun.start(matchIntent);
        assertEquals(SignupMatchActivity.class, match.getClass());
        // Backing out of the match screen produces the result that is passed back to the auth
        // activity.
        match.onBackPressed();
        shadowOf(auth).receiveResult(matchIntent, shadowOf(match).getResultCode(), shadowOf(match).getResultIntent());
        AppRun.settle();

        // The paywall (Play's store answers unpaid): closed without buying.
        Intent paywallIntent = AppRun.nextIntent();
        Activity paywall = AppRun.start(paywallIntent);
        assertEquals(SignupPaywallActivity.class, paywall.getClass());
        // Closing without buying is the path the test follows to the congratulations step.
        Auth.click(paywall.findViewById(R.id.close_button));
        shadowOf(auth).receiveResult(paywallIntent, shadowOf(paywall).getResultCode(), shadowOf(paywall).getResultIntent());
        AppRun.settle();

        // The congratulations fragment is shown first, and the main activity is the next one
        // started.
        Auth.at(auth, SignupCongratsFragment.class);
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());

        User zoe = SERVER.state().userByPhone(PHONE);
        assertNotNull(zoe);
        assertEquals("zoe@example.com", zoe.email);
        assertEquals("Zoe", zoe.firstName);
        assertEquals(27, zoe.age);
        assertEquals("w", zoe.gender);
        assertEquals("m", zoe.interestedIn);
        // Compared with a tolerance of 0.001, so the stored latitude must come from the simulated
        // 45.764 fix.
        assertEquals(45.764, zoe.lat, 0.001);
        assertEquals(List.of("hiking", "music"), zoe.hobbies);
        assertEquals(1, zoe.travels.size());
        assertEquals("Coffee and a long walk", zoe.prompts.values().iterator().next());
        assertEquals(1, zoe.pictures.size());
        // The age range that was left untouched is stored as 26 to 34.
        assertEquals(Integer.valueOf(26), zoe.matchAgeMin);
        assertEquals(Integer.valueOf(34), zoe.matchAgeMax);
        // The token the app saved must resolve to the newly created user.
        assertEquals(zoe, SERVER.state().userByToken(
                PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null)));
    }
}
