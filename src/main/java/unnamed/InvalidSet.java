package unnamed;

import java.util.Set;

/** The snapshot ids whose writes a snapshot must not see. */
public record InvalidSet(Set<Long> ids) {
}
