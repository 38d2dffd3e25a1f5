package unnamed;

/** Where a layout node is in its layout pass. */
public enum e51 {
    Idle, Measuring, LayingOut
}
