package unnamed;

/** Stand-in for the runtime's group tracker under its renamed name: a nesting depth that IndexedCounter raises and lowers. */
public class GroupTracker {
    public int nestingDepth;
}
