package unnamed;

/** Stand-in for Compose foundation's BoxWithConstraintsScope: the largest size the box may take, in dp. */
public interface ConstraintsScope {
    float getMaxWidth();

    float getMaxHeight();

    /** The width the content may take (the maximum width), as the colour shelf reads it. */
    default float availableWidth() {
        return getMaxWidth();
    }

    /** The maximum width under the renamed name the help page reads. */
    default float b() {
        return getMaxWidth();
    }

    /** The maximum height under the renamed name the home card's menu reads. */
    default float a() {
        return getMaxHeight();
    }
}
