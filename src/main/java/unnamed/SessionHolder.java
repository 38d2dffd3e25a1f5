/*
 * Remember observer that owns one Releasable. d takes it from sessionSource, h calls a() on it and
 * clears the field, and e does nothing.
 */
package unnamed;

public final class SessionHolder implements RememberObserver {
    public Releasable session;
    public final dq0 sessionSource;

    public SessionHolder(dq0 sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final void d() {
        // The session is obtained from sessionSource with SessionSourceScope.M.
        this.session = (Releasable) this.sessionSource.h(SessionSourceScope.M);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void h() {
        Releasable current = this.session;
        if (current != null) {
            current.a();
        }
        // With the field cleared, a second h call finds null and does not call a() again.
        this.session = null;
    }
}
