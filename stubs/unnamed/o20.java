package unnamed;

/**
 * Stand-in for what Compose UI's owner holds for its wrapped composition while it lives: the
 * handle j, ended (b) when the composition is disposed.
 */
public final class o20 {
    public final Handle j;

    public o20(Runnable onEnd) {
        this.j = new Handle(onEnd);
    }

    public static final class Handle {
        private final Runnable onEnd;
        private boolean ended;

        Handle(Runnable onEnd) {
            this.onEnd = onEnd;
        }

        public void b() {
            if (!ended) {
                ended = true;
                onEnd.run();
            }
        }
    }
}
