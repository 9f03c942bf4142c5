/*
 * Drives the profile's edit screens end to end against the test server. Each test logs a user in
 * through Screens, opens the profile, walks an edit screen and saves, then reads the User fields
 * on the server that PUT v1/user wrote. An edit activity is either started by Screens.next from
 * the intent the profile fires, or started directly with the SCREEN_TO_EDIT extra, which skips the
 * profile hop. Screens.returnResult hands the edit screen's result back so the profile reloads and
 * shows the stored value. SERVER is shared by every test of the class and closed once after them.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import com.google.android.material.textfield.TextInputEditText;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.EditScreen;
import com.valrelor.android.v3.features.profile.EditUserProfileActivity;
import com.valrelor.android.v3.features.profile.edit.LocationSelectionUserProfileActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubshadows.MapStandIn;
import stubserver.StubServer;
import stubserver.User;

/** The profile's fields are edited on their screens, PUT v1/user stores them, the profile shows them. */
@RunWith(AppRunner.class)
public class EditProfileTest {

    /**
     * Started once when the class loads and shared by all tests; each test makes its own user
     * through Screens.loggedIn.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Test
    public void descriptionHeightAndPromptAreStoredAndShown() {
        User user = Screens.loggedIn(SERVER);
        // The height is set on the server before the profile opens, so the height row shows 170 cm
        // as 5' 6" (170 / 2.54 = 66.9 in, which is 5 ft 6 in once the fraction is dropped); that
        // label is clicked further down.
        user.height = 170;
        Activity profile = Screens.openProfile(SERVER);
        // While the user has no description the placeholder text is shown, and clicking it opens
        // the description screen.
        Screens.click(profile, AppRun.app().getString(R.string.com_valrelor_strings_new_profile_add_description_placeholder));
        Activity edit = Screens.next();
        assertEquals(EditUserProfileActivity.class, edit.getClass());
        Screens.find(edit, TextInputEditText.class).setText("Hiking and jazz");
        Screens.find(edit, OnceLoaderButton.class).performClick();
        // settle lets the save request and its answer run, so the finish and the stored value can
        // be checked right after.
        AppRun.settle();
        assertTrue(edit.isFinishing());
        assertEquals("Hiking and jazz", user.description);
        // The edit screen's result reaches the profile as Android would deliver it, which makes
        // the profile show the new description.
        Screens.returnResult(edit, profile);
        String screen = AppRun.screen(profile);
        assertTrue(screen, screen.contains("Hiking and jazz"));

        Screens.clickInList(profile.getWindow().getDecorView(), "5' 6\"");
        edit = Screens.next();
        Screens.find(edit, TextInputEditText.class).performClick();
        AppRun.settle();
        Dialog heights = ShadowDialog.getLatestDialog();
        // The height dialog lists its values with the metric height in parentheses. Picking 1.20m
        // stores 120, and the profile then shows 3' 11" (120 / 2.54 = 47.2 in).
        Screens.clickInList(heights.getWindow().getDecorView(), "(1.20m)");
        Screens.click(heights.getWindow().getDecorView(), "Save");
        Screens.find(edit, OnceLoaderButton.class).performClick();
        AppRun.settle();
        assertEquals(Integer.valueOf(120), user.height);
        Screens.returnResult(edit, profile);
        assertNotNull(Screens.scrollTo(profile.getWindow().getDecorView(), "3' 11\""));

        // The prompts row opens a list of prompts, and picking one opens a dialog whose first
        // visible text field holds the answer.
        Screens.clickInList(profile.getWindow().getDecorView(), AppRun.app().getString(R.string.com_valrelor_strings_new_profile_add_biscuits_title));
        edit = Screens.next();
        Screens.clickInList(edit.getWindow().getDecorView(), "The way to my heart");
        Dialog prompt = ShadowDialog.getLatestDialog();
        Screens.find(prompt.getWindow().getDecorView(), TextInputEditText.class, null).setText("Good coffee");
        Screens.click(prompt.getWindow().getDecorView(), "Add");
        // The answer is stored under key p3 as soon as Add is pressed, with no separate save
        // button, and the screen finishes by itself.
        assertEquals("Good coffee", user.prompts.get("p3"));
        assertTrue(edit.isFinishing());
        Screens.returnResult(edit, profile);
        assertNotNull(Screens.scrollTo(profile.getWindow().getDecorView(), "Good coffee"));
    }

    @Test
    public void aSixthLanguageIsRefusedAndFiveAreStored() {
        ((ObjectNode) SERVER.state().appConfig().get("languages")).put("pt", "Portuguese");
        User user = Screens.loggedIn(SERVER);
        user.languages.addAll(java.util.List.of("en", "fr", "de", "es"));
        Activity profile = Screens.openProfile(SERVER);
        Screens.clickInList(profile.getWindow().getDecorView(), "English");
        Activity edit = Screens.next();
        Screens.click(edit, "Italian");
        Screens.click(edit, "Portuguese");
        // The sixth pick is refused with this toast, and its checkbox stays unchecked.
        assertEquals("Select 5 maximum", ShadowToast.getTextOfLatestToast());
        assertFalse(((CompoundButton) Screens.text(edit.getWindow().getDecorView(), "Portuguese")).isChecked());
        Screens.find(edit, OnceLoaderButton.class).performClick();
        AppRun.settle();
        // The stored order follows the order of selection: the four preset codes first, then the
        // newly picked one.
        assertEquals(java.util.List.of("en", "fr", "de", "es", "it"), user.languages);
        assertTrue(edit.isFinishing());
    }

    /** Opens the field's screen as UserProfileActivity.launchEditProfile does, picks the shown option and saves. */
    private static Activity pickAndSave(EditScreen screen, String option) {
        Activity edit = AppRun.start(new Intent(AppRun.app(), EditUserProfileActivity.class).putExtra("SCREEN_TO_EDIT", screen));
        // The options arrive over the network, so the screen is polled until the option's text is
        // shown before it is clicked.
        Screens.waitFor(() -> Screens.text(edit.getWindow().getDecorView(), option) != null);
        Screens.click(edit, option);
        Screens.find(edit, OnceLoaderButton.class).performClick();
        AppRun.settle();
        // The screen's name is the failure message, so a failing assert tells which field screen
        // did not finish.
        assertTrue(screen.name(), edit.isFinishing());
        return edit;
    }

