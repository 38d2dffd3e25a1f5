/*
 * Two Scopes with one URI are unequal in this stub, unlike Play Services' Scope, which compares
 * them by URI.
 */
package com.google.android.gms.common.api;

/** Stands in for Play Services' Scope: an OAuth scope by its URI, with its version code. */
public final class Scope {
    private final String scopeUri;
    private final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
