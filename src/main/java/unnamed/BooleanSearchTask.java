/*
 * Wraps one call to ComposeLayout.moveItem with fixed captured arguments so it can be passed
 * around as a no-argument function. The last argument depends on mode: mode 0 passes -1, and any
 * other mode passes 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class BooleanSearchTask implements Function0 {
    public final int mode;
    public final ArrayList items;
    public final Function0 producer;
    public final ProductContentPresentation presentation;
    public final Function3 content;
    public final ProductContentItem item;

    public BooleanSearchTask(final ArrayList items, final Function0 producer, final ProductContentPresentation presentation, final Function3 content, final ProductContentItem item, final int mode) {
        this.mode = mode;
        this.items = items;
        this.producer = producer;
        this.presentation = presentation;
        this.content = content;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 is special; modes 1, 2 or any other value all take the default branch and
        // pass 1.
        switch (this.mode) {
            case 0: {
                return ComposeLayout.moveItem(this.items, this.producer, this.presentation, this.content, this.item, -1);
            }
            default: {
                return ComposeLayout.moveItem(this.items, this.producer, this.presentation, this.content, this.item, 1);
            }
        }
    }
}
