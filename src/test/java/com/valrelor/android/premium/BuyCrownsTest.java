/*
 * Buys a crown pack through the app's wallet screen and the Billing library, with PlayStore
 * answering the purchase sheet. A purchase goes through only when the test calls
 * approveNextPurchase before the sheet is answered; otherwise the sheet is cancelled.
 * serverChecksReceipts also posts to the credits endpoint directly with OkHttp, to check which
 * receipts the server accepts. Each test creates its own user through Premium.loggedIn, because
 * this class does not clear the server between tests.
 */
package com.valrelor.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PlayStore;
import stubserver.StubServer;
import stubserver.User;

/** Buy crowns, from a logged-in start, through the real Billing library and the store stand-in. */
@RunWith(AppRunner.class)
public class BuyCrownsTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** Taps the biggest pack (listed first), then the buy button; the store's sheet answers. */
    static void buyFirstPack(Activity buy) {
        ((ViewGroup) buy.findViewById(R.id.sub_container)).getChildAt(0).findViewById(R.id.subRoot).performClick();
        // The first row of the pack list was selected just above; the buy button opens the store's
        // sheet, and answerPurchaseSheet replies according to the approval given earlier.
        buy.findViewById(R.id.choose_sub_button).performClick();
        PlayStore.current().answerPurchaseSheet();
        AppRun.settle();
    }

    @Test
    public void buyCrowns() {
        User user = Premium.loggedIn(SERVER, 5);
        TextView toolbarCrowns = Premium.main.findViewById(R.id.mCrownCounterToolbarTextView);
        assertEquals("5", toolbarCrowns.getText().toString());
        Activity buy = Premium.openWallet();
        String screen = AppRun.screen(buy);
        // The first pack is shown with 70 Crowns and its price.
        assertTrue(screen, screen.contains("70 Crowns") && screen.contains("€19.99"));

        PlayStore.current().approveNextPurchase();
        buyFirstPack(buy);

        // Five crowns plus the 70-crown pack gives 75 on the server.
        assertEquals(75, user.crowns);
        // After the purchase the store holds no owned SKU, so the pack was consumed and can be
        // bought again.
        assertTrue(PlayStore.current().ownedSkus().isEmpty());
        assertTrue(buy.isFinishing());
        // The toolbar's counter is refreshed to the new total.
        assertEquals("75", toolbarCrowns.getText().toString());
    }

    /** Without a test's approval the store's sheet is cancelled: nothing is paid, credited or closed. */
    @Test
    public void cancelledPurchaseCostsNothing() {
        User user = Premium.loggedIn(SERVER, 5);
        Activity buy = Premium.openWallet();
        // The receipt count is taken before the cancelled purchase, so the check below can prove
        // that no receipt was added.
        int receipts = SERVER.state().receipts.size();
        buyFirstPack(buy);

        assertEquals(5, user.crowns);
        assertEquals(receipts, SERVER.state().receipts.size());
        assertFalse(buy.isFinishing());
        // The app's current user still holds the 5 crowns it had before.
        assertEquals(5, Premium.env().getCurrentUser().getUser().getCrowns());
    }

    /** The server credits only receipts the store took payment for, each once. */
    @Test
    public void serverChecksReceipts() throws Exception {
        User user = Premium.loggedIn(SERVER, 5);
        String token = SERVER.state().issueToken(user);
        // A receipt the store never issued is refused with 400.
        assertEquals(400, buyCredits(token, "made-up", "crowns_70"));

        PlayStore.current().approveNextPurchase();
        buyFirstPack(Premium.openWallet());
        assertEquals(75, user.crowns);
        // Finds the receipt stored for this user's real purchase; other tests' receipts on the
        // shared server are filtered out by the user id.
        String receipt = SERVER.state().receipts.entrySet().stream().filter(r -> user.id.equals(r.getValue().userId))
                .findFirst().get().getKey();
        // The real receipt with a SKU it was not bought for is refused with 400, and a second use
        // under its own SKU is refused with 403. Either way the user keeps 75 crowns.
        assertEquals(400, buyCredits(token, receipt, "crowns_10"));
        assertEquals(403, buyCredits(token, receipt, "crowns_70"));
        assertEquals(75, user.crowns);
    }

    /**
     * Posts the form the credits endpoint expects, with a Bearer token, and returns only the HTTP
     * status. The try-with-resources block closes the response.
     */
    private static int buyCredits(String token, String receipt, String sku) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(SERVER.url() + "/" + StubServer.API + "/v1/premium/buy/credits")
                .header("Authorization", "Bearer " + token)
                .post(new okhttp3.FormBody.Builder().add("type", "google").add("product_id", sku).add("receipt", receipt).build())
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
