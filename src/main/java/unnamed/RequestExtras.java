package unnamed;

/** What a request is handed as it starts, kept beside it while it runs. */
public final class RequestExtras {
}
