/*
 * Holds a square selection over content laid out in a unit viewport, where 1.0 spans the viewport
 * on each axis. The material is centered at materialWidth·scale by materialHeight·scale and
 * shifted by offsetX and offsetY. The fields x, y and side place the selection in the same
 * coordinates. Each edit returns a new instance through copy$default and clamps so the selection
 * stays inside both the viewport and the material. The zoom, pan, clamp and resize methods return
 * this unchanged for non-finite input, and toCropRect turns the selection into fractions of the
 * material.
 */
package unnamed;

public final class ProductMediaCrop {
    public final double x;

    public final double y;

    public final double side;

    public final double materialWidth;

    public final double materialHeight;

    public final double scale;

    public final double offsetX;

    public final double offsetY;

    public final double initialSelectionFraction;

    public ProductMediaCrop(double x, double y, double side, double materialWidth, double materialHeight, double scale, double offsetX, double offsetY, double initialSelectionFraction) {
        this.x = x;
        this.y = y;
        this.side = side;
        this.materialWidth = materialWidth;
        this.materialHeight = materialHeight;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.initialSelectionFraction = initialSelectionFraction;
    }

    /**
     * A set bit in mask keeps the current value for that slot: 1 is x, 2 y, 4 side, 32 scale, 64
     * offsetX and 128 offsetY. A clear bit takes the argument instead. Material sizes and
     * initialSelectionFraction are always copied; for example, mask 508 replaces only x and y.
     */
    public static ProductMediaCrop copy$default(ProductMediaCrop productMediaCrop, double x, double y, double side, double scale, double offsetX, double offsetY, int mask) {
        double newX = (mask & 1) != 0 ? productMediaCrop.x : x;
        double newY = (mask & 2) != 0 ? productMediaCrop.y : y;
        double newSide = (mask & 4) != 0 ? productMediaCrop.side : side;
        double newMaterialWidth = productMediaCrop.materialWidth;
        double newMaterialHeight = productMediaCrop.materialHeight;
        double newScale = (mask & 32) != 0 ? productMediaCrop.scale : scale;
        double newOffsetX = (mask & 64) != 0 ? productMediaCrop.offsetX : offsetX;
        double newOffsetY = (mask & 128) != 0 ? productMediaCrop.offsetY : offsetY;
        double newInitialSelectionFraction = productMediaCrop.initialSelectionFraction;
        return new ProductMediaCrop(newX, newY, newSide, newMaterialWidth, newMaterialHeight, newScale, newOffsetX, newOffsetY, newInitialSelectionFraction);
    }

    public final ProductMediaCrop zoomBy(double factor) {
        // NaN, infinite, zero and negative factors return this.
        if (Math.abs(factor) <= Double.MAX_VALUE && !(factor <= 0.0d)) {
            // The width the centered material must span to still cover the selection. For example,
            // x 0.25 and side 0.5 give max(0.25, 0.25)·2 = 0.5.
            double requiredWidth = Math.max(0.5d - this.x, (this.x + this.side) - 0.5d) * 2.0d;
            double requiredHeight = Math.max(0.5d - this.y, (this.y + this.side) - 0.5d) * 2.0d;
            double min = Math.min(this.materialWidth, this.materialHeight);
            // Upper bound on scale at which the shorter material side exactly fills the viewport.
            // nextUp corrects rounding so that min·d is at least 1.
            double d = 1.0d / min;
            if (min * d < 1.0d) {
                d = Math.nextUp(d);
            }
            // The requested scale·factor is raised to the smallest scale that covers the selection
            // and capped at d. For example, width 2, height 1, scale 1, factor 0.4 and required
            // sizes of 0.5 give min(1, max(0.4, max(0.25, 0.5))) = 0.5.
            double min2 = Math.min(d, Math.max(this.scale * factor, Math.max(requiredWidth / this.materialWidth, requiredHeight / this.materialHeight)));
            // round up until the selection fits inside the scaled material
            while (this.materialWidth * min2 < requiredWidth || this.materialHeight * min2 < requiredHeight) {
                min2 = Math.nextUp(min2);
            }
            // Offsets are multiplied by the scale ratio, then clampOffset(0, 0) limits them again
            // for the new scale.
            double ratio = min2 / this.scale;
            return copy$default(this, 0.0d, 0.0d, 0.0d, min2, this.offsetX * ratio, this.offsetY * ratio, 287).clampOffset(0.0d, 0.0d);
        }
        return this;
    }

