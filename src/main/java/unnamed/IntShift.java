/*
 * Passes arity, flags, owner, receiver, name and signature to sq0 in that constructor order, and
 * keeps id. a() returns whatever callNamed returns.
 */
package unnamed;

/** A bound reference to a function of no arguments, calling it by name. */
public class IntShift extends sq0 implements sp0 {
    public final int id;

    public IntShift(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object a() {
        return callNamed();
    }
}
