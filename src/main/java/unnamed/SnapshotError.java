package unnamed;

/** The snapshot error reporter; its one report, a write in a read-only snapshot, callers throw. */
public final class SnapshotError {
}
