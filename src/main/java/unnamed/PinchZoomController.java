/*
 * update takes each new pointer snapshot and the current crop and returns the crop to show. The
 * crop is unchanged while idle, below a threshold or blocked; otherwise it is derived from the
 * crop captured when the gesture started. Gesture state lives in the mutable fields and persists
 * between calls, and begin seeds the two-pointer phase. Only an empty snapshot returns the state
 * to Idle.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Turns snapshots of the live pointer map into crop operations.
 *
 * A single pointer resizes the crop from the nearest corner when it starts within
 * 30 scaled units of it, or moves the crop when it starts inside it. Two pointers
 * pan or zoom, decided by the first movement beyond a 6-unit threshold. More than
 * two pointers block the gesture until all pointers are lifted.
 */
public final class PinchZoomController {
    public Gesture state = Gesture.Idle;
    /**
     * Crop captured when the gesture started; every pan, zoom and resize is computed from it, not
     * from the crop passed in later.
     */
    public ProductMediaCrop crop;
    /**
     * Sorted pointer ids of the gesture. A later snapshot with different ids blocks the gesture,
     * except when a second pointer joins a selection, which restarts the gesture with two
     * pointers.
     */
    public List pointIds;
    /**
     * Index 0 to 3 into the corner list in the order top-left, top-right, bottom-left,
     * bottom-right, or null when no corner was close enough.
     */
    public Integer anchorIndex;
    public boolean selectionActive;
    public boolean thresholdCrossed;
    /**
     * Start point of a single pointer, or the midpoint of both pointers once begin has run.
     */
    public Point2 center;
    /**
     * Pointer distance at begin; the zoom scale is the current distance divided by it.
     */
    public double initialDistance;

    public final void begin(LinkedHashMap pointers, List ids, ProductMediaCrop crop) {
        Point2 a = (Point2) Capacity.getValue(ids.get(0), pointers);
        Point2 b = (Point2) Capacity.getValue(ids.get(1), pointers);
        this.pointIds = ids;
        this.crop = crop;
        this.center = new Point2((a.x + b.x) / 2.0d, (a.y + b.y) / 2.0d);
        double dist = distance(a, b);
        this.initialDistance = dist;
        // A near-zero start distance blocks the gesture, because the zoom ratio divides by it.
        this.state = dist > 1.0E-9d ? Gesture.Pending : Gesture.Blocked;
    }

