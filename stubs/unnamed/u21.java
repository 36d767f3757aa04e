package unnamed;

/**
 * Stand-in for a pending request of the image editor, and its result, while they wait to be handled:
 * the editor's generation it was made in and what takes the picked Uri (UriDispatch).
 */
public final class u21 {
    public long id;
    public Object callback;
}
