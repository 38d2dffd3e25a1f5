/*
 * Wraps a bound one-argument function reference so that calling h invokes the named function
 * through callNamed with that argument, keeping an id.
 */
package unnamed;

/** A reference to a one-argument function, bound to its receiver; id tells the references apart. */
public class OneArgRef extends sq0 implements dq0 {
    public final int id;

    public OneArgRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object h(Object obj) {
        return callNamed(obj);
    }
}
