package unnamed;

/** A running animation: its value (e) and whether it still runs. */
public final class yd {
    public final oy1 e;
    public boolean running = true;

    public yd(float value) {
        this.e = ss0.G(value);
    }

    /** Stops the animation. */
    public void a() {
        running = false;
    }
}
