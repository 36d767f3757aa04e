package unnamed;

/** Stand-in for Compose UI's ColorProducer under the merged callers' member name: the colour to use now. */
public interface ColorSource {
    long getDuration();

    default long currentColor() {
        return getDuration();
    }
}
