package unnamed;

/** Something that can be released. */
public interface cc0 {
    void a();
}
