package unnamed;

import java.util.UUID;

/** Stand-in for the media player's C.UUID_NIL. */
public final class UuidConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private UuidConstants() {
    }
}
