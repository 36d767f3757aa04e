package unnamed;

/** Stand-in for a node of a singly linked queue: its value and the next node. */
public final class Node {
    public Object value;
    public Node next;
}
