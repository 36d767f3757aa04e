package unnamed;

/** The default conversion spec: velocities as they are. */
public final class QueueUtils {
    public static final ConversionSpec DEFAULT_SPEC = new ConversionSpec(velocity -> velocity);

    private QueueUtils() {
    }
}
