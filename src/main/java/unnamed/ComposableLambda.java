/*
 * A two-argument function that, on invoke, calls one of four composable functions chosen by kind.
 * It passes its two stored arguments, the Composer, and a flags value from
 * ParamsFactory.changedFlags with the low bit set. The first constructor fixes kind 0 and the
 * third fixes kind 1, while the second takes kind as a parameter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

public final class ComposableLambda implements Function2 {

    public final int kind;
    public final int changedBits;
    public final Object firstArg;
    public final Object secondArg;
    public final int flagBits;

    public ComposableLambda(int changedBits, oe0 firstArg, ComposableLambda2 second,
                            int flagBits) {
        this.kind = 0;
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.secondArg = second;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        int flags = this.flagBits;
        // The two ints swap roles by kind: kinds 0 and 1 pass changedBits as is and derive flags
        // from flagBits, while kinds 2 and 3 derive flags from changedBits and pass flagBits last.
        int mask = this.changedBits;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0: {
                oe0 action = (oe0) first;
                ComposableLambda2 content = (ComposableLambda2) second;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ComposeRunner.runComposable(mask, action, content, composer, ParamsFactory.changedFlags(flags | 1));
                return result;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) first;
                Function2 fn2 = (Function2) second;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                AppUiUtils.renderImageCarousel(arrayList, mask, fn2, composer, ParamsFactory.changedFlags(flags | 1));
                return result;
            }
            case 2: {
                ModifierChain modifier = (ModifierChain) first;
                ComposableLambda2 content = (ComposableLambda2) second;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                zf3.G(modifier, content, composer, ParamsFactory.changedFlags(mask | 1), flags);
                return result;
            }
            // Any kind other than 0, 1 or 2 takes this string-and-modifier path.
            default: {
                String text = (String) first;
                ModifierChain modifier = (ModifierChain) second;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                CoroutineLauncher.launch(text, modifier, composer, ParamsFactory.changedFlags(mask | 1), flags);
                return result;
            }
        }
    }

    /**
     * The stored arguments are cast in invoke, so their types must match the kind or invoke throws
     * ClassCastException.
     */
    public ComposableLambda(Object r1, Object r2, int masks, int flags, int kind) {
        this.kind = kind;
        this.firstArg = r1;
        this.secondArg = r2;
        this.changedBits = masks;
        this.flagBits = flags;
    }

    public ComposableLambda(ArrayList r,
                            int mask,
                            Function2 second,
                            int flags) {
        this.kind = 1;
        this.changedBits = mask;
        this.firstArg = r;
        this.secondArg = second;
        this.flagBits = flags;
    }
}
