package unnamed;

/**
 * Stand-in for the media player's section payload reader under its renamed name: d sets it up on
 * a timestamp adjuster, an extractor output and a track id, c takes one section.
 */
public interface nq2 {
    void c(BitReader2 data);

    void d(u53 adjuster, n90 output, r73 idGenerator);
}
