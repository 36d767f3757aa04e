package unnamed;

public abstract class DefaultPoolHolder {
    /**
     * Shared by every caller and created once when the class initializes.
     */
    public static final TypedHolder DEFAULT_HOLDER = new TypedHolder(20);
    /** The typefaces that font resolvers share. */
    public static final TypefaceCacheKey defaultPool = new TypefaceCacheKey();

    static {
        // Instantiated for its side effects only.
        new BrushFactory(3);
    }
}
