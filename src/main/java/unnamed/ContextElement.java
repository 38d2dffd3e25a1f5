/*
 * A context that is itself a single element: plus, get and minusKey go to Ops, and fold applies
 * the operation once.
 */
package unnamed;

/** A context of one element, found under its key. */
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return Ops.plusImpl(this, context);
    }

    @Override
    default ContextElement get(ContextKey key) {
        return Ops.getImpl(this, key);
    }

    @Override
    default Object fold(ComposeLambda operation, Object initial) {
        // The accumulated value comes first and this element second; one step covers the whole
        // context.
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return Ops.minusKeyImpl(this, key);
    }
}
