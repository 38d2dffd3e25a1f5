/*
 * A keyed set of elements: plus merges, get looks up by key, minusKey drops one, and fold walks
 * them with an accumulator.
 */
package unnamed;

/** A set of context elements, one a key. */
public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    ContextElement get(ContextKey key);

    Object fold(ComposeLambda operation, Object initial);

    CoroutineContext minusKey(ContextKey key);
}
