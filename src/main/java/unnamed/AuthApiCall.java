/*
 * Runs one of ten account API requests for MainActivity as a coroutine-style step, with kind
 * choosing which one. g makes a fresh copy through n, bound to the given continuation, and runs
 * its r with Unit as the resume value. r checks that value with ResultHelper.throwOnFailure,
 * builds the path and JSON body from the two strings, and returns what ApiClient.i, E or w
 * returns. Kinds 0 to 6 send the activity's device identity from t() along with emailOrToken. Kind
 * 7 and the email verification call go through E, and kind 7 sends no device fields.
 */
package unnamed;

import com.brisavpn.android.MainActivity;

import org.json.JSONObject;

import kotlin.Unit;

public final class AuthApiCall extends ArityFunctionBase implements TwoArgFunction {
    /**
     * 0 to 8 each pick their own request in r, and any other value falls through to the email
     * verification request. n maps every value outside 0 to 8 to 9, so copies keep taking that
     * same branch.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * In kinds 0 to 6 this is the third argument of ApiClient.i. In kinds 7 and 8 and in the
     * default branch it becomes the "email" field of the body.
     */
    public final String emailOrToken;
    /**
     * Holds the per-request value: a user code, order id, 2FA code, device id, the input to
     * RefreshTokenBody.J, the password for kinds 7 and 8, or the "code" field for email
     * verification.
     */
    public final String codeOrPassword;

    public AuthApiCall(MainActivity mainActivity, String emailOrToken, String codeOrPassword, Continuation continuation, int kind) {
        // Arity 2 matches g, which takes the launch scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.activity = mainActivity;
        this.emailOrToken = emailOrToken;
        this.codeOrPassword = codeOrPassword;
    }

