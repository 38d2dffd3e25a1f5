/*
 * Declares one no-argument call, a, that implementers define.
 */
package unnamed;

/** Something that can be released. */
public interface Releasable {
    void a();
}
