/*
 * Exception with a fixed message: argument 1 gives the generic coroutine-scope text, any other
 * value the rememberCoroutineScope text.
 */
package unnamed;

public final class CompositionScopeException extends iw1 {
    public CompositionScopeException(int i) {
        super(i != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition", 1);
    }
}
