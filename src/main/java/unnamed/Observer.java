package unnamed;

/** Called with each state object a snapshot reads or writes. */
public interface Observer extends dq0 {
}
