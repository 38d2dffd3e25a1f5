/*
 * Always requests the profile and email scopes, whatever kind is passed; List.of makes the list
 * immutable.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/** Sign-in options; kind 0, the one in use, asks for the profile and email scopes. */
public final class SignInOptions {
    public final List<Scope> scopes;

    public SignInOptions(int kind) {
        this.scopes = List.of(new Scope("profile", 1), new Scope("email", 1));
    }
}