    /**
     * Material left edge, centered in the viewport and then shifted. For example, width 2, scale 1
     * and offsetX 0 give -0.5.
     */
    public final double getMaterialLeft() {
        return ((1.0d - (this.materialWidth * this.scale)) / 2) + this.offsetX;
    }

    /**
     * Selection position and size as fractions of the scaled material's width and height, measured
     * from the material's top-left.
     */
    public final ProductCropRect toCropRect() {
        double d = this.materialWidth * this.scale;
        double d2 = this.materialHeight * this.scale;
        return new ProductCropRect((this.x - getMaterialLeft()) / d, (this.y - getMaterialTop()) / d2, this.side / d, this.side / d2);
    }

    /** toCropRect under the name the media editor's prepare steps read it by. */
    public final ProductCropRect getCropRect() {
        return toCropRect();
    }

    public final double getMaterialTop() {
        return ((1.0d - (this.materialHeight * this.scale)) / 2) + this.offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductMediaCrop)) {
            return false;
        }
        ProductMediaCrop productMediaCrop = (ProductMediaCrop) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(this.x, productMediaCrop.x) != 0 || Double.compare(this.y, productMediaCrop.y) != 0 || Double.compare(this.side, productMediaCrop.side) != 0 || Double.compare(this.materialWidth, productMediaCrop.materialWidth) != 0 || Double.compare(this.materialHeight, productMediaCrop.materialHeight) != 0 || Double.compare(this.scale, productMediaCrop.scale) != 0 || Double.compare(this.offsetX, productMediaCrop.offsetX) != 0 || Double.compare(this.offsetY, productMediaCrop.offsetY) != 0 || Double.compare(this.initialSelectionFraction, productMediaCrop.initialSelectionFraction) != 0) {
            return false;
        }
        return true;
    }

    public final ProductMediaCrop panBy(double dx, double dy) {
        if (Math.abs(dx) <= Double.MAX_VALUE && Math.abs(dy) <= Double.MAX_VALUE) {
            // Each axis is clamped to the overlap of viewport and material minus side. The outer
            // max keeps the upper bound from falling below the lower one when side exceeds that
            // overlap.
            return copy$default(this,
                    RangeFactory.coerceIn(this.x + dx, Math.max(0.0d, getMaterialLeft()), Math.max(Math.max(0.0d, getMaterialLeft()), Math.min(1.0d, (this.materialWidth * this.scale) + getMaterialLeft()) - this.side)),
                    RangeFactory.coerceIn(this.y + dy, Math.max(0.0d, getMaterialTop()), Math.max(Math.max(0.0d, getMaterialTop()), Math.min(1.0d, (this.materialHeight * this.scale) + getMaterialTop()) - this.side)),
                    0.0d, 0.0d, 0.0d, 0.0d, 508);
        }
        return this;
    }

    /** panBy under the name the crop menu's move steps call it by. */
    public final ProductMediaCrop offsetBy(double dx, double dy) {
        return panBy(dx, dy);
    }

    /** zoomBy under the name the crop menu's zoom steps call it by. */
    public final ProductMediaCrop scaleBy(double factor) {
        return zoomBy(factor);
    }

    /** zoomBy under the name the pinch gesture calls it by: the start crop's scale times factor, within its limits. */
    public final ProductMediaCrop withMinScale(double factor) {
        return zoomBy(factor);
    }

    /** resetToInitial under the name the crop menu's reset calls it by. */
    public final ProductMediaCrop reset() {
        return resetToInitial();
    }

    public final ProductMediaCrop clampOffset(double dx, double dy) {
        if (Math.abs(dx) <= Double.MAX_VALUE && Math.abs(dy) <= Double.MAX_VALUE) {
            // Only the longer material axis may shift, by at most half of how far its scaled size
            // exceeds the viewport. Width 2, height 1 and scale 1 allow offsetX within ±0.5 and
            // force offsetY to 0; equal sides allow no offset.
            double max = this.materialWidth > this.materialHeight ? Math.max(0.0d, ((this.materialWidth * this.scale) - 1.0d) / 2) : 0.0d;
            double max2 = this.materialHeight > this.materialWidth ? Math.max(0.0d, ((this.materialHeight * this.scale) - 1.0d) / 2) : 0.0d;
            return copy$default(this, 0.0d, 0.0d, 0.0d, 0.0d, RangeFactory.coerceIn(this.offsetX + dx, -max, max), RangeFactory.coerceIn(this.offsetY + dy, -max2, max2), 319);
        }
        return this;
    }

    public final ProductMediaCrop resetToInitial() {
        // Builds a centered selection of the shorter side times initialSelectionFraction, at scale
        // 1 with zero offsets. Width 1, height 0.75 and fraction 0.8 give side 0.6 at x = y = 0.2.
        double min = Math.min(this.materialWidth, this.materialHeight) * this.initialSelectionFraction;
        return copy$default(this, (1.0d - min) / 2, (1.0d - min) / 2, min, 1.0d, 0.0d, 0.0d, 280);
    }

    @Override
    public final int hashCode() {
        // Mixes all nine fields, the same ones equals compares.
        return Double.hashCode(this.initialSelectionFraction) + HashCombinerInt.combine(this.offsetY, HashCombinerInt.combine(this.offsetX, HashCombinerInt.combine(this.scale, HashCombinerInt.combine(this.materialHeight, HashCombinerInt.combine(this.materialWidth, HashCombinerInt.combine(this.side, HashCombinerInt.combine(this.y, Double.hashCode(this.x) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final ProductMediaCrop resizeCorner(int corner, double dx, double dy, double minSide) {
        // Corners outside 0 to 3, and non-finite deltas or minimum sizes, return this.
        if (corner >= 0 && corner < 4 && Math.abs(dx) <= Double.MAX_VALUE && Math.abs(dy) <= Double.MAX_VALUE && Math.abs(minSide) <= Double.MAX_VALUE) {
            // even corners keep the right edge fixed, corners 0 and 1 keep the bottom edge fixed
            boolean fromRight = corner % 2 == 0;
            boolean fromBottom = corner < 2;
            double edgeX = this.x;
            if (fromRight) {
                edgeX += this.side;
            }
            double edgeY = this.y;
            if (fromBottom) {
                edgeY += this.side;
            }
            double currentScale = this.scale;
            double materialLeft = getMaterialLeft();
            // The room from the fixed edge to the nearer of the viewport edge and the material
            // edge, toward the side the selection grows.
            double availableX = fromRight ? edgeX - Math.max(0.0d, materialLeft) : Math.min(1.0d, (this.materialWidth * currentScale) + materialLeft) - edgeX;
            double availableY;
            if (fromBottom) {
                availableY = edgeY - Math.max(0.0d, getMaterialTop());
            } else {
                double materialTop = getMaterialTop();
                availableY = Math.min(1.0d, (this.materialHeight * currentScale) + materialTop) - edgeY;
            }
            double maxSide = Math.max(0.0d, Math.min(availableX, availableY));
            // The drag components pointing away from the fixed corner are averaged and added to
            // side. For example, corner 3 with dx 0.1, dy 0.05 and side 0.4 asks for 0.475.
            double requested = (((fromRight ? -dx : dx) + (fromBottom ? -dy : dy)) / 2.0d) + this.side;
            // minSide is first limited to the range 0 to maxSide, so the new side never exceeds
            // the available room.
            double newSide = RangeFactory.coerceIn(requested, RangeFactory.coerceIn(minSide, 0.0d, maxSide), maxSide);
            // The fixed corner stays put: x or y moves back by the new side only on an anchored
            // axis.
            return copy$default(this, fromRight ? edgeX - newSide : edgeX, fromBottom ? edgeY - newSide : edgeY, newSide, 0.0d, 0.0d, 0.0d, 504);
        }
        return this;
    }

    @Override
    public final String toString() {
        return "ProductMediaCrop(x=" + this.x + ", y=" + this.y + ", side=" + this.side + ", materialWidth=" + this.materialWidth + ", materialHeight=" + this.materialHeight + ", scale=" + this.scale + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", initialSelectionFraction=" + this.initialSelectionFraction + ")";
    }
}
