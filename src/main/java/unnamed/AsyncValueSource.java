/*
 * Interface for a cancellable source whose value can be awaited with a continuation, read
 * directly, folded or iterated.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface AsyncValueSource extends Source {

    KeyType Key = KeyType.INSTANCE;

    void cancel(CancellationException cause);

    Object fold(Block block);

    Object awaitValue(Continuation continuation);

    Object getValue();

    ValueIterator iterator();
}
