/*
 * Starts a press by boxing its offset, emitting it, and recording it in the shared holder for the
 * end block.
 */
package unnamed;

import kotlin.Unit;

/** Starts a press at offset: emits it and holds it. It never suspends, so completion goes unused. */
public final class PressStartBlock implements TwoArgFunction {
    public final InteractionSink sink;
    public final long offset;
    public final PressHolder holder;
    /** The kind the launch passes (6), the one kind there is. */
    public final int kind;

    public PressStartBlock(InteractionSink sink, long offset, PressHolder holder, Continuation completion, int kind) {
        this.sink = sink;
        this.offset = offset;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object completion) {
        PackedOffset press = new PackedOffset(offset);
        sink.emit(press);
        // Stored after emitting; the end block emits this same object in its end pair, so
        // listeners can match start and end.
        holder.press = press;
        return Unit.INSTANCE;
    }
}
