package unnamed;

/** Stand-in for a media library's codec ranking under its renamed name: how well a codec serves. */
public interface SupportChecker {
    int supportLevel(Object codec);
}
