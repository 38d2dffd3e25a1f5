/*
 * Has one abstract method, so a lambda can implement it.
 */
package unnamed;

/** Maps an item to its key. */
public interface ItemKeyMapper {
    Object b(Object item);
}
