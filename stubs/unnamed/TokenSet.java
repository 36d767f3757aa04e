package unnamed;

/** Stand-in for Compose UI's ImeOptions: the keyboard options a text field hands its editor state. */
public final class TokenSet {
}
