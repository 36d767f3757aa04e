package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
  /**
   * Scratch rectangles reused on every call, so concurrent compare calls on one instance overwrite
   * each other's bounds.
   */
  public final Rect rect1;
  public final Rect rect2;
  public final boolean reversed;
  public final EmptyMarker owner;

  /**
   * @param reversed If {@code true}, the left and right comparisons are reversed.
   */
  public RectPositionComparator(boolean reversed, EmptyMarker owner) {
    this.rect1 = new Rect();
    this.rect2 = new Rect();
    this.reversed = reversed;
    this.owner = owner;
  }

  @Override
  public final int compare(Object node1, Object node2) {
    // Fails with NullPointerException if owner is null.
    owner.getClass();

    AccessibleNode textContainer1 = (AccessibleNode) node1;
    AccessibleNode textContainer2 = (AccessibleNode) node2;
    textContainer1.getBounds(this.rect1);
    textContainer2.getBounds(this.rect2);
    // Orders by top, then left, then bottom, then right. Only the horizontal comparisons flip when
    // reversed.
    if (rect1.top < rect2.top) {
      // The first node is above the second.
      return -1;
    } else if (rect1.top > rect2.top) {
      // The first node is below the second.
      return 1;
    } else if (rect1.left < rect2.left) {
      return reversed ? 1 : -1;
    } else if (rect1.left > rect2.left) {
      return reversed ? -1 : 1;
    } else if (rect1.bottom < rect2.bottom) {
      return -1;
    } else if (rect1.bottom > rect2.bottom) {
      return 1;
    } else if (rect1.right < rect2.right) {
      return reversed ? 1 : -1;
    } else if (rect1.right > rect2.right) {
      return reversed ? -1 : 1;
    } else {
      // The bounds are identical, so make sure we do not change their order.
      return 0;
    }
  }
}
