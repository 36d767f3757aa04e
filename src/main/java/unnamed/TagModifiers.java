/*
 * Tags a modifier during composition and, when the composer yields a function for defaultLocal,
 * also chains a remembered element built from that function, the tag and the density. tagged and
 * testTag only delegate here.
 */
package unnamed;

public abstract class TagModifiers {
  public static final LogTag defaultLocal = new LogTag(() -> null);
  public static final LogTag alternateLocal = new LogTag(() -> null);

  public static final ModifierChain withTag(ModifierChain modifier, String tag, Composer composer, int i) {
    ef0 function2 = (ef0) composer.k(defaultLocal);
    float f = ((Density) composer.k(Locals.localDensity)).b();
    ModifierChain modifier2 = u2.M(modifier, tag);
    if (function2 == null) {
      composer.b0(-927559263);
    } else {
      composer.b0(-927558474);
      boolean changed = composer.g(function2);
      // If (i & 112) is 48 the XOR gives 0 and composer.g is skipped; if (i & 48) is 32 the tag
      // counts as changed regardless.
      boolean z = (((i & 112) ^ 48) > 32 && composer.g(tag)) || (i & 48) == 32;
      boolean changed2 = z | changed | composer.d(f);
      Object rememberedValue = composer.N();
      // The element is rebuilt only when the function, tag or density changed or nothing is
      // remembered yet; otherwise the cached element is reused.
      if (changed2 || rememberedValue == ComposerConstants.a) {
        rememberedValue = new y5(function2, tag, f, 1);
        composer.k0(rememberedValue);
      }
      modifier2 = zf3.l0(modifier2, (qe0) rememberedValue);
    }
    composer.r(false);
    return modifier2;
  }

  public static final ModifierChain tagged(ModifierChain modifier, String tag, Composer composer, int i) {
    return withTag(modifier, tag, composer, i);
  }

  public static final ModifierChain testTag(ModifierChain modifier, String tag, Composer composer, int i) {
    return withTag(modifier, tag, composer, i);
  }
}