    public final ProductMediaCrop update(LinkedHashMap pointers, ProductMediaCrop crop, double deviceScale) {
        double size = crop.side;
        double top = crop.y;
        double left = crop.x;
        // A NaN, infinite, zero or negative deviceScale, or any non-finite pointer coordinate,
        // returns the crop untouched and leaves the state as it was.
        if (Math.abs(deviceScale) <= Double.MAX_VALUE && !(deviceScale <= 0.0d)) {
            Iterable values = (Iterable) pointers.values();
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                for (Point2 point : (Iterable<Point2>) values) {
                    if (Math.abs(point.x) <= Double.MAX_VALUE && Math.abs(point.y) <= Double.MAX_VALUE) {
                        continue;
                    }
                    return crop;
                }
            }
            boolean empty = pointers.isEmpty();
            Gesture idle = Gesture.Idle;
            // Lifting every pointer resets the gesture; center and initialDistance are left as
            // they are and overwritten by the next start.
            if (empty) {
                this.state = idle;
                this.crop = null;
                this.pointIds = Empty.INSTANCE;
                this.anchorIndex = null;
                this.selectionActive = false;
                this.thresholdCrossed = false;
                return crop;
            }
            Gesture current = this.state;
            Gesture blocked = Gesture.Blocked;
            if (current != blocked) {
                if (pointers.size() > 2) {
                    this.state = blocked;
                    return crop;
                }
                List ids = CollectionStrings.sorted((Iterable) pointers.keySet());
                Gesture phase = this.state;
                Gesture selection = Gesture.Selection;
                if (phase == idle) {
                    this.crop = crop;
                    this.pointIds = ids;
                    if (pointers.size() == 1) {
                        this.state = selection;
                        this.center = (Point2) Capacity.getValue(ids.get(0), pointers);
                        double right;
                        double bottom;
                        // Corners are listed in the order anchorIndex uses. A tie keeps the
                        // earlier corner, because only a strictly smaller distance replaces it.
                        List corners = ComposeHelpersKt.listOfVarargs(new Point2[]{new Point2(left, top),
                                new Point2(right = left + size, top), new Point2(left, bottom = size + top),
                                new Point2(right, bottom)});
                        IndexIterator indices = (IndexIterator) ComposeHelpersKt.indices(corners).iterator();
                        if (indices.hasNext) {
                            int nearest = indices.nextInt();
                            if (indices.hasNext) {
                                double nearestDistance = distance((Point2) corners.get(nearest), this.center);
                                do {
                                    int candidate = indices.nextInt();
                                    double candidateDistance = distance((Point2) corners.get(candidate), this.center);
                                    if (Double.compare(nearestDistance, candidateDistance) > 0) {
                                        nearestDistance = candidateDistance;
                                        nearest = candidate;
                                    }
                                } while (indices.hasNext);
                            }
                            // Example: with deviceScale 2, a corner 12 units away scores 24 and
                            // becomes the anchor, while one 16 away scores 32 and does not.
                            Integer index = nearest;
                            // The nearest corner becomes the resize anchor only within the hit radius.
                            this.anchorIndex = !(distance((Point2) corners.get(nearest), this.center) * deviceScale <= 30.0d)
                                    ? null : index;
                            Point2 start = this.center;
                            double startX = start.x;
                            double startY;
                            boolean inside;
                            // The inside test is half-open, so a touch exactly on the right or
                            // bottom edge counts as outside.
                            if (startX >= left && startX < right && (startY = start.y) >= top && startY < bottom) {
                                inside = true;
                            } else {
                                inside = false;
                            }
                            this.selectionActive = inside;
                            return crop;
                        }
                        ThrowingAdapter.throwNoSuchElement();
                        return null;
                    }
                    begin(pointers, ids, crop);
                    return crop;
                }
                // The restart happens only if the first pointer's id is still down. If it was
                // replaced, the loop exits early and the id comparison below blocks the gesture.
                if (phase == selection && pointers.size() == 2) {
                    List previous = this.pointIds;
                    if (previous != null && previous.isEmpty()) {
                        begin(pointers, ids, crop);
                        return crop;
                    }
                    Iterator iterator = previous.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            begin(pointers, ids, crop);
                            return crop;
                        }
                    } while (ids.contains(((Number) iterator.next()).longValue()));
                }
                ProductMediaCrop startCrop = this.crop;
                if (ids.equals(this.pointIds) && startCrop != null) {
                    if (this.state != selection) {
                        Point2 first = (Point2) Capacity.getValue(ids.get(0), pointers);
                        Point2 second = (Point2) Capacity.getValue(ids.get(1), pointers);
                        double midX = (first.x + second.x) / 2.0d;
                        double midY = (first.y + second.y) / 2.0d;
                        double gap = distance(first, second);
                        Gesture now = this.state;
                        Gesture pending = Gesture.Pending;
                        Gesture zoom = Gesture.Zoom;
                        // Pending decides once, comparing half the spread change with the midpoint
                        // shift, both scaled. Example: start distance 100, now 120, midpoint moved
                        // 4, scale 1 gives 10 against 4; the larger, 10, reaches 6, so the gesture
                        // becomes Zoom, and a tie also picks Zoom.
                        if (now == pending) {
                            double gapChange = Math.abs(gap - this.initialDistance) / 2.0d;
                            Point2 start = this.center;
                            double shift = Math.hypot(midX - start.x, midY - start.y);
                            if (Math.max(gapChange, shift) * deviceScale < 6.0d) {
                                return crop;
                            }
                            this.state = gapChange >= shift ? zoom : Gesture.Pan;
                        }
                        if (this.state == zoom) {
                            // The ratio is floored at Double.MIN_NORMAL, so withMinScale never
                            // receives zero even when both pointers meet.
                            return startCrop.withMinScale(Math.max(Double.MIN_NORMAL, gap / this.initialDistance));
                        }
                        Point2 start = this.center;
                        return startCrop.clampOffset(midX - start.x, midY - start.y);
                    }
                    Point2 pointer = (Point2) Capacity.getValue(ids.get(0), pointers);
                    Point2 start = this.center;
                    double dx = pointer.x - start.x;
                    double dy = pointer.y - start.y;
                    // Once the 6-unit threshold is crossed it stays crossed for the rest of the
                    // gesture, so small moves back toward the start still apply.
                    if (!this.thresholdCrossed) {
                        if (distance(pointer, start) * deviceScale < 6.0d) {
                            return crop;
                        }
                        this.thresholdCrossed = true;
                    }
                    Number anchor = this.anchorIndex;
                    if (anchor != null) {
                        // Dividing 44 by deviceScale turns a 44-unit scaled length into crop
                        // coordinates, the reverse of the threshold checks, which multiply by it.
                        return startCrop.resizeCorner(anchor.intValue(), dx, dy, 44.0d / deviceScale);
                    }
                    // With no anchor and a start outside the crop, the single pointer leaves the
                    // crop unchanged.
                    if (this.selectionActive) {
                        return startCrop.panBy(dx, dy);
                    }
                } else {
                    // Any other change of pointer ids, such as one finger lifting mid-pinch,
                    // blocks the gesture until every pointer is lifted.
                    this.state = blocked;
                }
            }
        }
        return crop;
    }

    public static double distance(Point2 a, Point2 b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
