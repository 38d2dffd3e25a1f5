/*
 * Exercises account flows against a StubBackend server. Direct AuthApiCall requests cover each
 * numeric call kind. The activity's account screen covers sign-up, restoring a saved session in a
 * freshly built activity, signing out, and the messages for a missing field, a wrong code and a
 * wrong password. The server and activity come from BackendTestBase, and its await helper waits
 * out the asynchronous work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import backend.StubBackend;

import com.brisavpn.android.MainActivity;
import com.brisavpn.android.model.AuthField;
import com.brisavpn.android.model.AuthScreenMode;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import kotlin.Unit;

public class AccountTest extends BackendTestBase {
    private Object call(String tokenOrEmail, String code, int kind) {
        // Runs one call through g, passing the activity twice and null as the last argument. The
        // kind number picks the request, and the returned object is cast to the response type each
        // kind gives.
        return new AuthApiCall(activity, tokenOrEmail, code, null, kind).g(activity, null);
    }

    @Test
    public void everyKindOfCallReachesItsEndpoint() throws Exception {
        assertEquals("a@x.org", ((PendingVerificationResponse) call("a@x.org", "pw", 7)).email());
        // Kind 9 confirms the code the server issued after kind 7 registered the address. That
        // opens the session whose access token the later calls use.
        AuthSessionResponse session = (AuthSessionResponse) call("a@x.org", server.codeFor("a@x.org"), 9);
        assertEquals("a@x.org", session.user().email());
        String token = session.accessToken();
        assertTrue(((PendingAdminLoginResponse) call("a@x.org", "pw", 8)).message().contains("a@x.org"));
        // startPairing returns the code a new device would show, with the given lifetime.
        String code = server.startPairing("Tablet", 60);
        assertEquals("Tablet", ((DevicePairingLookupResponse) call(token, code, 5)).deviceName());
        assertTrue(((DevicePairingApproveResponse) call(token, code, 0)).approved());
        // Index 1 is the device just approved. Index 0 is the device that signed up.
        String tablet = server.account("a@x.org").getJSONArray("devices").getJSONObject(1).getString("id");
        assertFalse(((DeviceAdminActionResponse) call(token, tablet, 4)).isAdmin());
        assertEquals(Unit.INSTANCE, call(token, tablet, 3));
        // Identity mapper, so the raw reply object comes back unchanged and its fields can be
        // read.
        dq0 json = reply -> reply;
        JSONObject setup = (JSONObject) activity.C.i("auth/me/2fa/setup", "POST", token, activity.t(), new JSONObject(), json);
        // The code is wrapped in spaces, and confirmation is still expected to succeed with eight
        // recovery codes. The code is computed from the setup secret with the server's own TOTP
        // helper.
        assertEquals(8, ((TwoFactorConfirmResponse) call(token, " " + StubBackend.totp(setup.getString("secret")) + " ", 2)).recoveryCodes().size());
        JSONObject order = (JSONObject) activity.C.i("auth/me/subscription/orders", "POST", token, activity.t(),
                new JSONObject().put("method", "card").put("deviceCount", 2), json);
        assertEquals("pending", ((SubscriptionOrderStatusResponse) call(token, order.getString("id"), 1)).status());
        // Kind 6 with the refresh token signs out. After that, the old access token is refused
        // with the sign-in message.
        call(token, session.refreshToken(), 6);
        ApiException refused = assertThrows(ApiException.class, () -> call(token, order.getString("id"), 1));
        assertEquals("Please sign in again", refused.getMessage());
    }

    @Test
    public void signingUpOpensASessionThatTheNextStartFinds() throws Exception {
        signUp("new@x.org");
        assertEquals("new@x.org", activity.getUiState().session.user().email());
        // A second activity, built on the same app storage, is expected to restore the saved
        // session.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("new@x.org", next.getUiState().session.user().email());
        // Action 6 signs out. Once the session is gone, a third activity finds nothing to restore.
        new LambdaRef(next, 6).a();
        await(() -> next.getUiState().session == null);
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().getUiState().session);
    }

    @Test
    public void signingInWithASavedCredentialAsksForItsCode() throws Exception {
        signUp("old@x.org");
        new LambdaRef(activity, 6).a();
        await(() -> activity.getUiState().session == null);
        // Signing in with the saved credentials leads to the code screen, not straight to a
        // session.
        activity.launchTask(new LaunchBlock(activity, "old@x.org", "secret1", null));
        await(() -> activity.getUiState().authScreen == AuthScreenMode.CODE);
        activity.updateAuthField(AuthField.CODE, server.codeFor("old@x.org"));
        // Action 5 submits the code entered in the field.
        new LambdaRef(activity, 5).a();
        await(() -> activity.getUiState().session != null);
    }

    @Test
    public void mistakesShowAMessageAndSendNothingWrong() throws Exception {
        activity.setAuthScreen(AuthScreenMode.SIGN_UP);
        activity.updateAuthField(AuthField.EMAIL, "b@x.org");
        // With the password missing, the message shows and the server holds no account for the
        // address.
        activity.authAction();
        assertEquals("Enter your e-mail and password", activity.getUiState().authMessage);
        assertNull(server.account("b@x.org"));
        activity.updateAuthField(AuthField.PASSWORD, "pw");
        activity.authAction();
        await(() -> activity.getUiState().authScreen == AuthScreenMode.CODE);
        // Chooses a six-digit code that is sure to differ from the one the server issued.
        activity.updateAuthField(AuthField.CODE, "000000".equals(server.codeFor("b@x.org")) ? "111111" : "000000");
        activity.authAction();
        await(() -> activity.getUiState().isAuthError);
        assertEquals("The code is wrong or has expired", activity.getUiState().authMessage);
        assertNull(activity.getUiState().session);
        // The e-mail entered earlier is still in the field, so only the password needs changing.
        activity.setAuthScreen(AuthScreenMode.SIGN_IN);
        activity.updateAuthField(AuthField.PASSWORD, "wrong");
        activity.authAction();
        await(() -> "Wrong e-mail or password".equals(activity.getUiState().authMessage));
    }
}
