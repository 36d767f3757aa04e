package unnamed;

/** Stand-in for a Compose layout measure policy under one of the names its callers give its type. */
public interface ColumnLayoutPolicy extends MeasurePolicy {
}
