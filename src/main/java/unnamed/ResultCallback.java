/*
 * Single-method callback that receives an Outcome, so a lambda can implement it.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Outcome result);
}
