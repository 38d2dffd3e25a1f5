/*
 * Passes every constructor argument unchanged to IntShift and adds no state or behavior of its
 * own.
 */
package unnamed;

/** An {@link IntShift} to one of the support screen's actions. */
public final class ActionFunctionReference extends IntShift {
    public ActionFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
