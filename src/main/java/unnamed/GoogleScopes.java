/*
 * Static setup stores a SignInOptions built with 0 in scopeOptions and constructs "profile" and
 * "email" Scope objects, each with the argument 1.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final SignInOptions scopeOptions;

    static {
        SignInOptions options = new SignInOptions(0);
        scopeOptions = options;
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
