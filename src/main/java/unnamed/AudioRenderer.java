package unnamed;

/** Stand-in for the media player's audio renderer as its sink listener sees it: the event dispatcher errors go to. */
public class AudioRenderer {
    public final UpdateEventDispatcher eventDispatcher;

    public AudioRenderer(UpdateEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
