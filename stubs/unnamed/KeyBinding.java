package unnamed;

/** Stand-in for Compose foundation's KeyCommand: whether it edits the text. */
public class KeyBinding {
    public boolean editsText;
}
