/*
 * Keeps the animation's float in a MutableValueState; a() clears the running flag, and nothing
 * here sets it again.
 */
package unnamed;

/** A running animation: its value (e) and whether it still runs. */
public final class RunningAnimation {
    public final MutableValueState e;
    public boolean running = true;

    public RunningAnimation(float value) {
        this.e = MutableStateFactory.G(value);
    }

    /** Stops the animation. */
    public void a() {
        running = false;
    }
}
