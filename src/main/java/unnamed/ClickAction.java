package unnamed;

/** What pressing an action does. */
public interface ClickAction extends sp0 {
}
