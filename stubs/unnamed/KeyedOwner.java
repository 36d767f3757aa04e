package unnamed;

/** Stand-in for the owner whose node an element (KeyedRef) hands on and hashes by. */
public class KeyedOwner {
    public KeyNode node;
}
