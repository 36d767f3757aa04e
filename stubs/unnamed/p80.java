package unnamed;

/**
 * Stand-in for the media player's player under its renamed name, as its analytics read it: j the
 * timeline, g the playing period's index, p whether an ad plays, h the content position in
 * milliseconds, d and e the playing ad's group and index.
 */
public interface p80 {
    p53 j();

    int g();

    boolean p();

    long h();

    int d();

    int e();
}
