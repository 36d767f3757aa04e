package unnamed;

/** Stand-in for a media library's on/off setting under its renamed name. */
public interface Flagged {
    boolean isEnabled();
}
