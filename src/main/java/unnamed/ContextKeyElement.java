/*
 * Coroutine context element that also serves as a context key; plus, get and minusKey delegate to
 * Ops, and fold applies the operation once to this element.
 */
package unnamed;

public final class ContextKeyElement implements ContextElement, ContextKey {
    public static final KeyValue key = new KeyValue(26);
    public static final ContextKeyElement instance = new ContextKeyElement(1);
    public final int kind;

    public ContextKeyElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                return key;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext contextToAdd) {
        return Ops.plusImpl(this, contextToAdd);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Ops.getImpl(this, key);
    }

    @Override
    public final Object fold(ComposeLambda operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return Ops.minusKeyImpl(this, key);
    }
}
