/*
 * Tests items of the settings screen from a logged-in start against a StubServer shared by the
 * class, mostly asserting on the server's record of the user kept in user. openSettings creates
 * that user and opens settings with its token; click and openPage wrap performClick with
 * AppRun.settle so effects land before the checks. The statically imported SettingsRun helpers
 * open the screen logged in (loggedIn), find dialogs and views (shown, find, findText), type into
 * text dialogs (enter) and check the end on the welcome screen (endsOnWelcome). Covered are
 * notification switches, email change, web pages, vouchers, logout, deactivation and deletion.
 */
package com.valrelor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.valrelor.android.settings.SettingsRun.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.models.match.User;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.ui.fragments.dialogs.CrownsReceivedDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.v3.features.settings.SettingsFragment;
import com.valrelor.android.v3.features.settings.SettingsViewModel;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The settings screen, from a logged-in start, against the stand-in server. */
@RunWith(AppRunner.class)
public class SettingsTest {

    /**
     * Started once for the class and closed after its last test; users and vouchers added by one
     * test stay for the next.
     */
    static final StubServer SERVER = AppRun.startServer();

    /**
     * Closes the shared server after the last test of the class.
     */
    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** The server's account of the user logged in by {@link #openSettings}. */
    private stubserver.User user;

    /**
     * Each call creates a new server user, so tests never share an account, and it replaces user
     * with that account.
     */
    private Activity openSettings(String name) {
        String token = SERVER.state().createUser(name, "w", 29);
        user = SERVER.state().userByToken(token);
        return loggedIn(SERVER, token);
    }

    /**
     * Settling after each click lets dialogs, started intents and server calls complete before the
     * caller looks for them.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle();
    }

    /**
     * Relies on the settings item layout: the switch is the item's second child, at index 1.
     */
    private static SwitchCompat switchOf(Activity settings, int item) {
        return (SwitchCompat) ((ViewGroup) settings.findViewById(item)).getChildAt(1);
    }

