package unnamed;

/** A context element that is a source of work. */
public interface Source extends ContextElement {
}
