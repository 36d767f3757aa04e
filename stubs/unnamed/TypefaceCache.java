package unnamed;

/** Compose UI's font list adapter of a font resolver (kind 22: the platform's fonts, loaded as they are asked for). */
public final class TypefaceCache {
    public final int kind;

    public TypefaceCache(int kind) {
        this.kind = kind;
    }
}
