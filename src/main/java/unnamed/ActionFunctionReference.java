package unnamed;

/** An {@link IntShift} under the name the support actions give it. */
public final class ActionFunctionReference extends IntShift {
    public ActionFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
