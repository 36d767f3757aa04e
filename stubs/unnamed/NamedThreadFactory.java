package unnamed;

import java.util.concurrent.ThreadFactory;

/** The media player's single thread factory: threads take the given name. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
