package unnamed;

import java.io.IOException;

/** Stand-in for the media player's codec adapter factory: d creates and starts the adapter of a codec configuration. */
public interface hz0 {
    iz0 d(lx configuration) throws IOException;
}
