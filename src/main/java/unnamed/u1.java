package unnamed;

import kotlin.Unit;

/** Kind 9: the parser of a reply that carries nothing the app reads. */
public final class u1 implements dq0 {
    public final int kind;

    public u1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object reply) {
        return Unit.INSTANCE;
    }
}
