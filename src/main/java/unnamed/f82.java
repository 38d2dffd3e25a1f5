package unnamed;

/** An Object a lambda shares with the code around it. */
public final class f82 {
    public Object e;
}
