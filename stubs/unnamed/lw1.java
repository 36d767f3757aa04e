package unnamed;

/** Stand-in for a library callback under its renamed name: e is handed the owner of a linked entry set. */
public interface lw1 {
    void e(IndexSetOwner owner);
}
