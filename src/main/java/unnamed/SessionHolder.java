package unnamed;

public final class SessionHolder implements q82 {
    public cc0 session;
    public final dq0 sessionSource;

    public SessionHolder(dq0 sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final void d() {
        // The session is obtained from sessionSource with m52.M.
        this.session = (cc0) this.sessionSource.h(m52.M);
    }

    @Override
    public final void e() {
    }

    /**
     * Releases any current session through a() and clears the field, so a second call does
     * nothing.
     */
    @Override
    public final void h() {
        cc0 current = this.session;
        if (current != null) {
            current.a();
        }
        this.session = null;
    }
}
