/*
 * Callback whose kind decides what an argument does to a RememberedState. Most kinds cast the
 * argument and store it. Kinds 4, 14 and 21 flip a stored Boolean, and kinds 19 and 20 store fixed
 * strings. Kind 7 and the default branch call a dq0 function held in the state. Every kind returns
 * Unit except kind 7, which returns the mapped float.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class StateUpdater implements dq0 {

    /**
     * 0 to 21 have their own branches. Any other value takes the default branch.
     */
    public final int kind;
    public final RememberedState state;

    public StateUpdater(RememberedState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object p) {
        Unit unit = Unit.INSTANCE;
        RememberedState state = this.state;
        switch (this.kind) {
            case 0: {
                state.setValue((LayoutCoordinates) p);
                return unit;
            }
            case 1: {
                state.setValue((LayoutCoordinates) p);
                return unit;
            }
            case 2: {
                state.setValue((String) p);
                return unit;
            }
            case 3: {
                state.setValue((Boolean) p);
                return unit;
            }
            case 4: {
                ((Boolean) p).getClass();
                // The argument is only cast and null-checked, and its value is ignored. A stored
                // true becomes false, and the state must already hold a non-null Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            }
            case 5: {
                state.setValue((Set) p);
                return unit;
            }
            case 6: {
                state.setValue((LayoutCoordinates) p);
                return unit;
            }
            case 7: {
                // the state holds a float mapping; apply it to the argument
                return ((Number) ((dq0) state.getValue()).h((Float) p)).floatValue();
            }
            case 8: {
                state.setValue((TextFieldValue) p);
                return unit;
            }
            case 9: {
                state.setValue((String) p);
                return unit;
            }
            case 10: {
                state.setValue((String) p);
                return unit;
            }
            case 11: {
                state.setValue((String) p);
                return unit;
            }
            case 12: {
                state.setValue((String) p);
                return unit;
            }
            case 13: {
                state.setValue((String) p);
                return unit;
            }
            case 14: {
                ((Boolean) p).getClass();
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            }
            case 15: {
                state.setValue((String) p);
                return unit;
            }
            case 16: {
                state.setValue((String) p);
                return unit;
            }
            case 17: {
                state.setValue((String) p);
                return unit;
            }
            case 18: {
                state.setValue((String) p);
                return unit;
            }
            case 19: {
                ((Boolean) p).getClass();
                // The Boolean argument is only checked. The state always receives "demote", and
                // kind 20 stores "kick" the same way.
                state.setValue("demote");
                return unit;
            }
            case 20: {
                ((Boolean) p).getClass();
                state.setValue("kick");
                return unit;
            }
            case 21: {
                ((Boolean) p).getClass();
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            }
            default: {
                // The argument must be an Offsets. It is passed to the dq0 held in the state, and
                // that call's result is dropped.
                Offsets vt = (Offsets) p;
                ((dq0) state.getValue()).h(vt);
                return unit;
            }
        }
    }
}
