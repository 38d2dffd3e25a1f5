package unnamed;

/** A boolean a lambda shares with the code around it. */
public final class b82 {
    public boolean e;
}
