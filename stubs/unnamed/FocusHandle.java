package unnamed;

/** Stand-in for Compose UI's focus manager: clears the focus. */
public interface FocusHandle {
    void clearFocus();
}
