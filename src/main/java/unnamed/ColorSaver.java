package unnamed;

public final class ColorSaver implements hq0 {
    public static final ColorSaver INSTANCE = new ColorSaver();

    @Override
    public final Object g(Object obj, Object obj2) {
        return g((fc2) obj, (pw) obj2);
    }

    public final Object g(fc2 scope, pw color) {
        long value = color.a;
        // A packed value of 16 is saved as Boolean.FALSE. Every other value goes through a60.q0.
        return value == 16 ? Boolean.FALSE : a60.q0(value);
    }
}
