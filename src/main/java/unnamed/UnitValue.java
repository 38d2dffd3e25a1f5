package unnamed;

/**
 * The single value a call returns when it has nothing to return.
 */
public final class UnitValue implements j33 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
