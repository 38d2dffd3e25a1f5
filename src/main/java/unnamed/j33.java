package unnamed;

/**
 * The unit value as the decompiled code names it; its one value is {@link UnitValue#INSTANCE}.
 */
public interface j33 {
    j33 a = UnitValue.INSTANCE;
}
