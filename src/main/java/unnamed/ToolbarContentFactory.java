/*
 * Deferred call to DeviceDialogComposablesKt.ManagementDialog with the eight captured values and
 * the defaults mask. invoke takes the composer, only unboxes its int argument and passes the flags
 * from changedFlags(7).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

public final class ToolbarContentFactory implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $icon;
    public final List $options;
    public final boolean $currentType;
    public final Function0 $onSelect;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    /**
     * Passed unchanged as the last argument of ManagementDialog.
     */
    public final int $$default;

    public ToolbarContentFactory(String title, String subtitle, String icon, List options, boolean currentType, Function0 onSelect, Function0 onEdit, Function0 onDelete, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$options = options;
        this.$currentType = currentType;
        this.$onSelect = onSelect;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposerUtil.changedFlags(7);
        DeviceDialogComposablesKt.ManagementDialog(this.$title, this.$subtitle, this.$icon, this.$options, this.$currentType, this.$onSelect, this.$onEdit, this.$onDelete, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
