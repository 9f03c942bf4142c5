// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): buying crowns and subscribing.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST v1/premium/buy/credits (a Play in-app receipt: adds the pack's crowns of GET
 * v1/premium/prices once, answers the user as user/me) and PUT v1/user/subscription (a Play
 * subscription receipt: makes the user VIP, adds the plan's crowns, marks a trial plan used).
 * A receipt counts only when the store took payment for it (State.receipts) and for the product
 * named; each credits one user once. The charm (POST v1/premium/{id}/message) is in MatchRoutes.
 */
public final class PremiumRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        if (call.api("POST", "v1/premium/buy/credits")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            State.Receipt receipt = receipt(call, "inapp");
            if (receipt == null) {
                return Reply.error(400, "invalid receipt");
            }
            if (receipt.userId != null) {
                return Reply.error(403, "receipt already used");
            }
            JsonNode pack = find(call.state.pricesJson(call.user).path("plans"), receipt.sku);
            if (pack == null) {
                return Reply.error(400, "unknown product " + receipt.sku);
            }
            receipt.userId = call.user.id;
            call.user.crowns += pack.path("credit").asInt();
            return Reply.ok(call.user.meJson(call.serverUrl));
        }
        if (call.api("PUT", "v1/user/subscription")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            State.Receipt receipt = receipt(call, "subs");
            if (receipt == null) {
                return Reply.error(400, "invalid receipt");
            }
            if (receipt.userId != null) {
                // The same subscription sent again (restored, or the app's second try) changes nothing.
                return receipt.userId.equals(call.user.id) ? Reply.ok(Reply.object()) : Reply.error(403, "receipt already used");
            }
            ObjectNode prices = call.state.pricesJson(call.user);
            JsonNode plan = find(prices.path("subscriptions"), receipt.sku);
            boolean trial = plan == null;
            if (trial) {
                plan = find(prices.path("subscriptions_trials"), receipt.sku);
            }
            if (plan == null) {
                plan = find(prices.path("signup_trials"), receipt.sku);
            }
            if (plan == null) {
                return Reply.error(400, "unknown product " + receipt.sku);
            }
            if (trial && call.user.usedTrialPlans.contains(receipt.sku)) {
                return Reply.error(403, "trial already used");
            }
            receipt.userId = call.user.id;
            call.user.vip = true;
            call.user.crowns += plan.path("crowns").asInt();
            if (trial) {
                call.user.usedTrialPlans.add(receipt.sku);
            }
            return Reply.ok(Reply.object());
        }
        return null;
    }

    /** The store's receipt named by the call ("receipt"), of that type and for "product_id"; or null. */
    private static State.Receipt receipt(Call call, String type) {
        String token = call.field("receipt");
        State.Receipt receipt = token == null ? null : call.state.receipts.get(token);
        if (receipt == null || !receipt.type.equals(type) || !receipt.sku.equals(call.field("product_id"))) {
            return null;
        }
        return receipt;
    }

    private static JsonNode find(JsonNode products, String name) {
        for (JsonNode product : products) {
            if (name.equals(product.path("name").asText())) {
                return product;
            }
        }
        return null;
    }
}
