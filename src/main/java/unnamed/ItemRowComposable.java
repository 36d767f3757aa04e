package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Captures every DialogOps.modalDialog argument so the dialog can be composed again with the same values.
 */
public final class ItemRowComposable implements ef0 {
   public final String title;
   public final Function0 onClick;
   public final String subtitle;
   public final float size;
   public final ComposableLambda2 trailing;
   public final Float value;
   public final boolean enabled;
   public final boolean selected;
   public final float spacing;
   public final ComposableLambda2 leading;
   public final ComposableLambda2 style;
   public final int changed;
   public final int defaults;

   public ItemRowComposable(String title, Function0 onClick, String subtitle, float size, ComposableLambda2 trailing, Float value, boolean enabled,
         boolean selected, float spacing, ComposableLambda2 leading, ComposableLambda2 style, int changed, int defaults) {
      this.title = title;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.size = size;
      this.trailing = trailing;
      this.value = value;
      this.enabled = enabled;
      this.selected = selected;
      this.spacing = spacing;
      this.leading = leading;
      this.style = style;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on the stored flags before they go through ch0.X. The result is passed to
      // modalDialog with defaults unchanged.
      int changedFlags = ch0.X(this.changed | 1);
      DialogOps.modalDialog(this.title, this.onClick, this.subtitle, this.size, this.trailing, this.value, this.enabled, this.selected,
            this.spacing, this.leading, this.style, composer, changedFlags, this.defaults);
      // The composable result is always q83.a.
      return Unit.INSTANCE;
   }
}
