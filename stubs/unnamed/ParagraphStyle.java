package unnamed;

/** Stand-in for the style value a text layout key (TextLayoutKey) compares and hashes. */
public interface ParagraphStyle {
}
