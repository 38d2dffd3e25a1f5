/*
 * Covers the signed-in areas of the app against the StubBackend server. These are checkout and
 * pending payment, device promotion within the admin limit, demotion and deletion, pairing by
 * typed code or scanned QR, two-factor setup and removal, e-mail change and account deletion. Each
 * step calls a MainActivity action, then waits on the new UI state or on the account the server
 * stores.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.StubBackend;

import com.brisavpn.android.model.PendingSubscriptionPayment;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class SubscriptionTest extends BackendTestBase {
    private SubscriptionUiState subscription() {
        // Reads the state afresh on each call, so waits inside await always see the latest value.
        return activity.getUiState().subscription;
    }

    private void awaitMessage(String message) throws InterruptedException {
        await(() -> message.equals(subscription().message));
    }

    @Test
    public void checkoutStaysUnpaidUntilThePaymentArrives() throws Exception {
        signUp("s@x.org");
        activity.setSubscriptionDeviceCount(3);
        // The card quote counts as updated only once it reflects three devices. The crypto quote
        // for the same count is then expected at 807 cents.
        await(() -> subscription().cardQuote != null && subscription().cardQuote.deviceCount() == 3);
        assertEquals(807, subscription().cryptoQuote.amountCents());
        // Action 7 opens checkout, starting an outside activity on the checkout URL.
        new LambdaRef(activity, 7).a();
        await(() -> subscription().isCheckoutOpen);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(subscription().openCheckoutUrl, checkout.getDataString());
        // Closing checkout before paying leads to a check that finds no payment.
        activity.closeSubscriptionCheckout();
        awaitMessage("The payment has not arrived yet");
        activity.refreshSubscriptionState();
        // After a refresh, the unpaid order is listed as a pending payment that can be resumed.
        await(() -> !subscription().summary.pendingPayments().isEmpty());
        PendingSubscriptionPayment pending = (PendingSubscriptionPayment) subscription().summary.pendingPayments().get(0);
        activity.resumeSubscriptionCheckout(pending);
        assertEquals(pending.checkoutUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Once the server marks the order paid, closing checkout again finds an active
        // subscription with the chosen limit of three.
        server.markPaid(pending.orderId());
        activity.closeSubscriptionCheckout();
        await(() -> subscription().summary != null && subscription().summary.deviceLimit() == 3);
        assertEquals("active", subscription().summary.status());
        // Zero is outside the allowed range and is refused with a message.
        activity.setSubscriptionDeviceCount(0);
        awaitMessage("Choose from 1 to 10 devices");
    }

    @Test
    public void devicesArePromotedWithinTheAdminLimitDemotedAndDeleted() throws Exception {
        signUp("d@x.org");
        String token = activity.getUiState().session.accessToken();
        for (String name : new String[] {"Tablet", "Laptop"}) {
            // Pairs two devices directly with call kind 0, so the account then lists the signed-up
            // device, the tablet and the laptop, in that order.
            new AuthApiCall(activity, token, server.startPairing(name, 60), null, 0).g(activity, null);
        }
        JSONArray devices = server.account("d@x.org").getJSONArray("devices");
        String tablet = devices.getJSONObject(1).getString("id");
        String laptop = devices.getJSONObject(2).getString("id");
        // Promoting the laptop does not take effect at once. It is held as a pending promotion
        // until dismissed or resolved.
        activity.promoteManagedDevice(laptop);
        await(() -> laptop.equals(activity.getUiState().pendingPromotion));
        activity.dismissPendingPromotion();
        assertNull(activity.getUiState().pendingPromotion);
        activity.promoteManagedDevice(laptop);
        await(() -> laptop.equals(activity.getUiState().pendingPromotion));
        // Resolving with the tablet and "demote" leaves the laptop as admin and the tablet not.
        activity.resolvePromoteAdminLimit(laptop, tablet, "demote");
        await(() -> admins(devices).equals("true,false,true"));
        activity.demoteManagedDevice(laptop);
        await(() -> admins(devices).equals("true,false,false"));
        activity.deleteSubscriptionDevice(tablet);
        // Deletion is done when two devices remain and no deletion is marked in progress. The
        // current device stays first.
        await(() -> activity.getUiState().devices.size() == 2 && subscription().deletingDeviceId == null);
        assertTrue(((DeviceInfo) activity.getUiState().devices.get(0)).isCurrent);
        // An unknown device id comes back as an error message.
        activity.demoteManagedDevice("missing");
        awaitMessage("No such device");
    }

    /**
     * Joins each device's isAdmin flag in stored order, for example "true,false,true". A missing
     * flag reads as false.
     */
    private static String admins(JSONArray devices) {
        StringBuilder flags = new StringBuilder();
        for (int i = 0; i < devices.length(); i++) {
            flags.append(i == 0 ? "" : ",").append(devices.optJSONObject(i).optBoolean("isAdmin"));
        }
        return flags.toString();
    }

    @Test
    public void pairingCodesAreLookedUpByHandOrQrAndApproved() throws Exception {
        signUp("p@x.org");
        // With no code entered, the lookup shows a prompt at once, without waiting on the server.
        activity.lookupDevicePairingCode();
        assertEquals("Enter the code the new device shows", subscription().message);
        activity.updatePairingApprovalCode(server.startPairing("Tablet", 60));
        activity.lookupDevicePairingCode();
        await(() -> activity.getUiState().pairing != null);
        // Approving adds the device, names it in the message and clears the pairing card.
        activity.approveDevicePairingCode();
        awaitMessage("Tablet was added");
        assertNull(activity.getUiState().pairing);
        // A negative lifetime gives a code that has already expired.
        String expired = server.startPairing("Old phone", -1);
        activity.launchPairingQrScanner();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scanned result is a URL that carries the code as a query parameter, and the app is
        // expected to pull the code out of it.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://pair.example/?code=" + expired));
        await(() -> activity.getUiState().pairing != null);
        assertTrue(activity.getUiState().pairing.expired);
        assertEquals(expired, activity.getUiState().pairing.userCode);
        // An expired code is refused at once with a message.
        activity.approveDevicePairingCode();
        assertEquals("This code has expired", subscription().message);
        activity.dismissDevicePairingApproval();
        assertNull(activity.getUiState().pairing);
    }

    @Test
    public void twoFactorEmailChangeAndAccountDeletion() throws Exception {
        signUp("t@x.org");
        // A blank code is refused at once with a prompt.
        activity.confirmTwoFactorSetup(" ");
        assertEquals("Enter the code from your authenticator app", subscription().message);
        activity.startTwoFactorSetup();
        await(() -> subscription().security.setupSecret() != null);
        activity.confirmTwoFactorSetup(StubBackend.totp(subscription().security.setupSecret()));
        await(() -> subscription().security.twoFactorEnabled());
        List codes = subscription().security.recoveryCodes();
        assertEquals(8, codes.size());
        // Dismissing removes the shown recovery codes from the UI state.
        activity.dismissRecoveryCodes();
        assertTrue(subscription().security.recoveryCodes().isEmpty());
        // A wrong password fails even when it comes with a recovery code.
        activity.disableTwoFactor("wrong", "", (String) codes.get(0));
        awaitMessage("Wrong password");
        // The change needs the password and a current TOTP computed from the secret the server
        // stores.
        activity.startEmailChange("u@x.org", "secret1", StubBackend.totp(server.account("t@x.org").getString("twoFactorSecret")), "");
        await(() -> "u@x.org".equals(subscription().security.pendingEmail()));
        // The confirmation code goes to the new address. Once it is entered, the session's user
        // shows that address.
        activity.completeEmailChange(server.codeFor("u@x.org"));
        await(() -> activity.getUiState().session.user().email().equals("u@x.org"));
        // The right password with another recovery code turns two-factor off.
        activity.disableTwoFactor("secret1", "", (String) codes.get(1));
        await(() -> !subscription().security.twoFactorEnabled());
        // An empty password is refused at once with a prompt.
        activity.deleteAccount("", "", "");
        assertEquals("Enter your password", subscription().message);
        activity.deleteAccount("secret1", "", "");
        await(() -> activity.getUiState().session == null);
        // The account no longer exists under its changed address.
        assertNull(server.account("u@x.org"));
    }
}
