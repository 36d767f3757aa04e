package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureResult: a measured size with its alignment lines and placement. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
