/*
 * Exposes an sq0 reference as a Kotlin Function3; invoke hands all three arguments to callNamed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A bound reference to a function of three arguments, calling it by name. */
public final class TernaryFunctionReference extends sq0 implements Function3 {
    public final int id;

    public TernaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        // sq0 takes flags and owner before receiver, so the arguments are reordered here.
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return callNamed(obj, obj2, obj3);
    }
}
