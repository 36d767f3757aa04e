/*
 * Abstract receiver for one float sample with its time in milliseconds and a PaintHolder.
 */
package unnamed;

public abstract class ValueConsumer {
    public abstract void consumeSample(float value, long timeMs, PaintHolder paintHolder);
}
