package unnamed;

/** Stand-in for the media library's codec description; callers read its name. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
