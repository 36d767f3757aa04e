package unnamed;

/** Stand-in for Compose's Brush as a vector path (t93) holds its fill and stroke. */
public abstract class pj {
}
