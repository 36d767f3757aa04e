/*
 * A Consumer that casts what it accepts to FlagTarget and sets on it the flag captured at
 * construction.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class FlagApplier implements Consumer {
    public final boolean flag;

    public FlagApplier(final boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(final Object o) {
        final boolean flag = this.flag;
        ((FlagTarget) o).setFlag(flag);
    }
}
