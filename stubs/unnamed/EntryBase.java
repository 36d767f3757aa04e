package unnamed;

/** The base of TimedEntry (a flag, a time and tracked state), as it names it. */
public abstract class EntryBase {
}
