/*
 * One Comparator class holds many orderings, and mode picks which one compare applies. Mode 0
 * orders focus items by their place in the layout tree: it builds root-first ancestor chains for
 * both coordinators and compares the place order of the first nodes that differ. Modes 1, 3 and 4
 * order by bounds edges. Modes 2 and 7 order nodes by x, with hashCode breaking ties. Modes 5, 6
 * and 8 to 13 delegate to BoxLayout.compareValues on a sort value, a JSON y field or a key. Any
 * other mode orders IntRects by area, largest first.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class ItemComparator implements Comparator {
    /**
     * Shared instances exist only for modes 0 to 4. The other modes are reached through the public
     * constructor.
     */
    public static final ItemComparator FOCUS = new ItemComparator(0);
    public static final ItemComparator BOUNDS_ASC = new ItemComparator(1);
    public static final ItemComparator X_ORDER = new ItemComparator(2);
    public static final ItemComparator BOUNDS_DESC = new ItemComparator(3);
    public static final ItemComparator BOUNDS_TOP = new ItemComparator(4);
    /**
     * Values above 13, and negative ones, fall to the default area ordering.
     */
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        int mode = this.mode;
        int result = 0;
        switch (mode) {
            case 0: {
                FocusProperties leftFocus = (FocusProperties) left;
                FocusProperties rightFocus = (FocusProperties) right;
                // Placed items sort before unplaced ones, and two unplaced items compare equal.
                if (ComposeHelpersKt.hasPlacedLayout(leftFocus) && ComposeHelpersKt.hasPlacedLayout(rightFocus)) {
                    ApplierNode leftNode = DeviceDialogComposablesKt.coordinatorOf(leftFocus);
                    ApplierNode rightNode = DeviceDialogComposablesKt.coordinatorOf(rightFocus);
                    // Items that share one coordinator compare equal, and the ancestor walk is
                    // skipped.
                    if (!ComposeHelpersKt2.objectsEqual(leftNode, rightNode)) {
                        Object[] parents1 = new ApplierNode[16];
                        int depth = 0;
                        // Each step shifts the chain right by one and puts the current node at
                        // index 0, so when the walk ends the root sits at index 0 and the starting
                        // node at depth - 1. The array doubles when it is full. For example, node
                        // C with parent B and root A gives [A, B, C].
                        ApplierNode node = leftNode;
                        while (node != null) {
                            depth++;
                            if (parents1.length < depth) {
                                int newSize = Math.max(depth, parents1.length * 2);
                                Object[] newArray = new Object[newSize];
                                System.arraycopy(parents1, 0, newArray, 0, parents1.length);
                                parents1 = newArray;
                            }
                            if (depth > 1) {
                                System.arraycopy(parents1, 0, parents1, 1, depth - 1);
                            }
                            parents1[0] = node;
                            node = node.getParent();
                        }
                        // This builds the same root-first chain for the right item.
                        Object[] parents2 = new ApplierNode[16];
                        int depth2 = 0;
                        ApplierNode node2 = rightNode;
                        while (node2 != null) {
                            depth2++;
                            if (parents2.length < depth2) {
                                int newSize = Math.max(depth2, parents2.length * 2);
                                Object[] newArray = new Object[newSize];
                                System.arraycopy(parents2, 0, newArray, 0, parents2.length);
                                parents2 = newArray;
                            }
                            if (depth2 > 1) {
                                System.arraycopy(parents2, 0, parents2, 1, depth2 - 1);
                            }
                            parents2[0] = node2;
                            node2 = node2.getParent();
                        }
                        // The walk runs from the root down to the shorter chain's length. The
                        // first differing pair, siblings under the last shared ancestor, decides
                        // by place order.
                        int minDepth = Math.min(depth - 1, depth2 - 1);
                        if (minDepth >= 0) {
                            int i = 0;
                            while (true) {
                                // At the first index where the chains differ, the two nodes' place
                                // orders decide. Deeper levels are never looked at.
                                if (!ComposeHelpersKt2.objectsEqual(parents1[i], parents2[i])) {
                                    int order1 = ((ApplierNode) parents1[i]).getPlaceOrder();
                                    int order2 = ((ApplierNode) parents2[i]).getPlaceOrder();
                                    return ComposeHelpersKt2.compareInt(order1, order2);
                                }
                                if (i == minDepth) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // This is reached when no pair differs up to the end of the shorter chain,
                        // as when one node is an ancestor of the other. The result then stays 0.
                        Logger.info("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (ComposeHelpersKt.hasPlacedLayout(leftFocus)) {
                    result = -1;
                } else if (ComposeHelpersKt.hasPlacedLayout(rightFocus)) {
                    result = 1;
                }
                return result;
            }
            case 1: {
                FilterPredicate leftBounds = ((FocusItem) left).getBounds();
                FilterPredicate rightBounds = ((FocusItem) right).getBounds();
                // Ascending by the left edge, with ties broken by top, then bottom, then right.
                // Float.compare puts -0.0 before 0.0 and NaN after all numbers.
                int cmp = Float.compare(leftBounds.left, rightBounds.left);
                if (cmp == 0 && (cmp = Float.compare(leftBounds.top, rightBounds.top)) == 0 && (cmp = Float.compare(leftBounds.bottom, rightBounds.bottom)) == 0) {
                    cmp = Float.compare(leftBounds.right, rightBounds.right);
                }
                return cmp;
            }
            case 2: {
                ApplierNode leftNode3 = (ApplierNode) left;
                ApplierNode rightNode3 = (ApplierNode) right;
                // The arguments are swapped, so a larger x sorts first. Equal x falls back to
                // comparing hashCode, which gives 0 only when the hashes are equal.
                int cmp = ComposeHelpersKt2.compareInt(rightNode3.x, leftNode3.x);
                if (cmp == 0) {
                    cmp = ComposeHelpersKt2.compareInt(leftNode3.hashCode(), rightNode3.hashCode());
                }
                return cmp;
            }
            case 3: {
                FilterPredicate bounds1 = ((FocusItem) left).getBounds();
                FilterPredicate bounds2 = ((FocusItem) right).getBounds();
                // Descending by the right edge, then ascending by top and bottom, then descending
                // by left: a mirror image of mode 1.
                int cmp = Float.compare(bounds2.right, bounds1.right);
                if (cmp == 0 && (cmp = Float.compare(bounds1.top, bounds2.top)) == 0 && (cmp = Float.compare(bounds1.bottom, bounds2.bottom)) == 0) {
                    cmp = Float.compare(bounds2.left, bounds1.left);
                }
                return cmp;
            }
            case 4: {
                ColorStop leftStop = (ColorStop) left;
                ColorStop rightStop = (ColorStop) right;
                // A vertical-only order: the top edge, then the bottom edge, read by casting each
                // stop's bounds to FilterPredicate.
                int cmp = Float.compare(((FilterPredicate) leftStop.bounds).top, ((FilterPredicate) rightStop.bounds).top);
                if (cmp == 0) {
                    cmp = Float.compare(((FilterPredicate) leftStop.bounds).bottom, ((FilterPredicate) rightStop.bounds).bottom);
                }
                return cmp;
            }
            case 5:
                // Modes 5 and 6 apply the same ordering on sortValue.
                return BoxLayout.compareValues(((SortEntry) left).sortValue, ((SortEntry) right).sortValue);
            case 6:
                return BoxLayout.compareValues(((SortEntry) left).sortValue, ((SortEntry) right).sortValue);
            case 7: {
                ApplierNode leftNode2 = (ApplierNode) left;
                ApplierNode rightNode2 = (ApplierNode) right;
                int cmp = ComposeHelpersKt2.compareInt(leftNode2.x, rightNode2.x);
                if (cmp == 0) {
                    cmp = ComposeHelpersKt2.compareInt(leftNode2.hashCode(), rightNode2.hashCode());
                }
                return cmp;
            }
            case 8:
                // Modes 8 to 12 all order JSON objects by the float field y read through optFloat.
                return BoxLayout.compareValues(JsonReader.optFloat((JSONObject) left, "y"), JsonReader.optFloat((JSONObject) right, "y"));
            case 9:
                return BoxLayout.compareValues(JsonReader.optFloat((JSONObject) left, "y"), JsonReader.optFloat((JSONObject) right, "y"));
            case 10:
                return BoxLayout.compareValues(JsonReader.optFloat((JSONObject) left, "y"), JsonReader.optFloat((JSONObject) right, "y"));
            case 11:
                return BoxLayout.compareValues(JsonReader.optFloat((JSONObject) left, "y"), JsonReader.optFloat((JSONObject) right, "y"));
            case 12:
                return BoxLayout.compareValues(JsonReader.optFloat((JSONObject) left, "y"), JsonReader.optFloat((JSONObject) right, "y"));
            case 13:
                // Each stop's key must be Comparable, or the cast throws.
                return BoxLayout.compareValues((Comparable) ((ColorStop) left).key, (Comparable) ((ColorStop) right).key);
            default: {
                IntRect leftRect = (IntRect) left;
                IntRect rightRect = (IntRect) right;
                // Areas are computed in long, with negative widths and heights clamped to 0, so
                // inverted rects count as empty. Passing the right area first puts the largest
                // first. For example, a 10x5 left rect (50) against a 2x2 right rect (4) compares
                // 4 with 50, so the left rect sorts first.
                int width1 = rightRect.right - rightRect.left;
                long w = (long) (width1 < 0 ? 0 : width1);
                int height1 = rightRect.bottom - rightRect.top;
                Long rightArea = w * (height1 >= 0 ? height1 : 0);
                int width2 = leftRect.right - leftRect.left;
                long w2 = (long) (width2 < 0 ? 0 : width2);
                int height2 = leftRect.bottom - leftRect.top;
                return BoxLayout.compareValues(rightArea, w2 * (height2 >= 0 ? height2 : 0));
            }
        }
    }
}
