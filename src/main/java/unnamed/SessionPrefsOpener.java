/*
 * Opens the app-private auth_session SharedPreferences on each call to a, treating the holder's
 * primary object as a Context.
 */
package unnamed;

import android.content.Context;

/** A lazy value of a TypedHolder; kind 3, the one in use, opens the saved-session preferences from the holder's context. */
public final class SessionPrefsOpener implements sp0 {
    public final int kind;
    public final TypedHolder holder;

    public SessionPrefsOpener(int kind, TypedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object a() {
        // holder.primary must be a Context, or the cast throws ClassCastException.
        return ((Context) holder.primary).getSharedPreferences("auth_session", Context.MODE_PRIVATE);
    }
}
