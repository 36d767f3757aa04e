/*
 * Two-argument function that renders ModeControlUi.settingsPanel again with the settings, the two
 * flags and the four callbacks captured at construction, passing a recomputed change mask along
 * with the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MediaFrameComposer implements Function2 {

  public final ProductDeviceSettings settings;
  public final boolean showLabels;
  public final boolean showHints;
  public final Function1 onPrimary;
  public final Function1 onSecondary;
  public final Function1 onTertiary;
  public final Function1 onQuaternary;
  public final int changedBits;

  public MediaFrameComposer(
      ProductDeviceSettings settings,
      boolean showLabels,
      boolean showHints,
      Function1 onPrimary,
      Function1 onSecondary,
      Function1 onTertiary,
      Function1 onQuaternary,
      int changedBits) {
    this.settings = settings;
    this.showLabels = showLabels;
    this.showHints = showHints;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
    this.onQuaternary = onQuaternary;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    // Sets bit 0 of the captured bits before updateChangedFlags, so captured 6, for example, goes
    // in as 7.
    int changed2 = ParamsFactory.updateChangedFlags(changedBits | 1);
    ModeControlUi.settingsPanel(
        settings, showLabels, showHints, onPrimary, onSecondary, onTertiary, onQuaternary,
        composer2, changed2);
    return Unit.INSTANCE;
  }
}
