/*
 * One accessor; LaunchScope itself holds no state.
 */
package unnamed;

/** Where coroutines are launched: their context, with the dispatcher they run on. */
public interface LaunchScope {
    CoroutineContext getCoroutineContext();
}
