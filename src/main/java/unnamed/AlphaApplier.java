/*
 * Applies the fixed alpha captured at construction to each node, cast to Builder.
 */
package unnamed;

public final class AlphaApplier implements Consumer2 {
   public final float value;

   public AlphaApplier(final float value) {
      this.value = value;
   }

   @Override
   public final void apply(final Object node) {
      float value = this.value;
      ((Builder) node).setAlpha(value);
   }
}
