package unnamed;

/** A text field's value, as StateUpdater kind 8 keeps it. */
public final class TextFieldValue {
}
