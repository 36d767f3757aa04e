package unnamed;

/** Stand-in for Compose UI's graphics layer as a draw context holds it (what drawing is recorded into). */
public class DataSource {
}
