package unnamed;

/** Stand-in for the node of a stateless modifier element (NoneSerializer); it holds nothing. */
public final class BlurModifier extends BaseModifierNode {
}
