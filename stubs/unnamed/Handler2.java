package unnamed;

/** A handler whose uses a TrackerRegistry counts. */
public final class Handler2 {
}
