/*
 * Density whose sp conversions are delegated to a ScaleConverter, while density and font scale are
 * plain stored values. toSp packs the converter's result with the constant 4294967296L, and toPx
 * accepts only values whose type matches that same constant. Equality and hashing cover density,
 * font scale and converter.
 */
package unnamed;

public final class DensityWithConverter implements Density {
   public final float density;
   public final float fontScale;
   public final ScaleConverter converter;

   public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   /**
    * The packed value uses the same constant that toPx checks, so a toSp result always passes
    * toPx's type test.
    */
   @Override
   public final long toSp(float value) {
      return CommonUtils.pack(this.converter.toSp(value), 4294967296L);
   }

   @Override
   public final float toPx(long value) {
      // A value of any other type goes to Preconditions.illegalState, and if that call returns,
      // the result stays 0.
      boolean isSp = TextSize.matches(TextSize.getType(value), 4294967296L);
      float result = 0.0F;
      if(isSp) {
         result = this.converter.toPx(TextSize.getValue(value));
      } else {
         Preconditions.illegalState("Only Sp can convert to Px");
      }

      return result;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof DensityWithConverter) {
            DensityWithConverter that = (DensityWithConverter)other;
            if(Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter)) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The density hash is multiplied by 31, fontScale is folded in through ComposeUtils.mixHash,
      // and the converter's hash is added last.
      int result = Float.hashCode(this.density) * 31;
      int combined = ComposeUtils.mixHash(this.fontScale, result, 31);
      return this.converter.hashCode() + combined;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final String toString() {
      return ComposeUtils.startBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
   }
}
