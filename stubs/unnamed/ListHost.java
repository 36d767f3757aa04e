package unnamed;

/** What hosts a list screen. */
public interface ListHost {
}
