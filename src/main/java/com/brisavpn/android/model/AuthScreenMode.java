/*
 * Lists the three account screens, of which one shows at a time.
 */
package com.brisavpn.android.model;

/** Which account screen shows: signing in, signing up, or the code sent by e-mail. */
public enum AuthScreenMode {
    SIGN_IN,
    SIGN_UP,
    CODE
}
