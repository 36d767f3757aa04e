package unnamed;

/** A node that can take focus; requestFocus tells whether it did. */
public interface FocusPropertiesModifierNode {
    boolean requestFocus(int direction);
}
