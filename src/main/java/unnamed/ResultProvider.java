/*
 * Labeled type that also exposes a LoadState through getResult.
 */
package unnamed;

public interface ResultProvider extends Labeled {
    LoadState getResult();
}