    @Test
    public void notificationSettingIsKeptAfterRestart() {
        Activity settings = openSettings("Nora");
        // The match switch starts on; per the checks below, slot 1 of the "match" notification
        // array is the app push and slot 0 the mail.
        SwitchCompat matchPush = switchOf(settings, R.id.mMatchConnectionAppNotificationsSettingsItem);
        assertTrue(matchPush.isChecked());
        matchPush.performClick();
        AppRun.settle();
        assertFalse(user.notifications.get("match")[1]);
        assertTrue(user.notifications.get("match")[0]);
        // Turning mail off as well must leave push off, so the second change does not bring back
        // the first.
        switchOf(settings, R.id.mMatchConnectionMailNotificationsSettingsItem).performClick();
        AppRun.settle();
        assertFalse(user.notifications.get("match")[0]);
        assertFalse("push stays off", user.notifications.get("match")[1]);

        settings.finish();
        // Logs in again with the token the app saved under "access_token"; both switches must come
        // back off.
        Activity again = loggedIn(SERVER, PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null));
        assertFalse(switchOf(again, R.id.mMatchConnectionAppNotificationsSettingsItem).isChecked());
        assertFalse(switchOf(again, R.id.mMatchConnectionMailNotificationsSettingsItem).isChecked());
    }

    @Test
    public void emailIsChangedThroughTheProfileEditor() {
        Activity settings = openSettings("Emma");
        click(settings, R.id.mEmailSettingsItem);
        // The intent the email item started is kept, because its result is delivered back to
        // settings by hand below.
        Intent editIntent = AppRun.nextIntent();
        Activity edit = AppRun.start(editIntent);
        AppRun.settle();
        // find returns an EditText from the editor's view tree, and the email is typed into it.
        find(edit.getWindow().getDecorView(), EditText.class).setText("emma@mail.example");
        AppRun.settle();
        find(edit.getWindow().getDecorView(), OnceLoaderButton.class).performClick();
        AppRun.settle();
        assertTrue(edit.isFinishing());
        assertEquals("emma@mail.example", user.email);

        // Robolectric does not return the editor's result to settings by itself, so the result
        // code and intent are passed on here, after which settings shows the confirmation-mail
        // toast.
        shadowOf(settings).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppRun.settle();
        assertTrue(ShadowToast.showedToast(settings.getString(R.string.com_valrelor_strings_label_settings_confirmation_mail_sent)));
    }

    @Test
    public void faqOpensItsPageInTheWebView() {
        Activity page = openPage("Fay", R.id.mFaqSettingsItem);
        assertEquals(WebViewActivity.class, page.getClass());
        WebView webView = page.findViewById(R.id.mWebView);
        // The WebView must have loaded the FAQ URL string, and the screen must show the FAQ title.
        assertEquals(page.getString(R.string.com_valrelor_strings_url_faq), shadowOf(webView).getLastLoadedUrl());
        assertTrue(AppRun.screen(page), AppRun.screen(page).contains(page.getString(R.string.com_valrelor_strings_title_faq)));
    }

    @Test
    public void termsPageOpensTheOpenSourceLicences() {
        Activity page = openPage("Olga", R.id.mTermsOfServiceSettingsItem);
        // The open-source item is visible on the terms page and opens a dialog.
        assertEquals(View.VISIBLE, page.findViewById(R.id.mOpenSourceSettingsItem).getVisibility());
        click(page, R.id.mOpenSourceSettingsItem);
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        WebView notices = find(licences.getWindow().getDecorView(), WebView.class);
        // The notices are loaded as data with a base URL, and that data must contain
        // "LicensesDialog".
        assertTrue(shadowOf(notices).getLastLoadDataWithBaseURL().data.contains("LicensesDialog"));
    }

    /** Opens the settings item that shows a page, and the page it starts. */
    private Activity openPage(String name, int item) {
        // The settings item starts the page with an intent, which is started and settled here.
        click(openSettings(name), item);
        Activity page = AppRun.start(AppRun.nextIntent());
        AppRun.settle();
        return page;
    }

    /**
     * The voucher item opens a text dialog, and enter types the code into it.
     */
    private void redeem(Activity settings, String code) {
        click(settings, R.id.mUseVoucherSettingsItem);
        enter(shown(settings, EnterTextDialogFragment.class), code);
    }

    @Test
    public void voucherAddsItsCrownsOnce() {
        // The server knows the voucher by its upper-case code, worth 50 crowns.
        SERVER.state().vouchers.put("SPRING50", 50);
        Activity settings = openSettings("Vera");
        int before = user.crowns;
        // Typed in lower case, it is still credited: with 0 crowns before, the user has 50, and
        // the crowns-received dialog is shown.
        redeem(settings, "spring50");
        assertEquals(before + 50, user.crowns);
        assertNotNull(shown(settings, CrownsReceivedDialogFragment.class));

        // The second use is refused: the crowns stay at before + 50 and the server's "voucher
        // already used" message is shown.
        redeem(settings, "SPRING50");
        assertEquals(before + 50, user.crowns);
        assertTrue(ShadowToast.showedToast("voucher already used"));
    }

    @Test
    public void unknownVoucherIsRefused() {
        Activity settings = openSettings("Uma");
        int before = user.crowns;
        // An unknown code leaves the crowns unchanged and shows "unknown voucher".
        redeem(settings, "NOSUCHCODE");
        assertEquals(before, user.crowns);
        assertTrue(ShadowToast.showedToast("unknown voucher"));
    }

    @Test
    public void logoutEndsOnTheWelcomeScreenWithPrefsAndDbCleared() {
        Activity settings = openSettings("Lea");
        // The app's local database, taken from the settings fragment's env, gets a user "someone"
        // so logout can be shown to clear it.
        OnceDBType db = shown(settings, SettingsFragment.class).env.getOnceDB();
        User known = new User();
        known.setId("someone");
        db.createOrUpdateUser(known);
        assertNotNull(db.getUserById("someone"));

        // Logout first asks a question; only its OK button logs out.
        click(settings, R.id.mLogoutSettingsItem);
        QuestionDialogFragment question = shown(settings, QuestionDialogFragment.class);
        question.requireView().findViewById(R.id.mDialogQuestionOkButton).performClick();
        AppRun.settle();
        endsOnWelcome();
        assertNull(db.getUserById("someone"));
    }

    @Test
    public void deactivationDisablesTheAccountAndEndsOnTheWelcomeScreen() {
        Activity settings = openSettings("Dora");
        click(settings, R.id.mDisableAccountSettingsItem);
        MultiChoiceDialogFragment reasons = shown(settings, MultiChoiceDialogFragment.class);
        // findText looks for the reason by its shown text and gives null when it is missing, which
        // the next check reports as "no reason shown".
        View choice = findText(reasons.requireDialog().getWindow().getDecorView(), "I NEED A BREAK");
        assertNotNull("no reason shown", choice);
        choice.performClick();
        AppRun.settle();
        endsOnWelcome();
        // The server disables the account and stores the reason picked, "I NEED A BREAK", as
        // "break".
        assertTrue(user.disabled);
        assertEquals("break", user.disableReason);
    }

    /** The delete item is shown only with developer options, off here; its click calls this. */
    private static void deleteAccountClicked(Activity settings) {
        // Calls onDeleteAccountClicked on the SettingsViewModel obtained from the activity's
        // ViewModelProvider, which is what the hidden item's click does.
        new ViewModelProvider((FragmentActivity) settings).get(SettingsViewModel.class).onDeleteAccountClicked();
        AppRun.settle();
    }

    @Test
    public void deleteAccountWithAReasonEndsOnTheWelcomeScreen() {
        Activity settings = openSettings("Ruth");
        String id = user.id;
        deleteAccountClicked(settings);
        EnterTextDialogFragment dialog = shown(settings, EnterTextDialogFragment.class);
        enter(dialog, "bye");
        assertTrue(ShadowToast.showedToast(settings.getString(R.string.com_valrelor_strings_label_settings_reasonatleast10)));
        enter(dialog, "I met someone");
        endsOnWelcome();
        // The account is gone from the server, which stored the accepted reason under the old id.
        assertNull(SERVER.state().user(id));
        assertEquals("I met someone", SERVER.state().deletionReasons.get(id));
    }

    @Test
    public void deleteAccountCancelledAfterATooShortReasonKeepsTheAccount() {
        Activity settings = openSettings("Rhea");
        deleteAccountClicked(settings);
        EnterTextDialogFragment dialog = shown(settings, EnterTextDialogFragment.class);
        enter(dialog, "bye");
        // Cancelling after the refused reason ends the flow, so the account is not deleted.
        dialog.requireView().findViewById(R.id.mDialogEnterTextCancelButton).performClick();
        AppRun.settle();
        assertNotNull(SERVER.state().user(user.id));
    }

}
