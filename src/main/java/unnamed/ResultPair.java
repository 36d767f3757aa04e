/*
 * Immutable pair of one primary and one secondary result, set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final PrimaryResult first;
    public final SecondaryResult second;

    public ResultPair(PrimaryResult primary, SecondaryResult secondary) {
        this.first = primary;
        this.second = secondary;
    }
}
