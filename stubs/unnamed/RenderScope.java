package unnamed;

/** Stand-in for Compose foundation's ColumnScope: the receiver of a column's content. */
public interface RenderScope {
}
