package unnamed;

import java.time.Instant;

/** Zero-argument lambdas merged into one class; kind picks the body. */
public final class DefaultValueProvider implements oe0 {
    /** The product demo's clock: the time now. */
    public static final DefaultValueProvider DEFAULT = new DefaultValueProvider(0);

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                return Instant.now();
            default:
                throw new IllegalStateException("No body for kind " + kind);
        }
    }
}
