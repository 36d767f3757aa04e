/*
 * Holds one mutable active flag that starts false.
 */
package unnamed;

public final class ToggleState2 {
    public boolean active;

    public ToggleState2() {
        this.active = false;
    }
}
