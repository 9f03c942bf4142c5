// Stand-in for Play Billing's store (the Play Store app's billing service, which Robolectric lacks): the real Billing library binds to it. Only a test's own call lets a purchase through.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.internal.play_billing.zzd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;

/**
 * The store: a catalog of products (SKU details with prices), the purchases this device's account
 * owns, and the purchase sheet. The sheet answers "cancelled" (nothing paid) unless the test called
 * {@link #approveNextPurchase()}; then that one purchase goes through and its receipt is recorded in
 * the server's {@link State#receipts}, which is what the server checks (as a backend asks Google).
 * {@link #install} runs before the application's onCreate in every run (stubshadows.PlayStoreInstalled; the app connects to billing there).
 */
public final class PlayStore {

    public static final String PACKAGE = "com.android.vending";
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    static final ComponentName SERVICE = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");

    /** A product of the store: sku, "inapp" or "subs", price in micros, ISO 8601 periods. */
    static final class Product {
        final String sku, type, title, period, trial;
        final long micros;

        Product(String sku, String type, long micros, String title, String period, String trial) {
            this.sku = sku;
            this.type = type;
            this.micros = micros;
            this.title = title;
            this.period = period;
            this.trial = trial;
        }
    }

    /** An owned purchase. */
    static final class Owned {
        final Product product;
        final String token, orderId, accountId;
        final long time = System.currentTimeMillis();
        boolean acknowledged;

        Owned(Product product, String token, String orderId, String accountId) {
            this.product = product;
            this.token = token;
            this.orderId = orderId;
            this.accountId = accountId;
        }
    }

    private static PlayStore current;

    private final Application app;
    private final State server;
    private final Map<String, Product> catalog = new LinkedHashMap<>();
    private final List<Owned> owned = new ArrayList<>();
    /** The purchase the library asked for last (getBuyIntentExtraParams), shown by the sheet. */
    private Product asked;
    private String askedAccount;
    private boolean approveNext;
    private int orders;
    /** How many SKU detail queries the store has answered (the app's prices come from them). */
    private int detailQueries;

    private PlayStore(Application app, State server) {
        this.app = app;
        this.server = server;
        product("crowns_10", "inapp", 4_990_000, "10 crowns", null, null);
        product("crowns_30", "inapp", 9_990_000, "30 crowns", null, null);
        product("crowns_70", "inapp", 19_990_000, "70 crowns", null, null);
        product("vip_1_month", "subs", 14_990_000, "VIP 1 month", "P1M", null);
        product("vip_3_months", "subs", 29_990_000, "VIP 3 months", "P3M", null);
        product("vip_6_months", "subs", 44_990_000, "VIP 6 months", "P6M", null);
        product("vip_1_month_trial", "subs", 14_990_000, "VIP 1 month", "P1M", "P7D");
        product("paywall_signup", "subs", 14_990_000, "VIP 1 month", "P1M", "P3D");
    }

    private void product(String sku, String type, long micros, String title, String period, String trial) {
        catalog.put(sku, new Product(sku, type, micros, title, period, trial));
    }

