/*
 * Read-only view of a weighted result tagged with a long timestamp.
 */
package unnamed;

public interface TimestampedMeasure {
    long getTimestamp();

    ValueConsumer getResult();

    float getWeight();
}
