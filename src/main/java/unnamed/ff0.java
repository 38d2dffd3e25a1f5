package unnamed;

/** An easing: maps a fraction of time to a fraction of the change. */
public interface ff0 {
    /** The linear easing. */
    ff0 c = fraction -> fraction;

    float c(float fraction);
}
