package unnamed;

/** A point: x (a) and y (b). */
public final class cd {
    public final float a;
    public final float b;

    public cd(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
