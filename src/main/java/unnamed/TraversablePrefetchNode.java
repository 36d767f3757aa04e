/*
 * A modifier node holding prefetch state. Its provide returns a fixed traversal key string.
 */
package unnamed;

public final class TraversablePrefetchNode extends BaseModifierNode implements ValueProvider {
   public PrefetchState prefetchState;

   @Override
   public final Object provide() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
