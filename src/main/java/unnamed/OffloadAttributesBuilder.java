/*
 * Builds offload attributes from three support flags and refuses to build when either secondary
 * flag is set without the primary format flag.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean formatSupported;
    public boolean secondarySupported;
    public boolean tertiarySupported;

    public OffloadAttributes build() {
        // For example, format false with secondary true logs a warning and returns null, while all
        // three false still builds.
        if (!this.formatSupported && (this.secondarySupported || this.tertiarySupported)) {
            AppLogger.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadAttributes(this);
    }
}
