package unnamed;

/** The base that ViewActionHolder names; the first commit reads no member of it. */
public abstract class HolderBase {
}
