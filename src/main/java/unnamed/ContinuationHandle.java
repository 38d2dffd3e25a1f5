package unnamed;

/** A {@link Continuation} under the name the Kotlin files give it. */
public interface ContinuationHandle extends b30 {
}
