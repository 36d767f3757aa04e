package unnamed;

/** Stand-in for a labelled field's scope under the name its caller gives it. */
public interface FieldScope {
}
