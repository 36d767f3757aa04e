/*
 * Holds a single UiState2 reference, set once at construction.
 */
package unnamed;

public final class UiStateHolder {
    public final UiState2 state;

    public UiStateHolder(UiState2 state) {
        this.state = state;
    }
}
