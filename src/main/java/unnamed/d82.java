package unnamed;

/** An int a lambda shares with the code around it. */
public final class d82 {
    public int e;
}
