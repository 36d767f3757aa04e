/*
 * UI event that only carries the NoOpCollector delegate given at construction.
 */
package unnamed;

public final class DelegateWrapper implements UiEvent {
   public final NoOpCollector delegate;

   public DelegateWrapper(NoOpCollector delegate) {
      this.delegate = delegate;
   }
}
