/*
 * Launches MainActivity against a fresh StubBackend server and prints the server's base URL. It
 * then prints the whole on-screen view tree as plain text, so the screen can be read without a
 * device.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (README): the backend stand-in on 127.0.0.1, MainActivity launched as Android
 * would launch it, and what its screen shows, printed. Not part of the test run.
 */
public class StartApp extends BackendTestBase {
    @Test
    public void start() {
        // Runs the pending main-thread tasks first, so the printout shows the drawn start screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Backend stand-in at " + server.baseUrl() + "\n--- screen ---");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // CheckBox, Button and EditText are tested before TextView, which all three extend, so
        // each gets its own form.
        if (view instanceof CheckBox) {
            System.out.println((((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) view).getText());
        } else if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof EditText) {
            // Text fields print their hint, a colon, the current text and a trailing underscore.
            System.out.println(((EditText) view).getHint() + ": " + ((EditText) view).getText() + "_");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && view.getTag() instanceof ImageVector) {
            System.out.println("<" + ((ImageVector) view.getTag()).name + ">");
        }
        // A parent is printed before its children, depth-first, in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
