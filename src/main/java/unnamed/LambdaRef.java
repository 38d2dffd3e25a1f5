/*
 * Dispatches a() on number to one MainActivity action and always returns Unit. 5 and 6 reach
 * authAction and signOut, 7 and 8 both reach startCheckout with card or crypto, and 9 and 10 open
 * the notification settings and the selected support attachment. Every other number, not only 11,
 * falls to sendSupportMessage, so a number outside this set sends a support message instead of
 * failing.
 */
package unnamed;

import com.brisavpn.android.MainActivity;

import kotlin.Unit;

/** The screen's actions that are no single method reference, told apart by number. */
public final class LambdaRef implements sp0 {
    public final MainActivity activity;
    public final int number;

    public LambdaRef(MainActivity activity, int number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final Object a() {
        switch (number) {
            case 5:
                activity.authAction();
                break;
            case 6:
                activity.signOut();
                break;
            case 7:
                activity.startCheckout("card");
                break;
            case 8:
                activity.startCheckout("crypto");
                break;
            case 9:
                activity.openNotificationSettings();
                break;
            case 10:
                activity.openSelectedSupportAttachment();
                break;
            default:
                activity.sendSupportMessage();
                break;
        }
        return Unit.INSTANCE;
    }
}