    /**
     * Every branch passes the resume value to ResultHelper.throwOnFailure before building its request. The api result is
     * returned as is.
     */
    @Override
    public final Object r(Object obj) {
        try {
            int i = this.kind;
            String code = this.codeOrPassword;
            String email = this.emailOrToken;
            MainActivity mainActivity = this.activity;
            switch (i) {
                // Device pairing approval: POST with body {"userCode": code}. The reply is parsed
                // through a OneArgRef that points at DevicePairingApproveResponseParser.fromJson.
                case 0: {
                    ResultHelper.throwOnFailure(obj);
                    // The ApiClient and the device identity are read from the activity on every
                    // run, not captured when the object is built.
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    // getClass() here serves as a null check. A null ApiClient throws
                    // NullPointerException before any body is built.
                    api.getClass();
                    JSONObject body = new JSONObject();
                    body.put("userCode", code);
                    return api.i("auth/me/device-pairing/approve", "POST", email, device, body, new OneArgRef(1, DevicePairingApproveResponse.d, DevicePairingApproveResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/DevicePairingApproveResponse;", 0, 1));
                }
                // Order status lookup: a GET that sends null as the body, unlike the POST and
                // DELETE kinds, which always send a JSON object.
                case 1: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    // The order id passes through ApiClient.h before being joined into the path. The
                    // devices endpoints below do the same.
                    return api.i("auth/me/subscription/orders/" + ApiClient.h(code), "GET", email, device, null, new OneArgRef(1, SubscriptionOrderStatusResponse.e, SubscriptionOrderStatusResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/SubscriptionOrderStatusResponse;", 0, 14));
                }
                // 2FA setup confirmation: POST with the processed code under "code".
                case 2: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    // The code passes through CharSequences.m0 and toString before being sent. The other
                    // kinds send their code unchanged.
                    String trimmed = CharSequences.m0(code).toString();
                    api.getClass();
                    trimmed.getClass();
                    JSONObject body = new JSONObject();
                    body.put("code", trimmed);
                    return api.i("auth/me/2fa/setup/confirm", "POST", email, device, body, new OneArgRef(1, TwoFactorConfirmResponse.d, TwoFactorConfirmResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/TwoFactorConfirmResponse;", 0, 5));
                }
                // Device removal. Only this device branch null-checks code before ApiClient.h;
                // kinds 1 and 4 pass it to h directly.
                case 3: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    code.getClass();
                    // DELETE sends an empty JSON object as its body, not null, and parses the
                    // reply with UnitReplyParser(9).
                    return api.i("auth/me/devices/" + ApiClient.h(code), "DELETE", email, device, new JSONObject(), new UnitReplyParser(9));
                }
                // Device demotion: for a code "abc" the path is "auth/me/devices/" + h("abc") +
                // "/demote", sent by POST with an empty JSON body.
                case 4: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    return api.i(Strings.concat3("auth/me/devices/", ApiClient.h(code), "/demote"), "POST", email, device, new JSONObject(), new OneArgRef(1, DeviceAdminActionResponse.e, DeviceAdminActionResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/DeviceAdminActionResponse;", 0, 7));
                }
                // Pairing lookup: same body as kind 0, but it posts to the lookup path and uses a
                // different parser.
                case 5: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    JSONObject body = new JSONObject();
                    body.put("userCode", code);
                    return api.i("auth/me/device-pairing/lookup", "POST", email, device, body, new OneArgRef(1, DevicePairingLookupResponse.f, DevicePairingLookupResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/DevicePairingLookupResponse;", 0, 17));
                }
                case 6:
                    ResultHelper.throwOnFailure(obj);
                    // Delegates to api.w with the code passed through RefreshTokenBody.J and the current
                    // device.
                    return mainActivity.C.w(email, RefreshTokenBody.J(code), mainActivity.t());
                // Registration goes through api.E with no device identity. locale comes from H(),
                // and region from the h field of J().
                case 7: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    String locale = mainActivity.H();
                    String region = mainActivity.J().h;
                    api.getClass();
                    email.getClass();
                    code.getClass();
                    JSONObject body = new JSONObject();
                    body.put("email", email);
                    body.put("password", code);
                    body.put("locale", locale);
                    // region is added only when it is non-null and CharSequences.b0 is false; otherwise the
                    // key is left out.
                    if (region != null) {
                        if (CharSequences.b0(region)) {
                            region = null;
                        }
                        if (region != null) {
                            body.put("region", region);
                        }
                    }
                    return api.E("auth/register", body, new OneArgRef(1, PendingVerificationResponse.d, PendingVerificationResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/PendingVerificationResponse;", 0, 23));
                }
                // Admin login start: the credentials plus device details, with singleLoginCode
                // fixed to true and deviceOs fixed to "Android".
                case 8: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    email.getClass();
                    code.getClass();
                    JSONObject body = new JSONObject();
                    body.put("singleLoginCode", true);
                    body.put("email", email);
                    body.put("password", code);
                    // DeviceIdentity fields a, b, c, d and e map to hwid, deviceName, osVersion,
                    // deviceModel and locale. The default branch uses the same mapping.
                    body.put("hwid", device.a);
                    body.put("deviceName", device.b);
                    body.put("deviceOs", "Android");
                    body.put("osVersion", device.c);
                    body.put("deviceModel", device.d);
                    body.put("locale", device.e);
                    return api.E("auth/admin-login/start", body, new OneArgRef(1, PendingAdminLoginResponse.g, PendingAdminLoginResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/PendingAdminLoginResponse;", 0, 25));
                }
                // Email verification, reached for kind 9 and any other value outside 0 to 8. email
                // is null-checked and code is not.
                default: {
                    ResultHelper.throwOnFailure(obj);
                    ApiClient api = mainActivity.C;
                    DeviceIdentity device = mainActivity.t();
                    api.getClass();
                    email.getClass();
                    JSONObject body = new JSONObject();
                    body.put("email", email);
                    body.put("code", code);
                    body.put("hwid", device.a);
                    body.put("deviceName", device.b);
                    body.put("deviceOs", "Android");
                    body.put("osVersion", device.c);
                    body.put("deviceModel", device.d);
                    body.put("locale", device.e);
                    return api.E("auth/verify-email", body, new OneArgRef(1, AuthSessionResponse.c, AuthSessionResponseParser.class, "fromJson", "fromJson(Lorg/json/JSONObject;)Lcom/brisavpn/android/model/AuthSessionResponse;", 0, 2));
                }
            }
        } catch (Throwable thrown) {
            // r declares no checked exceptions, so the caught Throwable is rethrown through
            // sneakyThrow. The throw keyword here never completes, because sneakyThrow always
            // throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Every branch does the same thing: it runs r on a new copy bound to the continuation, never
     * on this object. The launch scope is handed to n, and n does not read it.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LaunchScope scope = (LaunchScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 1:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 2:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 3:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 4:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 5:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 6:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 7:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            case 8:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
            default:
                return ((AuthApiCall) n(continuation, scope)).r(unit);
        }
    }

    /**
     * Copies activity, both strings and kind into a new instance that holds the given
     * continuation, so one template can be run many times. For example, kind 42 yields a copy with
     * kind 9.
     */
    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        AuthApiCall copy;
        String code = this.codeOrPassword;
        String email = this.emailOrToken;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 0);
                break;
            case 1:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 1);
                break;
            case 2:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 2);
                break;
            case 3:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 3);
                break;
            case 4:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 4);
                break;
            case 5:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 5);
                break;
            case 6:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 6);
                break;
            case 7:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 7);
                break;
            case 8:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 8);
                break;
            default:
                copy = new AuthApiCall(mainActivity, email, code, continuation, 9);
                break;
        }
        return copy;
    }
}
