/*
 * Lists the languages the app offers, each constant carrying in tag the locale tag it is chosen
 * by.
 */
package com.brisavpn.android.model;

/** The app's languages by their locale tags; SYSTEM follows the device. */
public enum AppLanguage {
    SYSTEM(""),
    ENGLISH("en"),
    RUSSIAN("ru"),
    PERSIAN("fa"),
    ARABIC("ar");

    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }
}