    @Test
    public void theOtherFieldScreensStoreTheirValues() {
        User user = Screens.loggedIn(SERVER);
        Screens.openProfile(SERVER);
        // Each pick is saved and settled before the next screen starts, so every value is on the
        // server by the time of the asserts below.
        pickAndSave(EditScreen.USER_KIDS, "Want kids");
        pickAndSave(EditScreen.USER_SMOKE, "Socially");
        pickAndSave(EditScreen.USER_DRINK, "Often");
        pickAndSave(EditScreen.USER_RELIGION, "Buddhist");
        pickAndSave(EditScreen.USER_POLITICS, "Centre");
        pickAndSave(EditScreen.USER_HOBBIES, "Hiking");
        // The labels shown are stored as lower-case codes; for example, "Want kids" is stored as
        // "want" and "Socially" as "socially".
        assertEquals(java.util.List.of("want", "socially", "often", "buddhist", "centre"),
                java.util.List.of(user.kids, user.smoking, user.drinking, user.religion, user.politics));
        assertEquals(java.util.List.of("hiking"), user.hobbies);

        Activity job = AppRun.start(new Intent(AppRun.app(), EditUserProfileActivity.class).putExtra("SCREEN_TO_EDIT", EditScreen.USER_OCCUPATION));
        // The first visible text field gets the position.
        Screens.find(job.getWindow().getDecorView(), TextInputEditText.class, null).setText("Baker");
        // The employer field is found as the first field that is still empty, because the first
        // field now holds "Baker".
        Screens.find(job.getWindow().getDecorView(), TextInputEditText.class, t -> t.getText().length() == 0).setText("Bread & Co");
        Screens.find(job, OnceLoaderButton.class).performClick();
        AppRun.settle();
        assertEquals(java.util.List.of("Baker", "Bread & Co"), java.util.Arrays.asList(user.position, user.employer));

        Activity education = AppRun.start(new Intent(AppRun.app(), EditUserProfileActivity.class).putExtra("SCREEN_TO_EDIT", EditScreen.USER_EDUCATIONS));
        // The add-education button opens a form dialog. Its first text field takes the college
        // name, and OK closes the dialog.
        Screens.click(education, AppRun.app().getString(R.string.com_valrelor_strings_new_profile_add_education_title));
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.find(form, EditText.class, null).setText("Sorbonne");
        Screens.click(form, AppRun.app().getString(android.R.string.ok));
        Screens.find(education, OnceLoaderButton.class).performClick();
        AppRun.settle();
        // The education is stored as a map from its kind to the name.
        assertEquals(java.util.Map.of("college", "Sorbonne"), user.education);
    }

    @Test
    public void locationIsTheDevicesLocation() {
        User user = Screens.loggedIn(SERVER);
        // Fine location is granted and a GPS fix is fed to the location manager before the screen
        // opens, so the screen can read the device's position without a permission prompt.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.764);
        here.setLongitude(4.8357);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.openProfile(SERVER);
        Activity edit = AppRun.start(new Intent(AppRun.app(), EditUserProfileActivity.class).putExtra("SCREEN_TO_EDIT", EditScreen.USER_LOCATION));
        Screens.find(edit, OnceLoaderButton.class).performClick();
        // Saving waits on the location lookup and then the request, so waitFor runs settle rounds
        // until the screen finishes.
        Screens.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals(45.764, user.lat, 1e-6);
        assertEquals(4.8357, user.lon, 1e-6);
        // A position read from the device is stored with forcedLocation false; the map test below
        // expects true.
        assertFalse(user.forcedLocation);
    }

    @Test
    public void locationIsPickedOnTheMap() {
        User user = Screens.loggedIn(SERVER);
        Screens.openProfile(SERVER);
        Activity edit = AppRun.start(new Intent(AppRun.app(), EditUserProfileActivity.class).putExtra("SCREEN_TO_EDIT", EditScreen.USER_LOCATION));
        // The map button starts LocationSelectionUserProfileActivity, which is checked just below.
        edit.findViewById(R.id.fromMapButton).performClick();
        Activity map = Screens.next();
        assertEquals(LocationSelectionUserProfileActivity.class, map.getClass());
        AppRun.settle();
        assertNull(AppRun.find(map.findViewById(R.id.mapFragment), TextView.class));
        // The map is moved to the same point the device test uses, so the stored coordinates are
        // compared the same way.
        MapStandIn.dragTo(45.764, 4.8357);
        AppRun.settle();
        Screens.find(map, OnceLoaderButton.class).performClick();
        Screens.waitFor(map::isFinishing);
        // The map screen saves the location itself and returns RESULT_OK. Handing that result to
        // the edit screen then makes the edit screen finish as well.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(45.764, user.lat, 1e-6);
        assertEquals(4.8357, user.lon, 1e-6);
        assertTrue(user.forcedLocation);
        Screens.returnResult(map, edit);
        assertTrue(edit.isFinishing());
    }
}
