package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final kc3 scopeOptions;

    static {
        // The Scope objects are built and dropped; only scopeOptions is kept.
        kc3 options = new kc3(0);
        scopeOptions = options;
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
