package unnamed;

/** Stand-in for the media player's camera motion listener (c: a motion sample, d: reset). */
public interface m80 {
    void c();

    void d();
}
