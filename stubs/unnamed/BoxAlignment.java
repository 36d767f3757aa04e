package unnamed;

/** Stand-in for Compose UI's Alignment (two-dimensional) under another of its names. */
public interface BoxAlignment extends TimeCombiner {
}
