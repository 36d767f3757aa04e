package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** Stand-in for coroutines' platform exception handlers: those the service loader finds. */
public final class Handlers {
    public static final List all = load();

    private Handlers() {
    }

    private static List load() {
        ArrayList handlers = new ArrayList();
        for (ThrowingConsumer handler : ServiceLoader.load(ThrowingConsumer.class, ThrowingConsumer.class.getClassLoader())) {
            handlers.add(handler);
        }
        return handlers;
    }
}
