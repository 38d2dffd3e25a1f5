package unnamed;

/** A function of four arguments. */
public interface jq0 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
