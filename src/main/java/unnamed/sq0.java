/*
 * Adds reflective calling to a function reference. callNamed scans the owner's public methods for
 * one whose name and parameter count match the arguments. It invokes that method on the bound
 * receiver, or with no target when there is none, and returns the unit value when the method's
 * return type is void.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/** A {@link FunctionReference} that calls the function it names through reflection. */
public abstract class sq0 extends FunctionReference {
    public sq0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public sq0(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    /**
     * Calls the function this reference names, on its receiver (none for a static one), with the
     * arguments; a function that returns nothing gives the unit value.
     */
    public final Object callNamed(Object... args) {
        for (Method method : getOwner().getMethods()) {
            // Methods are matched by name and argument count only. If overloads have the same
            // arity, the first one getMethods happens to list is called. The signature appears
            // only in the error message.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    // The NO_RECEIVER marker becomes a null target, which is what Method.invoke
                    // takes for a static method.
                    Object result = method.invoke(receiver == NoReceiver.NO_RECEIVER ? null : receiver, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException thrown) {
                    // Passes on the cause, meaning the exception the invoked method itself threw,
                    // rather than the reflective wrapper around it.
                    throw ErrorHelper.sneaky(thrown.getCause());
                } catch (IllegalAccessException thrown) {
                    throw new IllegalStateException(thrown);
                }
            }
        }
        // Reached only when no public method of the owner has this name and parameter count.
        throw new NoSuchMethodError(name + signature);
    }
}
