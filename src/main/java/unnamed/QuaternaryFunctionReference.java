/*
 * Adapts a bound reference to the four-argument function interface, forwarding all four arguments
 * unchanged to callNamed and returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/** A bound reference to a function of four arguments, calling it by name. */
public final class QuaternaryFunctionReference extends sq0 implements Function4 {
    public QuaternaryFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return callNamed(obj, obj2, obj3, obj4);
    }
}
