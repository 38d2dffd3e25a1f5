/*
 * A two-state switch, OFF or ON, for the regional bypass setting.
 */
package com.brisavpn.android.model;

/** Whether traffic to the user's own region bypasses the tunnel. */
public enum RegionalBypassMode {
    OFF,
    ON
}
