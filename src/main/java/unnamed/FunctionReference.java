/*
 * Function reference that stores an arity next to the receiver, owner, name and signature held by
 * FunctionReferenceBase, and compares and hashes on those fields. Its reflected form is the
 * reference itself, which equals and toString cache in the inherited reflected field.
 */
package unnamed;

public class FunctionReference extends FunctionReferenceBase implements FunctionWithArity, ReflectedFunction, FunctionMarker {
    private final int arity;

    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Bit 0 of flags becomes the base's boolean flag; flags 3 gives true and flags 2 gives
        // false.
        super(receiver, owner, name, signature, (flags & 0x1) == 0x1);
        this.arity = arity;
    }

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Convenience form that binds no receiver, passing NoReceiver.NO_RECEIVER instead.
        this(arity, flags, owner, NoReceiver.NO_RECEIVER, name, signature);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final ReflectedFunction getReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two references are equal when name, signature, receiver and owner all match; arity is
        // not compared.
        if (obj instanceof FunctionReference) {
            FunctionReferenceBase other = (FunctionReference) obj;
            return this.name.equals(other.name) && this.signature.equals(other.signature) && Equality.areEqual(this.receiver, other.receiver) && this.getOwner().equals(other.getOwner());
        } else if (obj instanceof ReflectedFunction) {
            ReflectedFunction reflected = this;
            ReflectedFunction cached = this.reflected;
            if (cached == null) {
                getReflected();
                this.reflected = this;
            } else {
                reflected = cached;
            }
            return obj.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.getOwner();
        // Combines the owner, name and signature hashes; receiver and arity are left out, which
        // stays consistent with equals because equal references share those three.
        return this.signature.hashCode() + Hashing.mixString(this.getOwner().hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        ReflectedFunction reflected = this.reflected;
        if (reflected == null) {
            reflected = this.getReflected();
            this.reflected = reflected;
        }
        // A cached reflected object other than this supplies the text; otherwise a fixed message
        // names the function, or the constructor when the name is <init>.
        if (reflected != this) {
            return reflected.toString();
        }

        String name = this.name;
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : Strings.concat3("function ", name, " (Kotlin reflection is not available)");
    }
}
