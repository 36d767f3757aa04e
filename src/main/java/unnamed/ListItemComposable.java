/*
 * Captures every DrawLabelText argument so the label can be composed again with the same values. h
 * forwards them all together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

public final class ListItemComposable implements ef0 {
   public final JSONObject json;
   public final ModifierChain modifier;
   public final String key;
   public final boolean visible;
   public final float paddingStart;
   public final float paddingEnd;
   public final int maxLines;
   public final DisplayStyle style;
   public final boolean clickable;
   public final LanguageTag arrangement;
   public final int from;
   public final int count;

   public ListItemComposable(JSONObject json, ModifierChain modifier, String key, boolean visible, float paddingStart, float paddingEnd,
         int maxLines, DisplayStyle style, boolean clickable, LanguageTag arrangement, int from, int count) {
      this.json = json;
      this.modifier = modifier;
      this.key = key;
      this.visible = visible;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.maxLines = maxLines;
      this.style = style;
      this.clickable = clickable;
      this.arrangement = arrangement;
      this.from = from;
      this.count = count;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The flags come from the field named from, with bit 0 set, passed through ch0.X. The field
      // named count goes in the last, defaults position of DrawLabelText. The changedArg received
      // by h is not used; the stored values decide the flags.
      int changedFlags = ch0.X(this.from | 1);
      ComposeHelpersKt2.DrawLabelText(this.json, this.modifier, this.key, this.visible, this.paddingStart, this.paddingEnd, this.maxLines, this.style, this.clickable, this.arrangement, composer, changedFlags, this.count);
      return Unit.INSTANCE;
   }
}
