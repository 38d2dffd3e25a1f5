package unnamed;

public abstract class gu0 {
    /** Whether the item at index is visible. */
    public static boolean x(p71 state, int index) {
        return state.c.h() <= index && index <= state.c();
    }

    /** Whether the scroll went past the start of the item at index, forward or back. */
    public static boolean g(boolean forward, p71 state, int index) {
        int offset = p71.b(state, index);
        return forward ? offset < 0 : offset > 0;
    }
}
