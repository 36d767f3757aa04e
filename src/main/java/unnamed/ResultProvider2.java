/*
 * Declares a long-valued and a FilterPredicate-valued operation on a MediaStream, plus a config
 * getter.
 */
package unnamed;

public interface ResultProvider2 {
    long measure(MediaStream stream);

    MenuItemList getConfig();

    FilterPredicate create(MediaStream stream);
}
