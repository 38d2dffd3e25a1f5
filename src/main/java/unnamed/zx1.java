package unnamed;

/** A {@link Pair} under the name the decompiled code gives it, which reads its parts as e and f. */
public final class zx1 extends Pair {
    public final Object e;
    public final Object f;

    public zx1(Object first, Object second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
