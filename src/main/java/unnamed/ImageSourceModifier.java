/*
 * Modifier element that builds a MinSizeModifierNode from an ImageSource. When the element
 * changes, it resolves the source against the node's layout direction and pushes the result,
 * together with the local density, into the existing node. Equality and hash depend on the source
 * alone, so two elements with equal sources count as unchanged.
 */
package unnamed;

final class ImageSourceModifier extends ModifierNodeElement {
   public final ImageSource size;
   
   public ImageSourceModifier(ImageSource size) {
      this.size = size;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ImageSourceModifier)) {
         return false;
      }
      return ComposeHelpersKt2.objectsEqual(size, ((ImageSourceModifier) other).size);
   }
   
   @Override
   public final BaseModifierNode create() {
      return new MinSizeModifierNode(size);
   }
   
   @Override
   public final int hashCode() {
      return size.hashCode();
   }
   
   @Override
   public final void update(BaseModifierNode node) {
      MinSizeModifierNode minSizeModifierNode = (MinSizeModifierNode) node;
      ImageSource sourceProvider = size;
      minSizeModifierNode.getClass();
      LayoutDirection layoutDirection = DeviceDialogComposablesKt.coordinatorOf(minSizeModifierNode).layoutDirection;
      ImageSource resolvedSize = CharClass.resolveSize(sourceProvider, layoutDirection);
      // The size is set on the node before the state check, so it is applied even when no min-size
      // state exists.
      minSizeModifierNode.setMinSize(resolvedSize, (Density) BitstreamUtil.readLocal(minSizeModifierNode, Locals.DENSITY));
      MinSizeState minSizeState = minSizeModifierNode.state;
      // Without a min-size state, the state update and invalidation are skipped and the calls
      // below run instead.
      if (minSizeState != null) {
         MinSizeState.apply(minSizeState, null, null, resolvedSize, 23);
         RangeFactory.invalidate(minSizeModifierNode);
         return;
      }
      jx.i("Min size state is not set.");
      jx.d();
   }
}
