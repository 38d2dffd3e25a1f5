package unnamed;

/** A function of three arguments. */
public interface iq0 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
