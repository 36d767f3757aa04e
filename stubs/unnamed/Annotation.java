package unnamed;

/** Stand-in for Compose text's AnnotatedString.Annotation: the marker of what an annotated range carries. */
public interface Annotation {
}
