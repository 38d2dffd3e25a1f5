/*
 * Drives the app only through the views it draws. Lookups walk the view tree under the content
 * root, clicks and typing go through the widgets themselves, and each step idles the main Looper
 * so the new state is drawn before the next lookup. The single test signs up, checks a device
 * icon, picks a server, connects, switches to a right-to-left language, disconnects and presses
 * back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

/** Through the screen's own controls: signs up, connects, switches to a right-to-left language and goes back. */
public class ScreenTest extends BackendTestBase {
    private ViewGroup screen() {
        // The content root holds one scrolling container, and that container's first child is the
        // column that holds every control.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    private View find(String text) throws InterruptedException {
        View[] found = new View[1];
        // Searches again on each await pass, since the view may appear only after asynchronous
        // work. The array carries the found view out of the lambda.
        await(() -> (found[0] = find(screen(), text)) != null);
        return found[0];
    }

    private static View find(View view, String text) {
        // A TextView matches on its text, and an EditText also matches on its hint. The search is
        // depth-first, so the first match in tree order wins.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || view instanceof EditText && text.equals(String.valueOf(((EditText) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inside = find(((ViewGroup) view).getChildAt(i), text);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private void press(String label) throws InterruptedException {
        find(label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String hint, String text) throws InterruptedException {
        ((EditText) find(hint)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's back key, pressed and let go. */
    private void back() {
        // Both the press and the release are sent, because Android acts on the back key when it is
        // released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsUpConnectsAndTurnsRightToLeft() throws Exception {
        // Points the public IP lookup at the server, so the address shown after connecting is
        // known in advance.
        System.setProperty("ip.lookup.services", server.baseUrl() + "ip");
        press("ACCOUNT");
        press("Sign up");
        type("E-mail", "ui@x.org");
        type("Password", "secret1");
        press("Create account");
        find("Confirm code");
        type("Code from the e-mail", server.codeFor("ui@x.org"));
        press("Confirm code");
        find("Signed in as ui@x.org");
        await(() -> !activity.getUiState().devices.isEmpty());
        View row = find("This device, admin");
        // The device icon is two children before its label in the same column. Its tag holds the
        // ImageVector it draws.
        ImageView deviceIcon = (ImageView) screen().getChildAt(screen().indexOfChild(row) - 2);
        assertEquals("Outlined.PhoneAndroid", ((ImageVector) deviceIcon.getTag()).name);
        press("SERVERS");
        press("Refresh servers");
        press("Frankfurt 1");
        press("HOME");
        press("Connect to chosen server");
        // Two seconds of Looper time let the connection and the IP lookup finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        find("Public IP: 127.0.0.2");
        press("SETTINGS");
        press("ARABIC");
        await(() -> screen().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        // A control drawn after the switch also reports right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, find("ENGLISH").getLayoutDirection());
        press("HOME");
        press("Disconnect");
        find("Status: DISCONNECTED");
        press("ACCOUNT");
        back();
        // The first back leaves the account screen for home without finishing the activity. The
        // second back finishes it.
        boolean homeAfterBack = find(screen(), "Status: DISCONNECTED") != null && !activity.isFinishing();
        back();
        assertTrue(homeAfterBack && activity.isFinishing());
    }
}
