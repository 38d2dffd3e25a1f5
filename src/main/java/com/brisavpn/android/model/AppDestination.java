/*
 * Names the five sections the app's screen can switch between.
 */
package com.brisavpn.android.model;

/** The screen's sections. */
public enum AppDestination {
    HOME,
    SERVERS,
    ACCOUNT,
    SUPPORT,
    SETTINGS
}
