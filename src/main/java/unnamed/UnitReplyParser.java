/*
 * Ignores the reply entirely and always returns Kotlin's Unit, whatever kind was passed in.
 */
package unnamed;

import kotlin.Unit;

/** Kind 9: the parser of a reply that carries nothing the app reads. */
public final class UnitReplyParser implements dq0 {
    public final int kind;

    public UnitReplyParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object reply) {
        return Unit.INSTANCE;
    }
}
