/*
 * x counts index as visible when it lies between state.c.h() and state.c(), both ends included. g
 * reads the offset from AnimatedScrollState.b and tests only its sign, so an offset of 0 never
 * counts as past.
 */
package unnamed;

public abstract class ItemScrollChecks {
    /** Whether the item at index is visible. */
    public static boolean x(AnimatedScrollState state, int index) {
        return state.c.h() <= index && index <= state.c();
    }

    /** Whether the scroll went past the start of the item at index, forward or back. */
    public static boolean g(boolean forward, AnimatedScrollState state, int index) {
        int offset = AnimatedScrollState.b(state, index);
        return forward ? offset < 0 : offset > 0;
    }
}
