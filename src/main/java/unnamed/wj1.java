package unnamed;

/** Owner of the shared helpers that function references name, such as min. */
public abstract class wj1 {
}
