/*
 * Subscribes through the plans screen, the free-trial screen and the sign-up paywall, using the
 * Billing library and PlayStore. openPlans changes the server's app config before the logged-in
 * start, so the wallet option opens the plans screen and that screen opens the free trial. Each
 * test then approves or withholds the purchase, answers the sheet and checks both the server
 * user's VIP flag and trial plans and the app's current user. User and Intent arrays of length 1
 * carry values back out of openPlans.
 */
package com.valrelor.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.node.ObjectNode;

import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PlayStore;
import stubserver.StubServer;
import stubserver.User;

/** Subscribe and the sign-up paywall (plans screen, free trial, paywall), from a logged-in start, through the real Billing library and the store stand-in. */
@RunWith(AppRunner.class)
public class SubscribeTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Logged-in start with subscriptions first for the wallet (app config vip_setup), then the
     * main toolbar's wallet option, which opens the plans screen (Router.goToSubscriptionPickPlanValueResult)
     * and that opens the free-trial screen on top, whose intent is returned in trial[0].
     */
    static Activity openPlans(User[] user, Intent[] trial) {
        // The config is changed under the state's lock and before the app starts, so the config
        // the app reads at start makes subscriptions come first for the wallet.
        synchronized (SERVER.state()) {
            ((ObjectNode) SERVER.state().appConfig().get("features")).putObject("vip_setup").put("enabled", true)
                    .put("subscription_first", true).putArray("subscription_first_location").add("wallet");
        }
        user[0] = Premium.loggedIn(SERVER, 0);
        Activity plans = Premium.openWallet();
        // Fails unless the wallet option opened SubscriptionPickActivity.
        assertEquals(SubscriptionPickActivity.class, plans.getClass());
        // The free-trial intent the plans screen started is kept without being started; only
        // freeTrial starts it.
        trial[0] = AppRun.nextIntent();
        AppRun.settle();
        return plans;
    }

    @Test
    public void subscribe() {
        User[] user = new User[1];
        Intent[] trial = new Intent[1];
        Activity plans = openPlans(user, trial);
        // The plans screen lists three plans.
        assertEquals(3, ((ViewGroup) plans.findViewById(R.id.sub_container)).getChildCount());

        PlayStore.current().approveNextPurchase();
        plans.findViewById(R.id.choose_sub_button).performClick();
        PlayStore.current().answerPurchaseSheet();
        AppRun.settle();

        assertTrue(user[0].vip);
        // The store records vip_1_month as acknowledged, on top of the server and the app marking
        // the user as VIP.
        assertTrue(PlayStore.current().acknowledged("vip_1_month"));
        assertTrue(Premium.env().getCurrentUser().isVIP());
        assertTrue(((FragmentActivity) plans).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubscriptionCongratzDialogFragment));
    }

    @Test
    public void freeTrial() {
        User[] user = new User[1];
        Intent[] trial = new Intent[1];
        openPlans(user, trial);
        assertEquals(SubscriptionTrialActivity.class.getName(), trial[0].getComponent().getClassName());
        Activity trialScreen = AppRun.start(trial[0]);
        AppRun.settle();

        PlayStore.current().approveNextPurchase();
        trialScreen.findViewById(R.id.choose_sub_button).performClick();
        PlayStore.current().answerPurchaseSheet();
        AppRun.settle();

        assertTrue(user[0].vip);
        // The trial SKU is added to the server user's used trial plans.
        assertTrue(user[0].usedTrialPlans.contains("vip_1_month_trial"));
        assertTrue(Premium.env().getCurrentUser().isVIP());
    }

    /** Without a test's approval the store's sheet is cancelled: no VIP. */
    @Test
    public void cancelledSubscriptionGivesNoVip() {
        User[] user = new User[1];
        Activity plans = openPlans(user, new Intent[1]);
        // No approval is given, so the store cancels the sheet and the plans screen stays open.
        plans.findViewById(R.id.choose_sub_button).performClick();
        PlayStore.current().answerPurchaseSheet();
        AppRun.settle();

        assertFalse(user[0].vip);
        assertFalse(Premium.env().getCurrentUser().isVIP());
        assertFalse(plans.isFinishing());
    }

    /** The sign-up paywall, as SignupFirstMatchFragment's launcher opens it after the first match. */
    @Test
    public void signupPaywall() {
        User user = Premium.loggedIn(SERVER, 0);
        // Started directly with no extras, after a logged-in start.
        Activity paywall = AppRun.start(new Intent(AppRun.app(), SignupPaywallActivity.class));
        AppRun.settle();
        // The paywall lists a single plan.
        assertEquals(1, ((ViewGroup) paywall.findViewById(R.id.sub_container)).getChildCount());

        PlayStore.current().approveNextPurchase();
        // The button has no id, so it is found by walking the view tree under rootView.
        button(paywall.findViewById(R.id.rootView)).performClick();
        PlayStore.current().answerPurchaseSheet();
        AppRun.settle();

        assertTrue(user.vip);
        assertTrue(user.usedTrialPlans.contains("paywall_signup"));
        assertTrue(Premium.env().getCurrentUser().isVIP());
        assertTrue(paywall.isFinishing());
    }

    /** The paywall's subscribe button (a data-bound view without an id). */
    private static View button(View view) {
        // Searches depth-first in child order and returns the first OnceLoaderButton it finds, or
        // null if there is none, in which case the caller's click throws a NullPointerException.
        if (view instanceof OnceLoaderButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
