package unnamed;

/** Stand-in for Compose animation's velocity converter spec: turns a velocity vector into the value's velocity. */
public final class ConversionSpec {
    public final VelocityConverter converter;

    public ConversionSpec(VelocityConverter converter) {
        this.converter = converter;
    }

    public interface VelocityConverter {
        Object get(Object velocity);
    }
}
