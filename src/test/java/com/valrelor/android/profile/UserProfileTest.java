/*
 * Drives the profile screen end to end against a stub server: Screens creates a logged-in user
 * whose record the test edits directly, then opens the profile. After each change the test checks
 * both the rendered text and the server's copy of the user. pickBirthday is the shared step that
 * opens the picker, selects a date and confirms it. The second test expects the server to reject
 * an underage date and the app to show the server's message.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;
import stubserver.User;

/** My profile shows what user/me holds; the birthday is changed, a prompt deleted. */
@RunWith(AppRunner.class)
public class UserProfileTest {

    /**
     * Started once when the class loads and closed by stop after the last test, so both tests talk
     * to the same server.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** Opens the birthday picker from the age shown, picks the date and confirms. */
    private static void pickBirthday(Activity profile, String ageShown, LocalDate date) {
        Screens.click(profile, ageShown);
        // The picker is found under the "DIALOG" tag the profile screen shows it with, and the
        // cast needs the profile to be a FragmentActivity.
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("DIALOG");
        // The picker counts months from zero, so 7 March 1990 is passed as (1990, 2, 7).
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Lets the request sent on OK reach the server, and its answer update the screen, before
        // the caller asserts.
        AppRun.settle();
    }

    @Test
    public void profileShowsTheUserAndStoresBirthdayAndPromptChanges() {
        User user = Screens.loggedIn(SERVER);
        user.description = "I like trains";
        user.birthday = "1997-05-01";
        user.prompts.put("p1", "Brunch and a walk");
        Activity profile = Screens.openProfile(SERVER);
        String screen = AppRun.screen(profile);
        assertTrue(screen, screen.contains("Alice") && screen.contains("29") && screen.contains("I like trains"));

        pickBirthday(profile, "29", LocalDate.of(1990, 3, 7));
        assertEquals("1990-03-07", user.birthday);
        assertTrue(AppRun.screen(profile).contains(String.valueOf(user.age)));

        assertNotNull(Screens.scrollTo(profile.getWindow().getDecorView(), "Brunch and a walk"));
        View row = Screens.text(profile.getWindow().getDecorView(), "Brunch and a walk");
        // The prompt's text sits inside its row, and climbing parents until one contains the
        // delete icon reaches that row, so the click hits this prompt's icon and not another's.
        while (row.findViewById(R.id.rightIcon) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.rightIcon).performClick();
        AppRun.settle();
        assertTrue(user.prompts.isEmpty());
        assertNull(Screens.text(profile.getWindow().getDecorView(), "Brunch and a walk"));
    }

    @Test
    public void aBirthdayUnder18IsRefusedWithTheServersMessage() {
        User user = Screens.loggedIn(SERVER);
        user.birthday = "1997-05-01";
        Activity profile = Screens.openProfile(SERVER);
        // Today minus 18 years plus one day makes the user 18 only tomorrow, so the server refuses
        // it and the stored birthday stays unchanged.
        pickBirthday(profile, "29", LocalDate.now().minusYears(18).plusDays(1));
        assertEquals("1997-05-01", user.birthday);
        assertEquals("too young", ShadowToast.getTextOfLatestToast());
    }
}
