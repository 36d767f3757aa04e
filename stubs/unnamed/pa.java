package unnamed;

/** Stand-in for Compose text's AnnotatedString.Annotation: the marker of an annotation kind. */
public interface pa {
}
