package unnamed;

/** Stand-in for the media player's component listener: what renderer events reach, through player's analytics collector. */
public class PlayerEventBridge {
    public final Player player;

    public PlayerEventBridge(Player player) {
        this.player = player;
    }

    /** The player as its component listener sees it: its analytics collector. */
    public static final class Player {
        public final EventCollector eventCollector = new EventCollector();
    }
}
