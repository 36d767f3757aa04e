package unnamed;

/** Stand-in for the media player's metadata entry filters: kind 2 keeps internal frames whose description matches the comment frames' key (""). */
public final class KindFilter implements ItemPredicate {
    public final int kind;

    public KindFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object item) {
        return kind == 2 && item instanceof ValueItem && "".equals(((ValueItem) item).description);
    }
}
