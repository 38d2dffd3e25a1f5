package unnamed;

/** A function of two arguments. */
public interface hq0 {
    Object g(Object obj, Object obj2);
}
