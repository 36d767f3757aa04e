package unnamed;

/** Stand-in for the node a config element (ConfigKey) creates: it holds the element's adapter. */
public final class ConfigNode extends BaseModifierNode {
    public ActionAdapter adapter;
}
