package unnamed;

/** The saved-state registry (a) as its owner hands it out. */
public final class ra3 {
    public final uc2 a;

    public ra3(uc2 a) {
        this.a = a;
    }
}
