/*
 * Composable content lambda that passes its captured colours, shape, interaction sources, state
 * and content to ToggleDefaults.Toggle when the composer runs it. invoke casts its three arguments
 * to a box scope, a composer and a flags integer. When the flags allow skipping, it skips the
 * group instead.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ContentLambda6 implements Function3 {
   public final boolean checked;
   public final ColorScheme colors;
   public final ComposableLambda2 content;
   public final boolean enabled;
   public final InteractionTracker interactionSource;
   public final float alpha;
   public final ColorValue onColor;
   public final ColorValue offColor;
   public final InteractionTracker pressedSource;
   public final Alignment2 shape;
   public final Transition transition;

   public ContentLambda6(ColorScheme colors, Alignment2 shape, InteractionTracker interactionSource, InteractionTracker pressedSource, boolean checked, boolean enabled, CacheRepository cacheRepository, Transition transition, float alpha, ColorValue onColor, ColorValue offColor, ComposableLambda2 content) {
      this.colors = colors;
      this.shape = shape;
      this.interactionSource = interactionSource;
      this.pressedSource = pressedSource;
      this.checked = checked;
      this.enabled = enabled;
      this.transition = transition;
      this.alpha = alpha;
      this.onColor = onColor;
      this.offColor = offColor;
      this.content = content;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      BoxScopeRef scope = (BoxScopeRef)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // Throws if the scope argument is null; the scope is otherwise unused.
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
         boolean checked = this.checked;
         // The fifth argument is true when the toggle is checked or disabled. For example,
         // unchecked and disabled gives true, while unchecked and enabled gives false. The
         // transition's finished state is read again on each run.
         ToggleDefaults.Toggle(this.colors, this.shape, this.interactionSource, this.pressedSource, checked || !this.enabled, checked, this.transition.isFinished(), this.alpha, this.onColor, this.offColor, this.content, composer, 8);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
