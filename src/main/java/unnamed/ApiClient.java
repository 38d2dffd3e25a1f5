/*
 * Sends JSON requests over HttpURLConnection and hands the object from a 2xx reply to a parser,
 * whose result it returns; E and w fix some of i's arguments, and h encodes one path segment. The
 * draw-context constructor makes an instance whose only working method is D, which scales what
 * context.l() returns. In that role baseUrl is null, and in the API role context is null, so each
 * role's methods need the matching constructor.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class in two roles. Built with a base URL, it is the API client: JSON requests to the server
 * under baseUrl (the setting api.base.url), where a reply other than 2xx raises ApiException with
 * the server's message. Built with a draw context, it is that context's transform.
 */
public final class ApiClient {
    public final String baseUrl;
    public final DrawContext context;

    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.context = null;
    }

    public ApiClient(DrawContext context) {
        this.baseUrl = null;
        this.context = context;
    }

    /** Scales around pivot (packed, Offsets). */
    public void D(float scaleX, float scaleY, long pivot) {
        // z and A unpack the pivot into the x and y that the scale call takes.
        context.l().scale(scaleX, scaleY, TaskAndOffsetHelpers.z(pivot), TaskAndOffsetHelpers.A(pivot));
    }

    /** A request as this device, with the session's access token where there is one. */
    public final Object i(String path, String method, String token, DeviceIdentity device, JSONObject body, dq0 parser)
            throws IOException, JSONException, ApiException {
        // path is appended to baseUrl without a separator, so a relative path such as auth/logout
        // needs a base URL that ends in a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        // A null token, as E passes, sends no Authorization header.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // The identity headers come from fields a to e in order; the OS header is the fixed value
        // Android.
        if (device != null) {
            connection.setRequestProperty("X-Device-Id", device.a);
            connection.setRequestProperty("X-Device-Name", device.b);
            connection.setRequestProperty("X-Device-Os", "Android");
            connection.setRequestProperty("X-Os-Version", device.c);
            connection.setRequestProperty("X-Device-Model", device.d);
            connection.setRequestProperty("Accept-Language", device.e);
        }
        if (body != null) {
            // Output must be enabled before getOutputStream; the JSON is written as UTF-8, and
            // try-with-resources closes the stream.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // 4xx and 5xx bodies come from the error stream, which can be null when there is no body;
        // that is why the null check follows.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String text = "";
        if (in != null) {
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                stream.transferTo(bytes);
                text = bytes.toString(StandardCharsets.UTF_8);
            }
        }
        // An empty body becomes an empty object, so a bodiless error still gets the fallback
        // message. A body that is not a JSON object throws JSONException, even on an error status.
        JSONObject reply = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        // Integer division keeps only 2xx: 204 gives 2 and passes, while 302 gives 3 and 500 gives
        // 5, and both throw. For example, a 500 without a body throws Request failed (500).
        if (status / 100 != 2) {
            throw new ApiException(reply.optString("error", "Request failed (" + status + ")"));
        }
        return parser.h(reply);
    }

    /** A request before there is a session: no token, no device. */
    public final Object E(String path, JSONObject body, dq0 parser) throws IOException, JSONException, ApiException {
        // Always a POST, sent without Authorization or device headers.
        return i(path, "POST", null, null, body, parser);
    }

    /** Ends the session whose refresh token the body holds. */
    public final Object w(String token, JSONObject body, DeviceIdentity device) throws IOException, JSONException, ApiException {
        // The reply goes through UnitReplyParser(9); a non-2xx status throws ApiException as in
        // any request.
        return i("auth/logout", "POST", token, device, body, new UnitReplyParser(9));
    }

    /** Encodes a value for one path segment. */
    public static String h(String segment) {
        // URLEncoder encodes for forms and turns a space into +. A literal plus is already %2B, so
        // the replace changes only spaces: a b+c becomes a%20b%2Bc.
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
