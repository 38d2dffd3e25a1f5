/*
 * emit takes a plain Object, so a receiver must tell a PackedOffset press from a Pair that ends
 * one.
 */
package unnamed;

/**
 * Where a control's interactions go: a press is emitted as its point (a PackedOffset), and its end
 * as a Pair of that press and whether it was released (true) or cancelled (false).
 */
public interface InteractionSink {
    void emit(Object interaction);
}
