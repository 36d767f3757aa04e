/*
 * Holds two composable three-argument lambdas, chosen by kind. Kind 0 draws the help-page header
 * title, with size and weight read from font loader values, and follows the Compose changed-flag
 * protocol so it can skip work. Any other kind builds and returns a modifier chain for a
 * comparison pair inside its own composer group. That branch keeps three values in composer slots:
 * the dispatcher and the context are rebuilt when their inputs change, and the state box is built
 * only on first composition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HelpHeaderContent implements Function3 {
    /**
     * Kind 0 expects state to be a FontLoader; any other kind expects a ComparisonPair, and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object state;
    public final boolean enabled;

    public HelpHeaderContent(Object state, boolean enabled, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                FontLoader fontLoader = (FontLoader) state;
                String title = (String) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;

                title.getClass();
                // When bits 0x06 are zero, the caller has not yet reported the title's state, so
                // the composer is asked: 0x04 marks it changed and 0x02 unchanged.
                if ((changedFlags & 0x06) == 0) {
                    int flag = composer.changed(title) ? 0x04 : 0x02;
                    changedFlags |= flag;
                }
                // The second argument is false only when the masked bits equal 0x12. For example,
                // flags 0x12 give false and 0x14 give true; when shouldExecute returns false, the
                // group is skipped.
                if (composer.shouldExecute(changedFlags & 0x01, (changedFlags & 0x13) != 0x12)) {
                    FontLoader loader = fontLoader;
                    String label = "help-page-header";
                    ModifierCompanion mods = SizeModifiers.standard;
                    float size = loader.getFloatValue(label, "numbers.title.size");
                    int weight = (int) loader.getFloatValue(label, "numbers.title.weight");
                    boolean isSelected = enabled;

                    // Keeps the title's changed bits (0x0E) and ORs in fixed bits for the other
                    // arguments passed to drawTitle.
                    int flags = changedFlags & 0x0E | 0x6000030;

                    TextStyles.drawTitle(title, mods, size, weight, 0L, 0, 0.0f, isSelected, true, null, false, 0, 0.0f, null, composer, flags, 0, 15984);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComparisonPair pair = (ComparisonPair) state;
                MutableState orientation = pair.orientationState;
                ModifierChain modifier = (ModifierChain) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();

                composer.startGroup(-2137546592);
                boolean isRtl = composer.consume(Locals.layoutDirection) == LayoutDirection.Rtl;
                // True when the orientation is Vertical or the layout direction is not
                // right-to-left.
                boolean verticalOrLtr = (LoadState) orientation.getValue() == LoadState.Vertical || !isRtl;

                boolean changed = composer.changed(pair);
                Object nextValue = composer.nextSlot();
                Object empty = ComposerConstants.EMPTY;
                // The dispatcher is rebuilt when the pair changed or the slot is still empty on
                // first composition, then recorded so later passes reuse it.
                if (changed || nextValue == empty) {
                    nextValue = new ActionDispatcher(20, pair);
                    composer.recordValue(nextValue);
                }
                ActionBinding binding2 = CharClass.rememberUpdated((Function1) nextValue, composer);

                Object boxValue = composer.nextSlot();
                // The box is created only when its slot is empty, so later passes reuse it even if
                // the pair changes; it is built around a setter that wraps binding2.
                if (boxValue == empty) {
                    StateSetter setter = new StateSetter(18, binding2);
                    StateBox box = new StateBox(setter);
                    composer.recordValue(box);
                    boxValue = box;
                }
                ScrollConsumer scrollState = (ScrollConsumer) boxValue;

                boolean changed2 = composer.changed(scrollState) | composer.changed(pair);
                Object contextValue = composer.nextSlot();
                // The context is recreated whenever the scroll state or the pair changes.
                if (changed2 || contextValue == empty) {
                    contextValue = new Context2(scrollState, pair);
                    composer.recordValue(contextValue);
                }

                boolean showIndicators = false;
                // Indicators show only when enabled and the pair's maximum is non-zero; a maximum
                // of 0f keeps them hidden.
                if (enabled) {
                    ScrollValue progress = pair.maximum;
                    float current2 = progress.getValue();
                    if (current2 != 0.0f) showIndicators = true;
                }

                ModifierChain sessionChain = ConnectionHelper.createSession((Context2) contextValue,
                        (LoadState) orientation.getValue(), showIndicators, verticalOrLtr);
                // Closes the group opened by startGroup before the chain is returned.
                composer.endGroup(false);
                return sessionChain;
            }
        }
    }
}
