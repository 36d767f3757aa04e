package unnamed;

/** Stand-in for Compose UI's HapticFeedback, as the text field's handles hold it. */
public interface HapticFeedback {
}
