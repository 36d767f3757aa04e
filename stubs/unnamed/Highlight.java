package unnamed;

/** The highlight the playing item shows. */
public final class Highlight {
}
