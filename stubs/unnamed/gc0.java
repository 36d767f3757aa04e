package unnamed;

/** Stand-in for Compose UI's FocusOwner under its renamed name: f is the focused target, if any. */
public interface gc0 {
    uc0 f();
}
