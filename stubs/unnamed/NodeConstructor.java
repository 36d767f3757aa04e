package unnamed;

/** Stand-in for Compose UI's LayoutNode constructor under the name some callers give its type. */
public interface NodeConstructor extends NodeFactory {
}
