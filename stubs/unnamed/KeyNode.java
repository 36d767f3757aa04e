package unnamed;

/** Stand-in for the node an owner-held element (KeyedRef) gives out: the owner's own node. */
public abstract class KeyNode extends BaseModifierNode {
}
