package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a frame session's holder under its renamed name (not androidx's Lifecycle): ref is
 * the ListenerHolder whose events go on; a holder it no longer points at drops them.
 */
public final class Lifecycle {
    public final AtomicReference<Object> ref = new AtomicReference<>();

    /** The platform's input service that starts a session. */
    public PlayerEventListener starter;
}
