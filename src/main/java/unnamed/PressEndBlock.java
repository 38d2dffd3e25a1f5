/*
 * Ends the held press by emitting a pair of the press offset and whether it was released, then
 * clearing the holder.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

/** Ends the press held, if any: emits its end and lets it go. It never suspends. */
public final class PressEndBlock implements TwoArgFunction {
    public final InteractionSink sink;
    public final boolean released;
    public final PressHolder holder;

    public PressEndBlock(InteractionSink sink, boolean released, PressHolder holder, Continuation completion) {
        this.sink = sink;
        this.released = released;
        this.holder = holder;
    }

    @Override
    public Object g(Object scope, Object completion) {
        if (holder.press != null) {
            sink.emit(new Pair(holder.press, released));
            // Clearing makes a second call emit nothing, so one press ends at most once.
            holder.press = null;
        }
        return Unit.INSTANCE;
    }
}
