/*
 * Two-thumb range slider whose thumbs are exposed as virtual accessibility views through a
 * SeekBarAccessibilityHelper. Thumb 0 reads lowerBound and thumb 1 reads upperBound.
 * getThumbBounds maps a thumb's value to a fixed-width touch rectangle in pixels, and getRange
 * gives each thumb an allowed interval that keeps the thumbs at least 0.1 apart. Under touch
 * exploration, hover events pick the hovered thumb by hit test and nearest center. Key events move
 * virtual focus or click the focused thumb, and a view focus change resets virtual keyboard focus.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RangeSliderView extends View {

    public static final int FIRST_INDEX;
    /**
     * The slop is half the target width, so the touch rectangle is centered on the value's point
     * unless clamped at an edge.
     */
    private static final float TOUCH_SLOP_PX = 22.0f;
    private static final float TOUCH_TARGET_PX = 44.0f;
    public double lowerBound;
    public double upperBound;
    public double totalRange;
    public boolean pressed;
    /**
     * View pixels are divided by zoom before positioning and multiplied back afterwards.
     */
    public float zoom = 1.0f;
    public List labels = ComposeHelpersKt.listOfVarargs(new String[]{"", ""});
    public Function2 model = new MappingFunction(4, (byte) 0);
    public final SeekBarAccessibilityHelper accessHelper = new SeekBarAccessibilityHelper(this);

    static {
        FIRST_INDEX = 0;
    }

    public RangeSliderView(Context context) {
        super(context);
        ViewSupport.setAccessibilityDelegate(this, accessHelper);
    }

    public static final Rect getThumbBounds(RangeSliderView slider, int i) {
        float width = slider.getWidth() / slider.zoom;
        // The start is the value's fraction of totalRange times the width, minus 22, clamped to
        // [0, width - 44]. With width 400, zoom 1, totalRange 100 and value 50, this gives 178, so
        // the rectangle spans 178 to 222. A totalRange below 0.1 is treated as 0.1, so there is no
        // division by zero.
        float start = RangeUtils.clamp(
                (float) (slider.getValueAt(i) * width / Math.max(0.1, slider.totalRange)) - TOUCH_SLOP_PX, 0.0f,
                Math.max(0.0f, width - TOUCH_TARGET_PX));
        // The rectangle is scaled back by zoom, rounded, and spans the full view height.
        return new Rect(AppUiUtils.roundFloatToInt(slider.zoom * start), 0,
                AppUiUtils.roundFloatToInt((start + TOUCH_TARGET_PX) * slider.zoom), slider.getHeight());
    }

    public static final ClosedDoubleRange getRange(RangeSliderView slider, int i) {
        // Thumb 0 may move from 0 up to 0.1 below the upper value, and thumb 1 from 0.1 above the
        // lower value up to totalRange, all floored at 0. With lower 20, upper 50 and total 100,
        // the ranges are [0, 49.9] and [20.1, 100].
        if (i == 0) {
            double max = Math.max(0.0d, slider.upperBound - 0.1d);
            return new ClosedDoubleRange(0.0d, max);
        }
        double min = Math.min(Math.max(0.0d, slider.totalRange), slider.lowerBound + 0.1d);
        double max = Math.max(0.0d, slider.totalRange);
        return new ClosedDoubleRange(min, max);
    }

    public final double getValueAt(int i) {
        if (i == 0) {
            return this.lowerBound;
        }
        return this.upperBound;
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        SeekBarAccessibilityHelper seekBarAccessibilityHelper = this.accessHelper;
        AccessibilityManager accessibilityManager = seekBarAccessibilityHelper.accessibilityManager;
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            int action = motionEvent.getAction();
            // These are MotionEvent hover move (7) and hover enter (9); hover exit (10) is handled
            // below.
            if (action == 7 || action == 9) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                IntStepRange intRange = new IntStepRange(0, 1, 1);
                RangeSliderView rangeSliderView = seekBarAccessibilityHelper.hostView;
                ArrayList arrayList = new ArrayList<>();
                Iterator it = intRange.iterator();
                while (true) {
                    IntStepIterator intIterator = (IntStepIterator) it;
                    if (!intIterator.hasMore) {
                        break;
                    }
                    Object next = intIterator.next();
                    // Collects the ids of every thumb whose rectangle contains the rounded pointer
                    // position.
                    if (getThumbBounds(rangeSliderView, ((Number) next).intValue())
                            .contains(AppUiUtils.roundFloatToInt(x), AppUiUtils.roundFloatToInt(y))) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                Object next;
                // When rectangles overlap, the thumb whose center is nearest the pointer's x wins.
                // The strict comparison keeps the earlier thumb on a tie.
                if (!it2.hasNext()) {
                    next = null;
                } else {
                    next = it2.next();
                    if (it2.hasNext()) {
                        float exactCenterX = Math.abs(x - getThumbBounds(rangeSliderView, ((Number) next).intValue()).exactCenterX());
                        do {
                            Object next2 = it2.next();
                            float exactCenterX2 = Math.abs(x - getThumbBounds(rangeSliderView, ((Number) next2).intValue()).exactCenterX());
                            if (Float.compare(exactCenterX, exactCenterX2) > 0) {
                                next = next2;
                                exactCenterX = exactCenterX2;
                            }
                        } while (it2.hasNext());
                    }
                }
                Integer num = (Integer) next;
                int i;
                if (num != null) {
                    i = num;
                } else {
                    // Integer.MIN_VALUE stands for no hovered thumb here and in hoveredId.
                    i = Integer.MIN_VALUE;
                }
                int hovered = seekBarAccessibilityHelper.hoveredId;
                // On a change, the new thumb gets a view hover-enter event (128) and the previous
                // one a hover-exit event (256).
                if (hovered != i) {
                    seekBarAccessibilityHelper.hoveredId = i;
                    seekBarAccessibilityHelper.sendEventForVirtualView(i, 128);
                    seekBarAccessibilityHelper.sendEventForVirtualView(hovered, 256);
                }
                // The event is consumed only while a thumb is hovered; otherwise it falls through
                // to the view's own dispatch.
                if (i != Integer.MIN_VALUE) {
                    return true;
                }
            } else if (action == 10) {
                int hovered = seekBarAccessibilityHelper.hoveredId;
                if (hovered != Integer.MIN_VALUE) {
                    if (hovered == Integer.MIN_VALUE) {
                        return true;
                    }
                    // Hover exit clears the hovered id and sends the matching enter/exit pair.
                    seekBarAccessibilityHelper.hoveredId = Integer.MIN_VALUE;
                    seekBarAccessibilityHelper.sendEventForVirtualView(Integer.MIN_VALUE, 128);
                    seekBarAccessibilityHelper.sendEventForVirtualView(hovered, 256);
                    return true;
                }
            }
        }
        if (!super.dispatchHoverEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        SeekBarAccessibilityHelper seekBarAccessibilityHelper = this.accessHelper;
        boolean dispatchKeyEvent;
        done: {
            unhandled: {
                // Key-up events (action 1) are never handled here.
                if (keyEvent.getAction() != 1) {
                    int keyCode = keyEvent.getKeyCode();
                    // The codes are Android KeyEvent values: 61 Tab, 66 Enter, 19 to 22 the D-pad
                    // up, down, left and right keys, and 23 D-pad center. Enter skips the switch
                    // and reaches the click branch directly.
                    if (keyCode != 61) {
                        int i2 = 66;
                        if (keyCode != 66) {
                            switch (keyCode) {
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                    if (keyEvent.hasNoModifiers()) {
                                        // The keys map to focus directions up (33), left (17),
                                        // right (66, the initial value) and down (130).
                                        if (keyCode != 19) {
                                            if (keyCode != 21) {
                                                if (keyCode != 22) {
                                                    i2 = 130;
                                                }
                                            } else {
                                                i2 = 17;
                                            }
                                        } else {
                                            i2 = 33;
                                        }
                                        // Focus moves repeatCount + 1 times and stops at the first
                                        // move that fails; the key counts as handled if any move
                                        // succeeded.
                                        int repeatCount = keyEvent.getRepeatCount() + 1;
                                        int i3 = 0;
                                        dispatchKeyEvent = false;
                                        while (i3 < repeatCount && seekBarAccessibilityHelper.moveFocus(i2, null)) {
                                            i3++;
                                            dispatchKeyEvent = true;
                                        }
                                        break done;
                                    }
                                    break unhandled;
                                case 23:
                                    break;
                                default:
                                    break unhandled;
                            }
                        }
                        // Enter and center click only on the first press without modifiers. The
                        // press is reported handled even when no thumb holds keyboard focus.
                        if (keyEvent.hasNoModifiers() && keyEvent.getRepeatCount() == 0) {
                            int focused = seekBarAccessibilityHelper.keyboardFocusId;
                            if (focused != Integer.MIN_VALUE) {
                                seekBarAccessibilityHelper.performAction(focused, 16, null);
                            }
                            dispatchKeyEvent = true;
                            break done;
                        }
                    } else {
                        // Tab moves focus forward (2); Shift+Tab, meta state 1, moves it backward
                        // (1).
                        if (keyEvent.hasNoModifiers()) {
                            dispatchKeyEvent = seekBarAccessibilityHelper.moveFocus(2, null);
                            break done;
                        }
                        if (keyEvent.hasModifiers(1)) {
                            dispatchKeyEvent = seekBarAccessibilityHelper.moveFocus(1, null);
                            break done;
                        }
                    }
                }
            }
            dispatchKeyEvent = false;
        }
        // Unhandled keys go to the standard View dispatch.
        return dispatchKeyEvent || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        super.onFocusChanged(z, i, rect);
        SeekBarAccessibilityHelper seekBarAccessibilityHelper = this.accessHelper;
        // Any virtual keyboard focus is cleared first. When the view gains focus, focus moves
        // again in the given direction from the previous rectangle.
        int focused = seekBarAccessibilityHelper.keyboardFocusId;
        if (focused != Integer.MIN_VALUE) {
            seekBarAccessibilityHelper.clearKeyboardFocusForVirtualView(focused);
        }
        if (z) {
            seekBarAccessibilityHelper.moveFocus(i, rect);
        }
    }
}
