package unnamed;

/** Stand-in for a library's default codec singleton under its renamed name (SharedCodecs' DEFAULT). */
public final class DefaultCodec {
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
    }
}
