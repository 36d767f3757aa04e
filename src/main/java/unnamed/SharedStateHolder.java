/*
 * Exposes one static state holder, created by CharClass.X starting from by1(0).
 */
package unnamed;

public abstract class SharedStateHolder implements ErrorHandlerSlot {
    public static final wt1 sharedState = CharClass.X(new by1(0));
}
