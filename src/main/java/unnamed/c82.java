package unnamed;

/** A float a lambda shares with the code around it. */
public final class c82 {
    public float e;
}
