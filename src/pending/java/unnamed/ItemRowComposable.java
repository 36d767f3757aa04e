package unnamed;

import kotlin.Unit;

/**
 * Captures every ItemRow argument so the row can be drawn again later with the same values.
 */
public final class ItemRowComposable implements ef0 {
   public final String title;
   public final oe0 onClick;
   public final String subtitle;
   public final float size;
   public final ef0 trailing;
   public final Float value;
   public final boolean enabled;
   public final boolean selected;
   public final float spacing;
   public final ef0 leading;
   public final RowStyle style;
   public final int changed;
   public final int defaults;

   public ItemRowComposable(String title, oe0 onClick, String subtitle, float size, ef0 trailing, Float value, boolean enabled,
         boolean selected, float spacing, ef0 leading, RowStyle style, int changed, int defaults) {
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
      // ItemRow with defaults unchanged.
      int changedFlags = ch0.X(this.changed | 1);
      ItemRowUi.ItemRow(this.title, this.onClick, this.subtitle, this.size, this.trailing, this.value, this.enabled, this.selected,
            this.spacing, this.leading, this.style, composer, changedFlags, this.defaults);
      // The composable result is always q83.a.
      return Unit.INSTANCE;
   }
}
