package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count that threads share. */
public final class AtomicCounter extends AtomicInteger {
}
