package unnamed;

/** A layout direction. */
public enum s41 {
    Ltr,
    Rtl
}
