/*
 * Has no default; each implementer returns its own count from getArity.
 */
package unnamed;

/** A function that knows how many arguments it takes. */
public interface FunctionWithArity {
    int getArity();
}
