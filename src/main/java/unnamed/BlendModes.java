/*
 * Holds the int code used here for the SrcIn blend mode.
 */
package unnamed;

public abstract class BlendModes {
    public static final int SrcIn = 5;
}
