package unnamed;

/** Compose foundation's clickable role, under the name one file gives it: kind 0 is none. */
public final class ContentPadding {
    public final int kind;

    public ContentPadding(int kind) {
        this.kind = kind;
    }
}
