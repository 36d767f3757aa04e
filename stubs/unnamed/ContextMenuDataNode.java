package unnamed;

/** Stand-in for Compose foundation's text context menu data node: the data it carries. */
public class ContextMenuDataNode {
    public Object data;
}
