/*
 * A composable lambda that provides the captured style through Locals.localStyle and renders a
 * remembered ThemedContentBody inside. The body gets the tint, the filled flag, the alignment and
 * the modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemedContent implements Function2 {
   public final SizeConstraints style;
   public final long tint;
   public final boolean filled;
   public final ModifierChain alignment;
   public final PackedSize modifier;

   public ThemedContent(final SizeConstraints style, final long tint, final boolean filled, final ModifierChain alignment, final PackedSize modifier) {
      this.style = style;
      this.tint = tint;
      this.filled = filled;
      this.alignment = alignment;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the low two bits of changed equal 2, the second argument is false and the composer
      // may skip this group instead of recomposing it.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         BoxLayout.compositionLocalProvider(Locals.localStyle.provides(this.style), ComposeHelpersKt.rememberComposableLambda(1260045569, new ThemedContentBody(this.tint, this.filled, this.alignment, this.modifier), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
