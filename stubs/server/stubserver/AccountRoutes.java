// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the account (settings, vouchers, disable, delete), support tickets and analytics.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * PUT v1/settings (notifications, email, and the match preferences through
 * {@link ProfileRoutes#matchSettings}), PUT v1/users/vouchers (a code of {@link State#vouchers}
 * adds its crowns once per user), POST v1/user/disable and DELETE v1/user (the user's tokens stop
 * working), the support host's POST tickets (kept in {@link State#tickets}) and the analytics
 * host's POST actions/ pageviews/ installs/ signins/ (kept in {@link State#analytics}).
 */
public final class AccountRoutes implements Routes {

    /** The path before the support and analytics endpoints (the base URLs' path). */
    private static final String SUPPORT_PATH = "prod";
    private static final String ANALYTICS_PATH = "chronicles";

    @Override
    public MockResponse handle(Call call) {
        if (call.at(StubServer.SUPPORT, "POST", SUPPORT_PATH + "/tickets")) {
            JsonNode ticket = call.json();
            for (String field : new String[] {"user_email", "ticket_subject", "ticket_body"}) {
                if (ticket.path(field).asText().trim().isEmpty()) {
                    return Reply.error(400, field + " missing");
                }
            }
            call.state.tickets.add(ticket);
            return Reply.ok(Reply.object());
        }
        if (StubServer.ANALYTICS.equals(call.host) && "POST".equals(call.method) && call.path.size() == 2
                && ANALYTICS_PATH.equals(call.seg(0))) {
            String kind = call.seg(1);
            if (!kind.equals("actions") && !kind.equals("pageviews") && !kind.equals("installs") && !kind.equals("signins")) {
                return null;
            }
            call.state.analytics.computeIfAbsent(kind, k -> new ArrayList<>()).add(call.json());
            return Reply.ok(Reply.object());
        }
        boolean mine = call.api("PUT", "v1/settings") || call.api("PUT", "v1/users/vouchers")
                || call.api("POST", "v1/user/disable") || call.api("DELETE", "v1/user");
        if (!mine) {
            return null;
        }
        User user = call.user;
        if (user == null) {
            return Reply.unauthorized();
        }
        if (call.api("PUT", "v1/settings")) {
            JsonNode body = call.json();
            if (body.hasNonNull("match")) {
                ProfileRoutes.matchSettings(user, body.get("match"));
            }
            JsonNode notifications = body.path("notifications");
            for (Map.Entry<String, boolean[]> kind : user.notifications.entrySet()) {
                JsonNode setting = notifications.path(kind.getKey());
                if (setting.has("email")) {
                    kind.getValue()[0] = setting.get("email").asBoolean();
                }
                if (setting.has("app")) {
                    kind.getValue()[1] = setting.get("app").asBoolean();
                }
            }
            String email = call.field("email");
            if (email != null) {
                user.email = email;
                user.emailVerified = false;
            }
            return Reply.ok(Reply.object());
        }
        if (call.api("PUT", "v1/users/vouchers")) {
            String code = call.field("code");
            Integer crowns = code == null ? null : call.state.vouchers.get(code.trim());
            if (crowns == null) {
                return Reply.error(404, "unknown voucher");
            }
            if (user.usedVouchers.contains(code.trim())) {
                return Reply.error(409, "voucher already used");
            }
            user.usedVouchers.add(code.trim());
            user.crowns += crowns;
            return Reply.ok(Reply.object().put("credit", crowns));
        }
        if (call.api("POST", "v1/user/disable")) {
            user.disabled = true;
            user.disableReason = call.field("disable_reason");
            call.state.revokeTokens(user.id);
            return Reply.ok(Reply.object());
        }
        // DELETE v1/user
        call.state.deletionReasons.put(user.id, call.query("reason"));
        call.state.removeUser(user.id);
        return Reply.ok(Reply.object());
    }
}
