/*
 * Places three measured items in a horizontally centered column inside a container of the given
 * width and height, as a one-argument Kotlin function run against a PlacementScope. The stored
 * heights and the scope's density set the vertical steps: a centered start, then fixed
 * density-scaled gaps between the items. Each y is a running float sum, turned into an int only
 * when an item is placed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ColumnLayoutAction implements Function1 {

    public final int containerHeight;
    public final float itemHeight;
    public final Measurable2 primaryItem;
    public final int containerWidth;
    public final Measurable2 secondaryItem;
    public final float secondaryHeight;
    public final Measurable2 tertiaryItem;
    public final float tertiaryHeight;
    public ColumnLayoutAction(int containerHeight, float itemHeight, Measurable2 primaryItem, int containerWidth, Measurable2 secondaryItem, float secondaryHeight, Measurable2 tertiaryItem, float tertiaryHeight) {
        this.containerHeight = containerHeight;
        this.itemHeight = itemHeight;
        this.primaryItem = primaryItem;
        this.containerWidth = containerWidth;
        this.secondaryItem = secondaryItem;
        this.secondaryHeight = secondaryHeight;
        this.tertiaryItem = tertiaryItem;
        this.tertiaryHeight = tertiaryHeight;
    }

    @Override
    public final Object invoke(Object arg) {
        PlacementScope receiver = (PlacementScope) arg;
        // Throws NullPointerException on a null scope before any placement happens.
        receiver.getClass();
        // This top offset centers a block of itemHeight in the container; for example,
        // containerHeight 400 and itemHeight 200 give 100.
        float tempFloat = (this.containerHeight - this.itemHeight) / 2.0f;
        float tempFloat2 = tempFloat + receiver.getDensity() * 12.0f;
        // Each x is (containerWidth - item width) / 2 in integer division, so an odd leftover
        // width loses half a pixel on the left.
        PlacementScope.place(receiver, this.primaryItem, (this.containerWidth - this.primaryItem.width) / 2, AppUiUtils.roundFloatToInt(tempFloat2));
        // With density 2, a primary y of 124 moves the secondary slot down by 96, to 220.
        float tempFloat3 = tempFloat2 + receiver.getDensity() * 48.0f;
        // The secondary item is centered inside a slot of secondaryHeight; a slot of 40 with an
        // item height of 20 gives y = 220 + 10 = 230.
        PlacementScope.place(receiver, this.secondaryItem, (this.containerWidth - this.secondaryItem.width) / 2, AppUiUtils.roundFloatToInt(tempFloat3 + (this.secondaryHeight - this.secondaryItem.height) / 2.0f));
        float tempFloat4 = tempFloat3 + this.secondaryHeight;
        // The tertiary slot starts after the secondary slot plus a 4-density gap; with the numbers
        // above, that is 260 + 8, plus half of (tertiaryHeight - item height).
        PlacementScope.place(receiver, this.tertiaryItem, (this.containerWidth - this.tertiaryItem.width) / 2, AppUiUtils.roundFloatToInt(tempFloat4 + receiver.getDensity() * 4.0f + (this.tertiaryHeight - this.tertiaryItem.height) / 2.0f));
        return Unit.INSTANCE;
    }
}
