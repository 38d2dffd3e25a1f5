package unnamed;

public final class ColorSaver implements TwoArgFunction {
    public static final ColorSaver INSTANCE = new ColorSaver();

    @Override
    public final Object g(Object obj, Object obj2) {
        return g((SaverScope) obj, (PackedColor) obj2);
    }

    public final Object g(SaverScope scope, PackedColor color) {
        long value = color.a;
        // A packed value of 16 is saved as Boolean.FALSE. Every other value goes through ColorHelpers.q0.
        return value == 16 ? Boolean.FALSE : ColorHelpers.q0(value);
    }
}
