package unnamed;

/** The theme a screen follows: the system's, light or dark (ThemeOrdinalMap's three cases). */
public enum ThemeMode {
    System,
    Light,
    Dark
}