    /** Puts the store on the device (its billing service resolvable and bindable); call from the application before onCreate. */
    public static PlayStore install(Application app, State server) {
        PlayStore store = new PlayStore(app, server);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter(BIND));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Binder binder = new Binder();
        binder.attachInterface(store.new Service(), "com.android.vending.billing.IInAppBillingService");
        Intent bind = new Intent(BIND).setPackage(PACKAGE).setComponent(SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, SERVICE, binder);
        current = store;
        return store;
    }

    /** The store installed on the current application's device. */
    public static PlayStore current() {
        return current;
    }

    /** The test-only switch: the next purchase on the sheet is paid (once). */
    public synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /**
     * The person on the store's purchase sheet: runs the library's ProxyBillingActivity (the next
     * started activity) and answers it: paid when a test approved it, else cancelled.
     */
    public void answerPurchaseSheet() {
        Intent proxy = null;
        for (int i = 0; i < 100 && proxy == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            proxy = shadowOf(app).getNextStartedActivity();
        }
        if (proxy == null || !ProxyBillingActivity.class.getName().equals(proxy.getComponent().getClassName())) {
            throw new AssertionError("the billing library opened no purchase sheet, but " + proxy);
        }
        Activity activity = Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup().get();
        Intent sheet = shadowOf(app).peekNextStartedActivity();
        if (sheet != null && "com.android.vending.billing.PURCHASE".equals(sheet.getAction())) {
            shadowOf(app).getNextStartedActivity(); // the store's own sheet, answered below
        }
        Intent data = new Intent();
        int resultCode;
        synchronized (this) {
            if (approveNext && asked != null) {
                approveNext = false;
                Owned purchase = new Owned(asked, UUID.randomUUID().toString().replace("-", ""),
                        "GPA.3300-0000-0000-" + String.format("%05d", ++orders), askedAccount);
                owned.add(purchase);
                server.addReceipt(purchase.token, asked.sku, asked.type, purchase.orderId);
                data.putExtra("RESPONSE_CODE", 0);
                data.putExtra("INAPP_PURCHASE_DATA", json(purchase));
                // The signature is a fixed word, not one the Play Store would make with the app's
                // license key, so purchase data from this store can never pass a real signature
                // check.
                data.putExtra("INAPP_DATA_SIGNATURE", "signature");
                resultCode = Activity.RESULT_OK;
            } else {
                data.putExtra("RESPONSE_CODE", 1);
                resultCode = Activity.RESULT_CANCELED;
            }
            asked = null;
        }
        try {
            java.lang.reflect.Method onResult = ProxyBillingActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, 100, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many SKU detail queries (in-app and subscriptions) the store has answered so far. */
    public synchronized int detailQueries() {
        return detailQueries;
    }

    /** Purchases owned now (in-app ones until consumed), as SKUs. */
    public synchronized List<String> ownedSkus() {
        List<String> skus = new ArrayList<>();
        owned.forEach(o -> skus.add(o.product.sku));
        return skus;
    }

    /** True when the subscription purchase of that SKU was acknowledged. */
    public synchronized boolean acknowledged(String sku) {
        return owned.stream().anyMatch(o -> o.product.sku.equals(sku) && o.acknowledged);
    }

    private String json(Owned purchase) {
        ObjectNode json = Reply.object();
        json.put("orderId", purchase.orderId);
        json.put("packageName", app.getPackageName());
        json.put("productId", purchase.product.sku);
        json.put("purchaseTime", purchase.time);
        json.put("purchaseState", 0);
        json.put("purchaseToken", purchase.token);
        json.put("acknowledged", purchase.acknowledged);
        json.put("autoRenewing", "subs".equals(purchase.product.type));
        if (purchase.accountId != null) {
            json.put("obfuscatedAccountId", purchase.accountId);
        }
        return json.toString();
    }

    private String skuJson(Product product) {
        ObjectNode json = Reply.object();
        json.put("productId", product.sku);
        json.put("type", product.type);
        // Prices are always given in euros with a US-style decimal point, whatever the account's
        // country. The Play Store formats them for the user's own country and currency.
        json.put("price", String.format(java.util.Locale.US, "€%.2f", product.micros / 1_000_000.0));
        json.put("price_amount_micros", product.micros);
        json.put("price_currency_code", "EUR");
        json.put("title", product.title);
        json.put("description", product.title);
        json.put("skuDetailsToken", "details-" + product.sku);
        if (product.period != null) {
            json.put("subscriptionPeriod", product.period);
        }
        if (product.trial != null) {
            json.put("freeTrialPeriod", product.trial);
        }
        return json.toString();
    }

    private static Bundle answer(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private Owned ownedByToken(String token) {
        return owned.stream().filter(o -> o.token.equals(token)).findFirst().orElse(null);
    }

    /** The billing service's calls (IInAppBillingService, as the library names them obfuscated). */
    private final class Service implements zzd {

        @Override
        public IBinder asBinder() {
            // Returns null, unlike an AIDL-generated stub, whose asBinder returns its own binder.
            return null;
        }

        /** consumePurchase */
        @Override
        public int zza(int api, String pkg, String token) {
            return consume(token);
        }

        /** isBillingSupported */
        @Override
        public int zzb(int api, String pkg, String type) {
            return "inapp".equals(type) || "subs".equals(type) ? 0 : 3;
        }

        /** isBillingSupportedExtraParams (features such as "vr") */
        @Override
        public int zzc(int api, String pkg, String type, Bundle extras) {
            // The extras are ignored, so any feature asked for counts as supported whenever the
            // type is "inapp" or "subs".
            return zzb(api, pkg, type);
        }

        /** acknowledgePurchase */
        @Override
        public Bundle zzd(int api, String pkg, String token, Bundle extras) {
            synchronized (PlayStore.this) {
                Owned purchase = ownedByToken(token);
                if (purchase == null) {
                    return answer(8);
                }
                purchase.acknowledged = true;
                return answer(0);
            }
        }

        /** consumePurchaseExtraParams */
        @Override
        public Bundle zze(int api, String pkg, String token, Bundle extras) {
            return answer(consume(token));
        }

        /** getBuyIntent */
        @Override
        public Bundle zzf(int api, String pkg, String sku, String type, String payload) {
            return zzg(api, pkg, sku, type, payload, new Bundle());
        }

        /** getBuyIntentExtraParams: remembers what the sheet will sell. */
        @Override
        public Bundle zzg(int api, String pkg, String sku, String type, String payload, Bundle extras) {
            synchronized (PlayStore.this) {
                Product product = catalog.get(sku);
                if (product == null || !product.type.equals(type)) {
                    return answer(4);
                }
                if (owned.stream().anyMatch(o -> o.product.sku.equals(sku))) {
                    return answer(7);
                }
                asked = product;
                askedAccount = extras == null ? null : extras.getString("accountId");
                Bundle bundle = answer(0);
                Intent sheet = new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE);
                bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, sheet, PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }
        }

        /** getPurchaseHistory */
        @Override
        public Bundle zzh(int api, String pkg, String type, String continuation, Bundle extras) {
            // History here is just the purchases still owned, so a consumed in-app product drops
            // out of it. The Play Store's purchase history still lists the latest purchase of each
            // SKU after it is consumed or expired.
            return zzj(api, pkg, type, continuation, extras);
        }

        /** getPurchases */
        @Override
        public Bundle zzi(int api, String pkg, String type, String continuation) {
            return zzj(api, pkg, type, continuation, new Bundle());
        }

        /** getPurchasesExtraParams: the owned purchases of the type. */
        @Override
        public Bundle zzj(int api, String pkg, String type, String continuation, Bundle extras) {
            // The continuation argument is ignored and no continuation token is ever returned, so
            // every owned purchase of the type comes back in one answer, however many there are.
            synchronized (PlayStore.this) {
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> data = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                for (Owned purchase : owned) {
                    if (purchase.product.type.equals(type)) {
                        skus.add(purchase.product.sku);
                        data.add(json(purchase));
                        signatures.add("signature");
                    }
                }
                Bundle bundle = answer(0);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                return bundle;
            }
        }

        /** getSkuDetails */
        @Override
        public Bundle zzk(int api, String pkg, String type, Bundle skus) {
            return zzl(api, pkg, type, skus, new Bundle());
        }

        /** getSkuDetailsExtraParams: the catalog's details of the asked SKUs of the type. */
        @Override
        public Bundle zzl(int api, String pkg, String type, Bundle skus, Bundle extras) {
            synchronized (PlayStore.this) {
                ArrayList<String> details = new ArrayList<>();
                List<String> asked = skus.getStringArrayList("ITEM_ID_LIST");
                if (asked != null) {
                    for (String sku : asked) {
                        Product product = catalog.get(sku);
                        if (product != null && product.type.equals(type)) {
                            details.add(skuJson(product));
                        }
                    }
                }
                detailQueries++;
                Bundle bundle = answer(0);
                bundle.putStringArrayList("DETAILS_LIST", details);
                return bundle;
            }
        }

        /** Subscription management / price change: not offered by this store. */
        @Override
        public Bundle zzm(int api, String pkg, String sku, String type, Bundle extras) {
            // Answers 3 (billing unavailable) to every such call, whatever the SKU or type.
            return answer(3);
        }
    }

    private synchronized int consume(String token) {
        Owned purchase = ownedByToken(token);
        if (purchase == null || !"inapp".equals(purchase.product.type)) {
            return 8;
        }
        owned.remove(purchase);
        return 0;
    }
}
