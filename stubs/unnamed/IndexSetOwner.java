package unnamed;

/** Stand-in for the owner of a linked entry set (entries, a LinkedIndexSet). */
public class IndexSetOwner {
    public final Object entries = new LinkedIndexSet();
}
