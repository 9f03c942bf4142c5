/*
 * Tests the contact-us screen, reached from settings, against a StubServer shared by the class,
 * checking both the screen and the server's tickets, users and deletion reasons. contactUs is the
 * path every test takes: it creates a server user, keeps it in user, opens settings logged in with
 * its token, opens contact us, fills email, ticket type and message, and presses send. The
 * failNext helpers make the server's next answer to one method and path an error, so a test can
 * check that sending again, or a fresh confirmation, then succeeds. Passing -1 picks the spinner's
 * last type, the one that leads to the delete confirmation dialog.
 */
package com.valrelor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.LoadingDialogFragment;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import stubserver.Reply;
import stubserver.StubServer;

/** Contact us and its delete request, from the settings screen, against the stand-in server. */
@RunWith(AppRunner.class)
public class ContactUsTest {

    /**
     * Started once for the class, so tickets and users from earlier tests stay in its state.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Set by contactUs; only valid after that call, and tests read the user's id before the
     * account is deleted.
     */
    private stubserver.User user;

    /** Logged-in start, settings, then "contact us"; the ticket type at the position and the message typed. */
    private Activity contactUs(String name, String message, int ticketType) {
        // createUser returns the new user's token, and userByToken gives the server's record for
        // it.
        String token = SERVER.state().createUser(name, "w", 29);
        user = SERVER.state().userByToken(token);
        Activity settings = SettingsRun.loggedIn(SERVER, token);
        settings.findViewById(R.id.mContactUsSettingsItem).performClick();
        AppRun.settle();
        // Settings started contact us with an intent; Robolectric does not start it by itself, so
        // the next intent is started here.
        Activity contact = AppRun.start(AppRun.nextIntent());
        AppRun.settle();
        assertEquals(ContactUsActivity.class, contact.getClass());
        ((EditText) contact.findViewById(R.id.mMailEditText)).setText(name.toLowerCase() + "@mail.example");
        Spinner types = contact.findViewById(R.id.mTicketTypeSpinner);
        // A negative ticketType picks the last entry: with 5 types, -1 selects position 4.
        types.setSelection(ticketType < 0 ? types.getCount() - 1 : ticketType);
        // Settling after the selection lets the screen react to the chosen type before the message
        // is typed.
        AppRun.settle();
        ((EditText) contact.findViewById(R.id.mTextEditText)).setText(message);
        AppRun.settle();
        contact.findViewById(R.id.mSendButton).performClick();
        AppRun.settle();
        return contact;
    }

    /** The server's next answer to this method and path is an error, as when it is down for a moment. */
    private static void failNext(String method, String path) {
        // A 503 with the message "try again later" stands for a server that is briefly down.
        failNext(method, path, Reply.error(503, "try again later"));
    }

    /** The server's next answer to this method and path is the reply given. */
    private static void failNext(String method, String path, MockResponse reply) {
        AppRun.failNext(SERVER, method, path, reply);
    }

    @Test
    public void messageIsSentAgainAfterAFailedSend() {
        // The ticket list is counted first because it is shared across the class; only an increase
        // of exactly one is checked.
        int before = SERVER.state().tickets.size();
        failNext("POST", "/tickets");
        Activity contact = contactUs("Ella", "The app does not open my chats", 2);
        // After the failed send the screen stays open and its loading dialog is gone, so the user
        // can press send again.
        assertFalse(contact.isFinishing());
        assertTrue(((FragmentActivity) contact).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialogFragment));
        contact.findViewById(R.id.mSendButton).performClick();
        AppRun.settle();
        assertTrue(contact.isFinishing());
        assertEquals(before + 1, SERVER.state().tickets.size());
    }

    @Test
    public void afterAFailedDeleteOnlyANewConfirmationDeletes() {
        // The first delete fails, so the account must survive the first confirmation.
        failNext("DELETE", "/v1/user");
        Activity contact = contactUs("Hana", "I am leaving for good", -1);
        String id = user.id;
        String word = contact.getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation);
        SettingsRun.enter(SettingsRun.shown(contact, EnterTextDialogFragment.class), word);
        ((EditText) contact.findViewById(R.id.mTextEditText)).setText("I am leaving for good, really");
        AppRun.settle();
        assertNotNull(SERVER.state().user(id));
        contact.findViewById(R.id.mSendButton).performClick();
        AppRun.settle();
        // Pressing send again asks for the confirmation word again, and only this new confirmation
        // deletes the account.
        SettingsRun.enter(SettingsRun.shown(contact, EnterTextDialogFragment.class), word);
        SettingsRun.endsOnWelcome();
        assertNull(SERVER.state().user(id));
        assertEquals("I am leaving for good, really", SERVER.state().deletionReasons.get(id));
    }

    @Test
    public void aDeleteThatFailsWithAPlainTextErrorEndsTheLoading() {
        // A 502 with a plain text body, not JSON, to check that the loading dialog still ends on
        // such an error.
        failNext("DELETE", "/v1/user", new MockResponse().setResponseCode(502).setBody("Bad gateway"));
        Activity contact = contactUs("Iris", "I am leaving for good", -1);
        SettingsRun.enter(SettingsRun.shown(contact, EnterTextDialogFragment.class),
                contact.getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation));
        assertNotNull(SERVER.state().user(user.id));
        assertTrue(((FragmentActivity) contact).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialogFragment));
    }

    @Test
    public void messageIsHeldBySupport() {
        Activity contact = contactUs("Cleo", "The app does not open my chats", 2);
        assertTrue(contact.isFinishing());
        assertEquals(1, SERVER.state().tickets.size());
        // Tickets are kept as JSON nodes; path gives a missing node rather than null for an absent
        // field, so a missing field fails the equality check instead of throwing.
        assertEquals("The app does not open my chats", SERVER.state().tickets.get(0).path("ticket_body").asText());
        assertEquals("cleo@mail.example", SERVER.state().tickets.get(0).path("user_email").asText());
    }

    @Test
    public void deleteRequestDeletesTheAccountAndEndsOnTheWelcomeScreen() {
        Activity contact = contactUs("Dana", "I am leaving for good", -1);
        String id = user.id;
        EnterTextDialogFragment dialog = SettingsRun.shown(contact, EnterTextDialogFragment.class);
        String word = contact.getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation);
        // The word checked is one that the dialog tells the user to type.
        assertTrue(((EditText) dialog.requireView().findViewById(R.id.mDialogEnterTextEditText)).getHint().toString().contains(word));
        SettingsRun.enter(dialog, word);
        SettingsRun.endsOnWelcome();
        assertNull(SERVER.state().user(id));
        assertEquals("I am leaving for good", SERVER.state().deletionReasons.get(id));
    }

    @Test
    public void deleteRequestWithTheWrongWordIsRefused() {
        Activity contact = contactUs("Gina", "I am leaving for good", -1);
        // A word other than the expected one is refused: the account stays, and the toast is the
        // what-to-type string with the expected word filled in.
        SettingsRun.enter(SettingsRun.shown(contact, EnterTextDialogFragment.class), "maybe");
        assertNotNull(SERVER.state().user(user.id));
        assertTrue(ShadowToast.showedToast(String.format(contact.getString(R.string.com_valrelor_strings_label_contactus_delete_account_what_to_type),
                contact.getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation))));
    }
}
