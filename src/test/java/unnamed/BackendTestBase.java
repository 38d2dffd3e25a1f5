/*
 * Shared fixture for the backend-driven tests. Before each test it starts a fresh StubBackend,
 * sets the api.base.url property to it, and builds MainActivity through create, start and resume.
 * After each test it stops the server. Subclasses use await to wait for asynchronous state, and
 * signUp to reach a signed-in session.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StubBackend;

import com.brisavpn.android.MainActivity;
import com.brisavpn.android.model.AuthField;
import com.brisavpn.android.model.AuthScreenMode;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the backend stand-in, points the app at it and launches MainActivity as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected StubBackend server;
    protected MainActivity activity;

    @Before
    public void startBackendAndApp() throws Exception {
        server = new StubBackend();
        // Set before the activity is built, so the activity can see the server's address during
        // its setup.
        System.setProperty("api.base.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main Looper until the condition holds, for at most ten seconds. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs the queued main-thread tasks and then sleeps briefly. This gives
            // replies from background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out"
        // rather than returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Signs up through the account screen and enters the e-mailed code. */
    protected void signUp(String email) throws InterruptedException {
        activity.setAuthScreen(AuthScreenMode.SIGN_UP);
        activity.updateAuthField(AuthField.EMAIL, email);
        activity.updateAuthField(AuthField.PASSWORD, "secret1");
        activity.authAction();
        // The code is fetched and typed only once the code screen shows, since that screen appears
        // after sign-up is accepted.
        await(() -> activity.getUiState().authScreen == AuthScreenMode.CODE);
        activity.updateAuthField(AuthField.CODE, server.codeFor(email));
        activity.authAction();
        await(() -> activity.getUiState().session != null);
    }
}
