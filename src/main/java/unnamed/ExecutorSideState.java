/*
 * Holds an int kind and nothing else.
 */
package unnamed;

/** Side state; kind 0 is what a type 11 holder keeps beside its executor. */
public final class ExecutorSideState {
    public final int kind;

    public ExecutorSideState(int kind) {
        this.kind = kind;
    }
}
