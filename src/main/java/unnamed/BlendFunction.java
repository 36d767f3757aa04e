/*
 * Two-argument function that casts its inputs to a PlacementScope and a Float fraction. It returns
 * CommonUtils.selectMaxDirection over the stored curves, passing false when mode is 0 and true for
 * any other mode.
 */
package unnamed;

public final class BlendFunction implements ef0 {
   public final int mode;
   public final SpeedCurve[] curves;

   public BlendFunction(SpeedCurve[] curves, int mode) {
      this.mode = mode;
      this.curves = curves;
   }

   @Override
   public final Object h(Object scope, Object value) {
      PlacementScope placementScope = (PlacementScope) scope;
      float fraction = (Float) value;
      float result;
      switch (this.mode) {
         case 0:
            result = CommonUtils.selectMaxDirection(placementScope, false, this.curves, fraction);
            break;
         default:
            result = CommonUtils.selectMaxDirection(placementScope, true, this.curves, fraction);
            break;
      }
      return result;
   }
}
