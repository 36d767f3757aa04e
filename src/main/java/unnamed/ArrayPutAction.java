/*
 * Adapts a two-argument Kotlin function call into a ComposeStyles.render call over the stored
 * elements; the Composer arrives as the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ArrayPutAction implements Function2 {

    /**
     * Chooses the switch branch; it comes from the constructor's last argument, and the flags
     * argument is not kept.
     */
    public final int mode;
    public final Object[] elements;
    public ArrayPutAction(Object[] itemsToDisplay, int flags, int enumOrdinal) {
        this.mode = enumOrdinal;
        this.elements = itemsToDisplay;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Unit result = Unit.INSTANCE;

        // Both branches cast the arguments the same way and make the same render call.
        switch (this.mode) {
            case 0: {
                Composer emitter = (Composer) v1;
                Integer changedFlags = (Integer) v2;
                // Unboxing the Integer throws NullPointerException on a null second argument; the
                // incoming value is then not passed on, since render gets
                // ComposerUtil.toChangedFlags(1) instead.
                changedFlags.intValue();

                ComposeStyles.render(this.elements, emitter, ComposerUtil.toChangedFlags(1));
                return result;
            }
            default: {
                Composer layoutBuilder = (Composer) v1;
                Integer changedFlags2 = (Integer) v2;
                changedFlags2.intValue();

                ComposeStyles.render(this.elements, layoutBuilder, ComposerUtil.toChangedFlags(1));
                return result;
            }
        }
    }
}
