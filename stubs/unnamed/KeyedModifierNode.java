package unnamed;

/** Stand-in for the kind of owner-held node an element (KeyedRef) is updated with. */
public class KeyedModifierNode extends KeyNode {
}
