/*
 * Theme choices; AppTheme reads SYSTEM as the device's current night-mode setting.
 */
package com.brisavpn.android.model;

public enum AppThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
