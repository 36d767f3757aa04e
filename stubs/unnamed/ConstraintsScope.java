package unnamed;

/** Stand-in for Compose foundation's BoxWithConstraintsScope: the largest size the box may take, in dp. */
public interface ConstraintsScope {
    float getMaxWidth();

    float getMaxHeight();
}
