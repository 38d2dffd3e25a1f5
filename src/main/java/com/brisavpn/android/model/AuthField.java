/*
 * Identifies the three input fields used by the account screens.
 */
package com.brisavpn.android.model;

/** The fields of the account screens. */
public enum AuthField {
    EMAIL,
    PASSWORD,
    CODE
}
