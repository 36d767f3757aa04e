package unnamed;

/** Stand-in for a text field's specification under the name its caller gives it. */
public final class FieldSpec {
}
