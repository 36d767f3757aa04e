package unnamed;

/** Stand-in for Compose UI's DefaultFontFamily: the platform's default typeface. */
public class DefaultFontFamily extends KeyHolder2 {
}
