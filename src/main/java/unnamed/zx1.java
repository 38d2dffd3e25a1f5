package unnamed;

/** A {@link Pair} under the name the decompiled code gives it. */
public final class zx1 extends Pair {
    public zx1(Object first, Object second) {
        super(first, second);
    }
}
