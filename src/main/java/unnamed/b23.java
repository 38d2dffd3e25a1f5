package unnamed;

import java.util.List;

/** The answer to confirming two-factor setup: the recovery codes to keep. */
public record b23(boolean enabled, List recoveryCodes) {
    public static final a23 d = new a23();
}
