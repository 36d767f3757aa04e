package unnamed;

/** Stand-in for the renamed configuration a SettingsState holds (config); no caller reads its members. */
public class yl0 {
}
