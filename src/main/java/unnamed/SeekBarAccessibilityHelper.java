/*
 * Exposes the two thumbs of a RangeSliderView to accessibility services as virtual views with ids
 * 0 and 1; -1 stands for the host view and Integer.MIN_VALUE for no view. createNodeInfo builds
 * each node on demand: it fills a template through onPopulateNodeForVirtualView, checks the
 * result, then adds focus state and screen bounds. keyboardFocusId holds the focused thumb;
 * moveFocus and requestFocusForVirtualView change it, and sendEventForVirtualView with createEvent
 * announces each change. performAction turns scroll and set-progress actions into new values for
 * the slider's model.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;

public final class SeekBarAccessibilityHelper extends AccessibilityDelegateHolder {
    /**
     * Inverted rectangle used as a sentinel: bounds that still equal it after population were
     * never set by the callbacks.
     */
    public static final Rect INVALID_BOUNDS = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    /**
     * Passed to BoundsComparator when ordering nodes for forward and backward focus moves.
     */
    public static final FocusAdapter FOCUS_FORWARD_ACTION = new FocusAdapter(27, false);
    public static final FocusAdapter FOCUS_BACKWARD_ACTION = new FocusAdapter(28, false);
    /**
     * Created on first use by a() and cached afterwards.
     */
    public NodeProvider provider;
    public final RangeSliderView slider;
    /**
     * These scratch rectangles and the location array are reused by every createNodeInfo call.
     */
    public final Rect boundsInScreen = new Rect();
    public final Rect parentBounds = new Rect();
    public final Rect visibleBounds = new Rect();
    public final int[] screenLocation = new int[2];
    /**
     * Integer.MIN_VALUE in these ids means no virtual view holds that kind of focus.
     */
    public int accessibilityFocusId = Integer.MIN_VALUE;
    public int keyboardFocusId = Integer.MIN_VALUE;
    public int hoveredId = Integer.MIN_VALUE;
    public final RangeSliderView hostView;
    public final AccessibilityManager accessibilityManager;

    public SeekBarAccessibilityHelper(RangeSliderView rangeSliderView) {
        super();
        this.slider = rangeSliderView;
        this.hostView = rangeSliderView;
        this.accessibilityManager = (AccessibilityManager) rangeSliderView.getContext().getSystemService("accessibility");
        rangeSliderView.setFocusable(true);
        int ignored = hb3.a;
        // Raises importance from 0 (auto) to 1 (yes) so the host is reported to accessibility
        // services; an explicit setting is left alone.
        if (rangeSliderView.getImportantForAccessibility() == 0) {
            rangeSliderView.setImportantForAccessibility(1);
        }
    }

    @Override
    public final TaggedHolder a(View view) {
        NodeProvider delegate = this.provider;
        if (delegate == null) {
            delegate = new NodeProvider(this, 1);
            this.provider = delegate;
        }
        return delegate;
    }

    @Override
    public final void b(final View view, NodeInfoCompat nodeInfoCompat) {
        this.i.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
    }

    /**
     * Clears keyboard focus only when the given id holds it, and sends event type 8 for that id;
     * returns false otherwise.
     */
    public final boolean clearKeyboardFocusForVirtualView(int virtualViewId) {
        if (this.keyboardFocusId != virtualViewId) {
            return false;
        }
        this.keyboardFocusId = Integer.MIN_VALUE;
        sendEventForVirtualView(virtualViewId, 8);
        return true;
    }

    public final AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        RangeSliderView event = this.hostView;
        // Id -1 is the host itself, so the host's own event setup is used.
        if (virtualViewId == -1) {
            AccessibilityEvent accessibilityEventObtain = AccessibilityEvent.obtain(eventType);
            event.onInitializeAccessibilityEvent(accessibilityEventObtain);
            return accessibilityEventObtain;
        }
        AccessibilityEvent accessibilityEventObtain2 = AccessibilityEvent.obtain(eventType);
        NodeInfoCompat orCreateNodeForVirtualView = getNodeForVirtualView(virtualViewId);
        accessibilityEventObtain2.getText().add(orCreateNodeForVirtualView.getText());
        AccessibilityNodeInfo accessibilityNodeInfo = orCreateNodeForVirtualView.info;
        accessibilityEventObtain2.setContentDescription(accessibilityNodeInfo.getContentDescription());
        accessibilityEventObtain2.setScrollable(accessibilityNodeInfo.isScrollable());
        accessibilityEventObtain2.setPassword(accessibilityNodeInfo.isPassword());
        accessibilityEventObtain2.setEnabled(accessibilityNodeInfo.isEnabled());
        accessibilityEventObtain2.setChecked(accessibilityNodeInfo.isChecked());
        // Replaces the description copied from the node with the slider's label for this id.
        accessibilityEventObtain2.setContentDescription((CharSequence) this.slider.labels.get(virtualViewId));
        // Every virtual view event must carry text or a description.
        if (accessibilityEventObtain2.getText().isEmpty() && accessibilityEventObtain2.getContentDescription() == null) {
            throw new RuntimeException("Callbacks must add text or a content description in populateEventForVirtualViewId()");
        }
        accessibilityEventObtain2.setClassName(accessibilityNodeInfo.getClassName());
        // The source is the host plus the virtual id, so services can map the event back to its
        // node.
        accessibilityEventObtain2.setSource(event, virtualViewId);
        accessibilityEventObtain2.setPackageName(event.getContext().getPackageName());
        return accessibilityEventObtain2;
    }

    /**
     * Builds a fresh node for one virtual id from a template whose bounds equal INVALID_BOUNDS, so
     * the checks below can tell whether population set them.
     */
    public final NodeInfoCompat createNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo accessibilityNodeInfoObtain = AccessibilityNodeInfo.obtain();
        NodeInfoCompat node = new NodeInfoCompat(accessibilityNodeInfoObtain);
        accessibilityNodeInfoObtain.setEnabled(true);
        accessibilityNodeInfoObtain.setFocusable(true);
        node.setClassName("android.view.View");
        Rect rect2 = INVALID_BOUNDS;
        accessibilityNodeInfoObtain.setBoundsInParent(rect2);
        accessibilityNodeInfoObtain.setBoundsInScreen(rect2);
        node.parentVirtualViewId = -1;
        RangeSliderView rangeSliderView = this.hostView;
        accessibilityNodeInfoObtain.setParent(rangeSliderView);
        // onPopulateNodeForVirtualView sets parent bounds but not screen bounds, so the
        // screen-bounds sentinel check further down takes the computed path.
        onPopulateNodeForVirtualView(virtualViewId, node);
        if (node.getText() == null && accessibilityNodeInfoObtain.getContentDescription() == null) {
            throw new RuntimeException("Callbacks must add text or a content description in populateNodeForVirtualViewId()");
        }
        Rect rect3 = this.parentBounds;
        node.getBoundsInParent(rect3);
        if (rect3.equals(rect2)) {
            throw new RuntimeException("Callbacks must set parent bounds in populateNodeForVirtualViewId()");
        }
        // Actions 64 and 128 are added below from accessibilityFocusId, so population must not add
        // them itself.
        if ((64 & accessibilityNodeInfoObtain.getActions()) != 0) {
            throw new RuntimeException("Callbacks must not add ACTION_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()");
        }
        if ((accessibilityNodeInfoObtain.getActions() & 128) != 0) {
            throw new RuntimeException("Callbacks must not add ACTION_CLEAR_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()");
        }
        accessibilityNodeInfoObtain.setPackageName(rangeSliderView.getContext().getPackageName());
        node.virtualViewId = virtualViewId;
        accessibilityNodeInfoObtain.setSource(rangeSliderView, virtualViewId);
        // The accessibility-focused id gets the clear action and every other id gets the focus
        // action, so each node has exactly one of the two.
        if (this.accessibilityFocusId == virtualViewId) {
            accessibilityNodeInfoObtain.setAccessibilityFocused(true);
            node.addAction(128);
        } else {
            accessibilityNodeInfoObtain.setAccessibilityFocused(false);
            node.addAction(64);
        }
        // Keyboard focus works the same way: action 2 clears it on the focused id, and action 1
        // offers it on any other focusable id.
        boolean z = this.keyboardFocusId == virtualViewId;
        if (z) {
            node.addAction(2);
        } else if (accessibilityNodeInfoObtain.isFocusable()) {
            node.addAction(1);
        }
        accessibilityNodeInfoObtain.setFocused(z);
        int[] screenLoc = this.screenLocation;
        rangeSliderView.getLocationOnScreen(screenLoc);
        Rect bitmapSize = this.boundsInScreen;
        accessibilityNodeInfoObtain.getBoundsInScreen(bitmapSize);
        // Screen bounds still at the sentinel are built from the parent bounds, plus any virtual
        // parents' offsets, plus the host's screen location minus its scroll; e.g. thumb bounds
        // (100, 20, 140, 60) in a host at screen (0, 500) with no scroll give (100, 520, 140,
        // 560).
        if (bitmapSize.equals(rect2)) {
            node.getBoundsInParent(bitmapSize);
            // walk up the virtual parents, accumulating their offsets
            if (node.parentVirtualViewId != -1) {
                AccessibilityNodeInfo accessibilityNodeInfoObtain2 = AccessibilityNodeInfo.obtain();
                NodeInfoCompat nodeInfoCompat = new NodeInfoCompat(accessibilityNodeInfoObtain2);
                int i = node.parentVirtualViewId;
                // Runs only when population named a virtual parent; each parent is repopulated
                // into one reused node to read its offset.
                while (i != -1) {
                    nodeInfoCompat.parentVirtualViewId = -1;
                    AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.info;
                    accessibilityNodeInfo.setParent(rangeSliderView, -1);
                    accessibilityNodeInfo.setBoundsInParent(rect2);
                    onPopulateNodeForVirtualView(i, nodeInfoCompat);
                    nodeInfoCompat.getBoundsInParent(rect3);
                    bitmapSize.offset(rect3.left, rect3.top);
                    i = nodeInfoCompat.parentVirtualViewId;
                }
            }
            bitmapSize.offset(screenLoc[0] - rangeSliderView.getScrollX(), screenLoc[1] - rangeSliderView.getScrollY());
        }
        Rect bitmapSize3 = this.visibleBounds;
        boolean local = rangeSliderView.getLocalVisibleRect(bitmapSize3);
        AccessibilityNodeInfo accessibilityNodeInfo2 = node.info;
        // When no part of the host is visible, getLocalVisibleRect is false, the screen bounds
        // stay at the sentinel and the node is not marked visible.
        if (local) {
            bitmapSize3.offset(screenLoc[0] - rangeSliderView.getScrollX(), screenLoc[1] - rangeSliderView.getScrollY());
            // intersect clips bitmapSize to the visible area in place; with no overlap, all
            // visibility work is skipped.
            if (bitmapSize.intersect(bitmapSize3)) {
                accessibilityNodeInfo2.setBoundsInScreen(bitmapSize);
                // Visible to user also needs a non-empty clipped rectangle, a window visibility of
                // 0 (visible), and every ancestor View with alpha above 0 and visibility VISIBLE;
                // any hidden ancestor returns early.
                if (!bitmapSize.isEmpty() && rangeSliderView.getWindowVisibility() == 0) {
                    ViewParent parent;
                    View view;
                    for (parent = rangeSliderView.getParent(); parent instanceof View; parent = view.getParent()) {
                        view = (View) parent;
                        if (view.getAlpha() <= 0.0f || view.getVisibility() != 0) {
                            return node;
                        }
                    }
                    // The walk must end at a non-View parent such as a view root; a detached host
                    // ends at null and stays not visible.
                    if (parent != null) {
                        accessibilityNodeInfo2.setVisibleToUser(true);
                    }
                }
            }
        }
        return node;
    }

    /**
     * Moves keyboard focus between thumbs 0 and 1, building a node for each. Directions 1 and 2
     * step backward and forward through a sorted order, while 17, 33, 66 and 130 pick the nearest
     * node to the left, up, right or down. Ending on no node passes Integer.MIN_VALUE, which
     * clears any current focus and returns false.
     */
    public final boolean moveFocus(int direction, Rect previouslyFocusedRect) {
        ArrayList virtualViewIds = new ArrayList();
        virtualViewIds.add(Integer.valueOf(0));
        virtualViewIds.add(Integer.valueOf(1));
        VirtualNodeArray allNodes = new VirtualNodeArray();
        for (int i = 0; i < virtualViewIds.size(); i++) {
            NodeInfoCompat node = createNodeInfo((Integer) virtualViewIds.get(i));
            allNodes.put((Integer) virtualViewIds.get(i), node);
        }
        int focusedId = this.keyboardFocusId;
        int nextFocusedId = Integer.MIN_VALUE;
        NodeInfoCompat focusedNode;
        // The current focus node, or null when nothing has keyboard focus.
        if (focusedId == Integer.MIN_VALUE) {
            focusedNode = null;
        } else {
            focusedNode = (NodeInfoCompat) allNodes.get(focusedId);
        }
        FocusAdapter nodeAdapter = FOCUS_FORWARD_ACTION;
        RangeSliderView rangeSliderView = this.hostView;
        int nextIndex = -1;
        NodeInfoCompat nextFocusedNode;
        if (direction != 1 && direction != 2) {
            if (direction != 17 && direction != 33 && direction != 66 && direction != 130) {
                Errors.fail("direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD, FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            Rect focusedRect = new Rect();
            int currentFocusId = this.keyboardFocusId;
            // The start rectangle comes from the current focus, else from the caller's rectangle,
            // else from a host edge.
            if (currentFocusId != Integer.MIN_VALUE) {
                getNodeForVirtualView(currentFocusId).getBoundsInParent(focusedRect);
            } else if (previouslyFocusedRect != null) {
                focusedRect.set(previouslyFocusedRect);
            } else {
                // nothing focused yet: start from the edge the movement comes from
                int width = rangeSliderView.getWidth();
                int height = rangeSliderView.getHeight();
                if (direction == 17) {
                    // E.g. width 300 and height 50 give (300, 0, 300, 50), a zero-width line on
                    // the right edge, so both thumbs lie to its left.
                    focusedRect.set(width, 0, width, height);
                } else if (direction == 33) {
                    focusedRect.set(0, height, width, height);
                } else if (direction == 66) {
                    focusedRect.set(-1, 0, -1, height);
                } else if (direction == 130) {
                    focusedRect.set(0, -1, width, -1);
                } else {
                    Errors.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
                }
            }
            // the initial best candidate lies just behind the focused rectangle
            Rect bestRect = new Rect(focusedRect);
            if (direction == 17) {
                // E.g. moving left from a rectangle 40 wide shifts this one 41 to the right,
                // putting it on the wrong side so any valid candidate replaces it.
                bestRect.offset(focusedRect.width() + 1, 0);
            } else if (direction == 33) {
                bestRect.offset(0, focusedRect.height() + 1);
            } else if (direction == 66) {
                bestRect.offset(-(focusedRect.width() + 1), 0);
            } else if (direction == 130) {
                bestRect.offset(0, -(focusedRect.height() + 1));
            } else {
                Errors.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
            int count = allNodes.size;
            Rect candidateRect = new Rect();
            nextFocusedNode = null;
            for (int i = 0; i < count; i++) {
                NodeInfoCompat candidate = (NodeInfoCompat) allNodes.valueAt(i);
                // The focused node is skipped, so a directional move cannot choose it again.
                if (candidate != focusedNode) {
                    candidate.getBoundsInParent(candidateRect);
                    if (ComposeHelpersKt2.isCandidate(direction, focusedRect, candidateRect)) {
                        // A candidate replaces the best when the best is not itself valid, when
                        // the candidate beam-beats it, or when neither beam-beats the other and
                        // the candidate's weighted distance is smaller.
                        if (ComposeHelpersKt2.isCandidate(direction, focusedRect, bestRect) && !ComposeHelpersKt2.beamBeats(direction, focusedRect, candidateRect, bestRect)) {
                            if (ComposeHelpersKt2.beamBeats(direction, focusedRect, bestRect, candidateRect)) {
                                continue;
                            }
                            // E.g. major 10 and minor 5 score 25 + 1300 = 1325, which loses to
                            // major 5 and minor 20 at 400 + 325 = 725.
                            int candidateMajor = ComposeHelpersKt2.majorAxisDistance(direction, focusedRect, candidateRect);
                            int candidateMinor = ComposeHelpersKt2.minorAxisDistance(direction, focusedRect, candidateRect);
                            int bestMajor = ComposeHelpersKt2.majorAxisDistance(direction, focusedRect, bestRect);
                            int bestMinor = ComposeHelpersKt2.minorAxisDistance(direction, focusedRect, bestRect);
                            // weighted distance, the major axis counts thirteen times
                            if (candidateMinor * candidateMinor + candidateMajor * 13 * candidateMajor >= bestMinor * bestMinor + bestMajor * 13 * bestMajor) {
                                continue;
                            }
                        }
                        bestRect.set(candidateRect);
                        nextFocusedNode = candidate;
                    }
                }
            }
        } else {
            int ignored = hb3.a;
            // Layout direction 1 is right-to-left, and the comparator uses it to order the nodes.
            boolean isLayoutRtl = rangeSliderView.getLayoutDirection() == 1;
            int count = allNodes.size;
            ArrayList sortedNodes = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                sortedNodes.add((NodeInfoCompat) allNodes.valueAt(i));
            }
            Collections.sort(sortedNodes, new BoundsComparator(isLayoutRtl, nodeAdapter));
            Object next;
            if (direction != 1) {
                if (direction != 2) {
                    Errors.fail("direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
                    return false;
                }
                int size = sortedNodes.size();
                // Forward takes the node after the last copy of the focused one, or the first node
                // when none is focused; going past the end gives null, e.g. focus at index 1 of
                // two gives index 2 and so null.
                int index = (focusedNode == null ? -1 : sortedNodes.lastIndexOf(focusedNode)) + 1;
                next = index < size ? sortedNodes.get(index) : null;
            } else {
                // Backward takes the node before the focused one, or the last node when none is
                // focused; e.g. nothing focused with two nodes gives index 1.
                int size = sortedNodes.size();
                if (focusedNode != null) {
                    size = sortedNodes.indexOf(focusedNode);
                }
                next = --size >= 0 ? sortedNodes.get(size) : null;
            }
            nextFocusedNode = (NodeInfoCompat) next;
        }
        if (nextFocusedNode != null) {
            int count = allNodes.size;
            // Maps the chosen node back to its id by comparing identities in the array's values.
            for (int i = 0; i < count; i++) {
                if (allNodes.values[i] == nextFocusedNode) {
                    nextIndex = i;
                    break;
                }
            }
            nextFocusedId = allNodes.keys[nextIndex];
        }
        return requestFocusForVirtualView(nextFocusedId);
    }

    /**
     * Returns a fresh node: for -1 the host's own info with both thumbs added as virtual children,
     * otherwise createNodeInfo for that id.
     */
    public final NodeInfoCompat getNodeForVirtualView(int virtualViewId) {
        RangeSliderView rangeSliderView = this.hostView;
        if (virtualViewId != -1) {
            return createNodeInfo(virtualViewId);
        }
        AccessibilityNodeInfo rootNodeInfo = AccessibilityNodeInfo.obtain(rangeSliderView);
        NodeInfoCompat compat = new NodeInfoCompat(rootNodeInfo);
        int ignored = hb3.a;
        rangeSliderView.onInitializeAccessibilityNodeInfo(rootNodeInfo);
        ArrayList arrayList = new ArrayList();
        arrayList.add(0);
        arrayList.add(1);
        // Real and virtual children cannot be mixed on one host.
        if (rootNodeInfo.getChildCount() > 0 && arrayList.size() > 0) {
            throw new RuntimeException("Views cannot have both real and virtual children");
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            int iIntValue = (Integer) arrayList.get(i);
            compat.info.addChild(rangeSliderView, iIntValue);
        }
        return compat;
    }

    public final boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        double d;
        RangeSliderView rangeSliderView = this.slider;
        // Acts only while the slider's pressed flag is set, the same flag that sets each node's
        // enabled state, and only for ids 0 and 1.
        if (!rangeSliderView.pressed || virtualViewId < 0 || virtualViewId >= 2) {
            return false;
        }
        // 4096 and 8192 are scroll forward and backward, which step by 0.1; e.g. a value of 0.5
        // becomes 0.6 or 0.4.
        if (action == 4096) {
            d = rangeSliderView.getValueAt(virtualViewId) + 0.1d;
        } else if (action == 8192) {
            d = rangeSliderView.getValueAt(virtualViewId) - 0.1d;
        } else {
            if (action != ((AccessibilityNodeInfo.AccessibilityAction) w1.k.a).getId() || arguments == null) {
                return false;
            }
            // A missing argument yields NaN, which the finite check below rejects.
            d = arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE", Float.NaN);
        }
        // also rejects NaN
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            return false;
        }
        double dDoubleValue = ((Number) kg0.m(d, RangeSliderView.getRange(rangeSliderView, virtualViewId))).doubleValue();
        kotlin.jvm.functions.Function2 sliderModel = rangeSliderView.model;
        // Only the acted-on thumb's value changes; the other side comes from lowerBound or
        // upperBound, and the model receives them as (lower, upper).
        sliderModel.invoke(virtualViewId == 0 ? dDoubleValue : rangeSliderView.lowerBound, virtualViewId == 1 ? dDoubleValue : rangeSliderView.upperBound);
        return true;
    }

    /**
     * Fills a thumb's node: SeekBar class, its label as description, progress, enabled from
     * pressed, bounds from getThumbBounds, and float range info over that thumb's range.
     */
    public final void onPopulateNodeForVirtualView(int i, NodeInfoCompat nodeInfoCompat) {
        RangeSliderView rangeSliderView = this.slider;
        ClosedDoubleRange range = RangeSliderView.getRange(rangeSliderView, i);
        nodeInfoCompat.setClassName("android.widget.SeekBar");
        CharSequence label = (CharSequence) rangeSliderView.labels.get(i);
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.info;
        nodeInfo.setContentDescription(label);
        nodeInfoCompat.setProgress(BitstreamUtil.toProgressValue(rangeSliderView.getValueAt(i)));
        nodeInfo.setEnabled(rangeSliderView.pressed);
        nodeInfo.setFocusable(true);
        nodeInfo.setBoundsInParent(RangeSliderView.getThumbBounds(rangeSliderView, i));
        double start = range.start;
        double endInclusive = range.endInclusive;
        nodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, (float) start, (float) endInclusive, (float) ((Number) kg0.m(rangeSliderView.getValueAt(i), range)).doubleValue()));
        // Scroll and set-progress actions are offered only while pressed.
        if (rangeSliderView.pressed) {
            nodeInfoCompat.addAction(w1.k);
            // The 1e-7 margin avoids offering a step at a limit when rounding leaves the value
            // just inside it; e.g. with an end of 1.0, a value of 0.99999999 gets no forward
            // scroll.
            if (rangeSliderView.getValueAt(i) < endInclusive - 1.0E-7d) {
                nodeInfoCompat.addAction(4096);
            }
            if (rangeSliderView.getValueAt(i) > start + 1.0E-7d) {
                nodeInfoCompat.addAction(8192);
            }
        }
    }

    /**
     * Gives keyboard focus to a thumb, first making sure the host already has real focus or can
     * gain it.
     */
    public final boolean requestFocusForVirtualView(int virtualViewId) {
        RangeSliderView rangeSliderView = this.hostView;
        if (!rangeSliderView.isFocused() && !rangeSliderView.requestFocus()) {
            return false;
        }
        int i = this.keyboardFocusId;
        // Requesting the id that is already focused returns false and sends nothing.
        if (i != virtualViewId) {
            if (i != Integer.MIN_VALUE) {
                clearKeyboardFocusForVirtualView(i);
            }
            // Integer.MIN_VALUE only clears the previous focus and returns false.
            if (virtualViewId != Integer.MIN_VALUE) {
                this.keyboardFocusId = virtualViewId;
                sendEventForVirtualView(virtualViewId, 8);
                return true;
            }
        }
        return false;
    }

    public final void sendEventForVirtualView(final int virtualViewId, final int eventType) {
        // Nothing is sent for the no-view id, while accessibility is off, or when the host has no
        // parent to forward the event through.
        if (virtualViewId == Integer.MIN_VALUE || !this.accessibilityManager.isEnabled()) {
            return;
        }
        RangeSliderView rangeSliderView = this.hostView;
        ViewParent parent = rangeSliderView.getParent();
        if (parent == null) {
            return;
        }
        parent.requestSendAccessibilityEvent(rangeSliderView, createEvent(virtualViewId, eventType));
    }
}
