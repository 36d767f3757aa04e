/*
 * Sample subtype that adds a mutable long position.
 */
package unnamed;

public final class TimedSample extends Sample {
    public long position;
}
