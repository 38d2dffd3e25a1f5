/*
 * Writes Unit into the painter's invalidate state; owner must be an RtlPainter or the cast throws,
 * and kind is only stored.
 */
package unnamed;

import kotlin.Unit;

/** A callback of no arguments; kind 19: a painter's vector changed, so it draws again. */
public final class RedrawCallback implements sp0 {
    public final int kind;
    public final Object owner;

    public RedrawCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a() {
        ((RtlPainter) owner).invalidateState.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
