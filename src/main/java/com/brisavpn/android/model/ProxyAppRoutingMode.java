/*
 * Routing choices for the list of selected apps; ALL ignores that list.
 */
package com.brisavpn.android.model;

/** Which apps go through the tunnel: all, only the selected ones, or all but them. */
public enum ProxyAppRoutingMode {
    ALL,
    ONLY_SELECTED,
    EXCEPT_SELECTED
}
