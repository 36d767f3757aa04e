package unnamed;

/** Stand-in for Compose UI's Alignment (two-dimensional) under its obfuscated name. */
public interface fh extends TimeCombiner {
}
