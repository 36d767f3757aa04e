package unnamed;

/** Stand-in for Compose text's segment finder: the boundaries of the segments (characters, words, …) around an offset. */
public interface Finder {
    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
