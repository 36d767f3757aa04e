/*
 * Shared static state: one log tag from a lazy provider, and a nullable flag.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final LogTag store = new LogTag(new LazyValueProvider(13));

    public static Boolean flag;
}
