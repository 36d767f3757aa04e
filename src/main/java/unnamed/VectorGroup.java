/*
 * A group node in a vector drawing tree. It draws its child nodes through a transform built from
 * rotation, scale and translation about a pivot, clipped to its clip paths when it has any. Adding
 * a child hooks it to the group's invalidate callback and folds its colors into one shared tint.
 * That tint stays set only while every color seen shares the same red, green and blue. draw
 * rebuilds the matrix and the clip path only when their dirty flags are set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends DrawNode {
    public final ArrayList children = new ArrayList();
    /**
     * True while every child color seen so far is solid with one RGB; nothing in this class sets
     * it back to true once it turns false, and tint is reset to unspecified at the same time.
     */
    public boolean canOverrideAlpha = true;
    public long tint = ColorValue.UNSPECIFIED;

    public List clipPaths;
    /**
     * Path built from clipPaths during draw; it is applied as a clip only when clipPaths is
     * non-empty.
     */
    public PathShape matrixCache;
    public boolean clipDirty = true;

    public final NodeCallback invalidateCallback;

    public String name = "";

    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;

    /**
     * Created on the first draw and reused afterwards; it is reset, not reallocated, when the
     * transform is rebuilt.
     */
    public float[] matrix;
    public boolean dirtyMatrix = true;

    public Function1 invalidator;

    public VectorGroup() {
        int none = DeviceConstants.STABLE;
        this.clipPaths = Empty.INSTANCE;
        this.invalidateCallback = new NodeCallback(23, this);
    }

    /**
     * An index inside the list replaces that child, while any index at or past the end appends, so
     * the child then lands at the end rather than at that index.
     */
    public final void insertChild(int index, DrawNode child) {
        ArrayList children = this.children;
        if (index < children.size()) {
            children.set(index, child);
        } else {
            children.add(child);
        }

        this.trackChildColor(child);
        child.setCallback(this.invalidateCallback);
        this.invalidate();
    }

    public final void mergeTint(long j) {
        // A color of 16 is ignored, as is any color once override is off. The first accepted color
        // becomes the tint, and later ones only need matching red, green and blue, so alpha may
        // differ. For example, opaque red then half-transparent red keeps the tint, and a later
        // blue clears it.
        if (this.canOverrideAlpha && j != 16L) {
            long j2 = tint;
            if (j2 == 16L) {
                tint = j;
            } else {
                int none = DeviceConstants.STABLE;
                if (ColorValue.red(j2) != ColorValue.red(j) || ColorValue.green(j2) != ColorValue.green(j) || ColorValue.blue(j2) != ColorValue.blue(j)) {
                    canOverrideAlpha = false;
                    tint = ColorValue.UNSPECIFIED;
                }
            }
        }
    }

    @Override
    public final void draw(DrawHelpers drawHelpers) {
        if (this.dirtyMatrix) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixUtils.create();
                this.matrix = matrix;
            } else {
                MatrixUtils.reset(matrix);
            }
            // Builds translate(translation + pivot), then rotate, scale and translate(-pivot), so
            // rotation and scaling happen about the pivot; changing the order would move the point
            // they turn and scale around.
            MatrixUtils.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float angle = this.rotation;
            // rotation about the z axis, angle in degrees
            if (matrix.length >= 16) {
                // Multiplies by pi / 180 to get radians. Only the first two columns change, which
                // post-multiplies a rotation about the z axis onto the matrix.
                double rad = angle * 0.017453292519943295;
                float sin = (float) Math.sin(rad);
                float cos = (float) Math.cos(rad);
                float neg = -sin;

                // The old values are copied out first because each new entry needs both original
                // columns.
                float m00 = matrix[0], m10 = matrix[1], m20 = matrix[2], m30 = matrix[3];
                float m01 = matrix[4], m11 = matrix[5], m21 = matrix[6], m31 = matrix[7];

                matrix[0] = sin * m01 + cos * m00;
                matrix[1] = sin * m11 + cos * m10;
                matrix[2] = sin * m21 + cos * m20;
                matrix[3] = sin * m31 + cos * m30;

                matrix[4] = cos * m01 + neg * m00;
                matrix[5] = cos * m11 + neg * m10;
                matrix[6] = cos * m21 + neg * m20;
                matrix[7] = cos * m31 + neg * m30;
            }
            MatrixUtils.scale(matrix, this.scaleX, this.scaleY);
            MatrixUtils.translate(matrix, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
        if (this.clipDirty) {
            // An empty clip list leaves the cache untouched, and the clip step below is skipped.
            if (!this.clipPaths.isEmpty()) {
                PathShape cache = this.matrixCache;
                if (cache == null) {
                    cache = PathFactory.create();
                    this.matrixCache = cache;
                }
                ChecksKt.fillPath(this.clipPaths, cache);
            }
            this.clipDirty = false;
        }
        BindingStore bindingStore = drawHelpers.getDrawContext();
        // The size is recorded and the canvas saved so that the finally block can hand both to
        // CanvasBatchStore.resetAndSeek even when a child's draw throws.
        long save = bindingStore.getSize();
        bindingStore.getCanvas().save();
        try {
            // The matrix and clip are applied to the target store's canvas, then the children draw
            // in list order, so later children paint over earlier ones.
            BindingStore target = (BindingStore) ((TaggedHolder) bindingStore.transform).target;
            float[] matrix = this.matrix;
            if (matrix != null) {
                target.getCanvas().concat(matrix);
            }
            PathShape renderPath = matrixCache;
            if (!clipPaths.isEmpty() && renderPath != null) {
                target.getCanvas().clipPath(renderPath);
            }
            ArrayList children = this.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                DrawNode child = (DrawNode) children.get(i);
                child.draw(drawHelpers);
            }
        } finally {
            CanvasBatchStore.resetAndSeek(bindingStore, save);
        }
    }

    /**
     * A path's fill and stroke are each skipped when null; otherwise a solid color is merged and
     * any other brush turns override off. A child group merges its tint only if both it and this
     * group still allow override.
     */
    public final void trackChildColor(DrawNode child) {
        if (child instanceof PathNode) {
            ValueConsumer fill = ((PathNode) child).fill;
            if (this.canOverrideAlpha && fill != null) {
                if (fill instanceof SolidColor) {
                    this.mergeTint(((SolidColor) fill).color);
                } else {
                    this.canOverrideAlpha = false;
                    this.tint = ColorValue.UNSPECIFIED;
                }
            }
            ValueConsumer stroke = ((PathNode) child).stroke;
            if (this.canOverrideAlpha && stroke != null) {
                if (stroke instanceof SolidColor) {
                    this.mergeTint(((SolidColor) stroke).color);
                } else {
                    this.canOverrideAlpha = false;
                    this.tint = ColorValue.UNSPECIFIED;
                }
            }
        } else if (child instanceof VectorGroup) {
            boolean childCanOverride = ((VectorGroup) child).canOverrideAlpha;
            if (childCanOverride && this.canOverrideAlpha) {
                this.mergeTint(((VectorGroup) child).tint);
            } else {
                this.canOverrideAlpha = false;
                this.tint = ColorValue.UNSPECIFIED;
            }
        }
    }

    @Override
    public final Function1 getCallback() {
        return invalidator;
    }

    @Override
    public final void setCallback(NodeCallback callback) {
        invalidator = callback;
    }

    @Override
    public final String toString() {
        // Writes the name, then each child on a tab-prefixed line; a child's own text is not
        // indented further.
        StringBuilder sb = new StringBuilder();
        sb.append("VGroup: ");
        String name = this.name;
        sb.append(name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            DrawNode child = (DrawNode) children.get(i);
            sb.append("\t");
            sb.append(child.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

}
