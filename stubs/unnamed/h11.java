package unnamed;

/**
 * Stand-in for the media player's forwarding event listener of a playlist's source: b is the
 * playlist, whose analytics listener (i) is told p when a load starts and v when it completes.
 */
public final class h11 {
    public final Playlist b;

    public h11(Playlist b) {
        this.b = b;
    }

    /** The playlist as its sources' listeners reach it: its analytics listener. */
    public static final class Playlist {
        public final LoadListener i;

        public Playlist(LoadListener i) {
            this.i = i;
        }
    }

    /** The analytics listener of loads: p a load started, v a load completed. */
    public interface LoadListener {
        void p(Integer windowIndex, v01 periodId, ov0 info, DispatchEvent data);

        void v(Integer windowIndex, v01 periodId, ov0 info, DispatchEvent data);
    }
}
