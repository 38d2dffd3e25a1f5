/*
 * Holds a single HashedSet, built at class load with the default seven slots and shared by every
 * user of EMPTY.
 */
package unnamed;

public abstract class HashedSets {
    /** A set with nothing in it. */
    public static final HashedSet EMPTY = new HashedSet();
}
