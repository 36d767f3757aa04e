/*
 * Single-method callback that receives a boolean state value.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(boolean state);
}
