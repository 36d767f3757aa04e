/*
 * Rescales a double and passes it to the SettingsUpdater currently held in holder.queued; it does
 * nothing when that slot is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScaledUpdateCallback implements Function1 {
    public final int mode;
    public final FirmwareUpdater holder;
    public final double factor;

    public ScaledUpdateCallback(final FirmwareUpdater holder, final double factor, final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.factor = factor;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final FirmwareUpdater holder = this.holder;
        final double factor = this.factor;
        final double value = (double)o;
        switch (mode) {
            case 0: {
                final SettingsUpdater settingsUpdater = (SettingsUpdater)holder.queued;
                if (settingsUpdater != null) {
                    // Mode 0 scales linearly: factor 0.3 and value 0.5 give 0.15.
                    settingsUpdater.invoke(value * factor);
                }
                return Unit.INSTANCE;
            }
            default: {
                final SettingsUpdater settingsUpdater2 = (SettingsUpdater)holder.queued;
                if (settingsUpdater2 != null) {
                    // Other modes map 0..1 onto factor..1: with factor 0.3, value 0 gives 0.3,
                    // value 1 gives 1.0 and value 0.5 gives 0.65.
                    settingsUpdater2.invoke((1.0 - factor) * value + factor);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
