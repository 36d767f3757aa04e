package unnamed;

/** Compose UI's FontFamily.Resolver: a family, weight, style and synthesis resolved to a typeface. */
public interface FontResolver {
    TypefaceValue resolve(KeyHolder2 family, FontWeight weight, int style, int synthesis);
}
