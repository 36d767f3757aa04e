/*
 * Builds a composable callback taking a Composer and a changed-flags int, whose behaviour depends
 * on which constructor set caseIndex. Case 0 finds the selected string in the options' entry list,
 * falls back to defaultIndex when it is absent, decides whether the default marker shows, and
 * remembers a SelectionAction keyed on forceSelect and the options. It then passes these to the
 * captured Function6 content. Any other case forwards every captured value to
 * LayoutUtil.deviceSettingsPanel. The generic fields hold different types per case, so each cast
 * in invoke depends on the constructor used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function6;

import kotlin.Unit;

import java.util.List;

public final class ConnectionCheckLambda implements Function2 {
    public final Object state;
    public final boolean hasDefault;
    public final boolean hasSelection;
    public final Object anchor;
    public final Object options;
    public final Object selectedValue;
    public final boolean forceSelect;
    public final int defaultIndex;
    public final int caseIndex;
    
    /**
     * Sets caseIndex 1. state holds the settings, and anchor, options and selectedValue hold the
     * three Function1 actions. defaultIndex is reused as the changed-flags value handed on to
     * deviceSettingsPanel.
     */
    public ConnectionCheckLambda(final ProductDeviceSettings settings, final boolean hasDefault, final boolean hasSelection, final Function1 firstAction, final Function1 secondAction, final Function1 thirdAction, final boolean forceSelect, final int defaultIndex) {
        this.caseIndex = 1;
        this.state = settings;
        this.hasDefault = hasDefault;
        this.hasSelection = hasSelection;
        this.anchor = firstAction;
        this.options = secondAction;
        this.selectedValue = thirdAction;
        this.forceSelect = forceSelect;
        this.defaultIndex = defaultIndex;
    }
    
    /**
     * Sets caseIndex 0. state holds the Function6 content, and options must be a SelectionOptions
     * because invoke casts it and reads its entries.
     */
    public ConnectionCheckLambda(final Function6 content, final Object anchor, final SelectionOptions options, final String selectedValue, final int defaultIndex, final boolean hasDefault, final boolean hasSelection, final boolean forceSelect) {
        this.caseIndex = 0;
        this.state = content;
        this.anchor = anchor;
        this.options = options;
        this.selectedValue = selectedValue;
        this.defaultIndex = defaultIndex;
        this.hasDefault = hasDefault;
        this.hasSelection = hasSelection;
        this.forceSelect = forceSelect;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Unit instance = Unit.INSTANCE;
        final Object anchor = this.anchor;
        final Object state = this.state;
        switch (caseIndex) {
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                // The low two flag bits decide whether this group must run. When it need not run,
                // the composer skips to the end of the group and nothing is rendered.
                if (composer2.shouldRun(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final SelectionOptions holder2 = (SelectionOptions)this.options;
                    final Integer index = ((List)holder2.entries.getValue()).indexOf((String)this.selectedValue);
                    Integer found;
                    // indexOf returns -1 when selectedValue is not in the entries, and then
                    // defaultIndex is used. For example, with entries [a, b, c], selectedValue c
                    // gives 2, while d gives defaultIndex.
                    if (index < 0) {
                        found = null;
                    }
                    else {
                        found = index;
                    }
                    Integer value;
                    if (found != null) {
                        value = found;
                    }
                    else {
                        value = this.defaultIndex;
                    }
                    Object showDefault;
                    // The default marker is shown only when a default exists and nothing is
                    // selected.
                    if (this.hasDefault && !this.hasSelection) {
                        showDefault = Boolean.TRUE;
                    }
                    else {
                        showDefault = Boolean.FALSE;
                    }
                    final boolean changed = composer2.changed(this.forceSelect) | composer2.changedInstance(holder2);
                    final boolean forceSelect = this.forceSelect;
                    Object remembered = composer2.rememberedValue();
                    // A new SelectionAction is built only when forceSelect or the options instance
                    // changed, or when nothing has been remembered yet. Otherwise the remembered
                    // instance is reused, so the content receives the same callback object across
                    // recompositions.
                    if (changed || remembered == EmptyMarker.INSTANCE) {
                        remembered = new SelectionAction(forceSelect, holder2, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    ((Function6)state).invoke(anchor, value, showDefault, (Function0)remembered, composer2, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                ((Integer)o2).getClass();
                // The |1 sets the lowest bit of defaultIndex before
                // ComposerUtil.updateChangedFlags computes the flags passed to the panel.
                LayoutUtil.deviceSettingsPanel((ProductDeviceSettings)state, this.hasDefault, this.hasSelection, (Function1)this.anchor, (Function1)this.options, (Function1)this.selectedValue, this.forceSelect, (Composer)o, ComposerUtil.updateChangedFlags(this.defaultIndex | 0x1));
                return instance;
            }
        }
    }
}
