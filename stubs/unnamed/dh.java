package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical under its obfuscated name. */
public interface dh extends VerticalAlignment {
}
