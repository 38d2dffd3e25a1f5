/*
 * Keeps the fields that identify a function reference exactly as given. Only reflected can change;
 * it starts null, and each subclass decides in getReflected how that value is produced.
 */
package unnamed;

/** A reference to a named function of an owner class, bound to a receiver or to none. */
public abstract class FunctionReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedFunction reflected;

    public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Class getOwner() {
        return owner;
    }

    public abstract ReflectedFunction getReflected();
}
