/*
 * kind is stored but h does not branch on it: every call casts the argument to sp0, calls its a()
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A one-argument callback; kind 14: the frame loop went idle, so the listener (an sp0) is told. */
public final class FrameLambda implements dq0 {
    public final int kind;

    public FrameLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object listener) {
        ((sp0) listener).a();
        return Unit.INSTANCE;
    }
}
