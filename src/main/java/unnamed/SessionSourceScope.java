/*
 * A stateless type with one shared instance, M.
 */
package unnamed;

/** The scope that a session's source is called in. */
public final class SessionSourceScope {
    public static final SessionSourceScope M = new SessionSourceScope();
}
