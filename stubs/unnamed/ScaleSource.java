package unnamed;

/** Something that reports the scale it is at. */
public interface ScaleSource {
    float scale();
}
