package unnamed;

/** The reflected form of a function, as a reference hands it out. */
public interface ReflectedFunction {
}
