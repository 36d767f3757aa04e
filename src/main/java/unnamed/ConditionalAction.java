/*
 * Zero-argument callback whose behaviour is chosen by mode. Mode 0 shows content through
 * ContentView.show when enabled is false, and every other mode turns a finished horizontal drag
 * into a page change. The four Object fields and action are cast to different types in each mode,
 * so the constructor arguments must match that mode's casts, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableDoubleState;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableStateHolder action;

    public ConditionalAction(boolean enabled, Object first, Object second, Object third, Object fourth, MutableStateHolder action, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                ContentPresenter presenter = (ContentPresenter) this.first;
                CacheEvictor evictor = (CacheEvictor) this.second;
                ImageRequestState requestState = (ImageRequestState) this.third;
                Function0 onAction = (Function0) this.fourth;
                if (!this.enabled) {
                    ContentView.show(presenter, evictor, requestState, onAction, this.action);
                }
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) this.first;
                MutableFloatState drag = (MutableFloatState) this.second;
                Density density = (Density) this.third;
                MutableIntState page = (MutableIntState) this.fourth;
                // In the drag mode the action field must also be a MutableDoubleState.
                MutableDoubleState progress = (MutableDoubleState) this.action;
                // Nothing changes unless the list has items and the drag reached 25 dp in either
                // direction, converted to pixels with the current density.
                if (this.enabled && !list.isEmpty() && Math.abs(drag.getFloatValue()) >= density.toPx(25.0F)) {
                    // With 5 items on page 0, a drag of +40 px gives (0 + 4) % 5 = 4 and a drag of
                    // -40 px gives (0 + 1) % 5 = 1, so the page wraps at both ends.
                    int current = page.getIntValue();
                    float offset = drag.getFloatValue();
                    // a non-negative drag steps back one item, a negative one steps forward
                    page.setIntValue((current + (!(offset < 0.0F) ? list.size() - 1 : 1)) % list.size());
                    // Progress restarts from zero on the new page.
                    progress.setDoubleValue(0.0);
                }
                return unit;
            }
        }
    }
}
