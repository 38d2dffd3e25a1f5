package unnamed;

/** A {@link Continuation} under the name the decompiled code gives it. */
public interface b30 extends Continuation {
}
