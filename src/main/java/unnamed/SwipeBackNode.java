/*
 * Modifier node that watches pointer input for a tracked pointer and turns a pending swipe into a
 * navigateTo call. Event type 4 marks a swipe pending and navigates at once unless a subtree visit
 * clears the flag. Type 5, detaching or a reset each end a pending swipe, either by deferring to a
 * matching ancestor or by navigating to null. Subclasses decide which pointer ids count and where
 * navigation goes.
 */
package unnamed;

import java.util.List;

public abstract class SwipeBackNode extends BaseModifierNode implements ValueProvider, PointerInputNode, FocusEvents {
  public boolean pendingSwipe;
  public SwipeEdgeConfig edge;
  public PointerStyle target;

  public SwipeBackNode(final PointerStyle destination, final SwipeEdgeConfig edge) {
    this.edge = edge;
    this.target = destination;
  }

  @Override
  public final void onDetached() {
    onPendingSwipeEnd();
  }

  @Override
  public final void onPointerEvent(final PointerEvent pointerEvent, final StartMode startMode, final long size) {
    // Only the main pass is handled, and only the first change with a matching pointer decides the
    // outcome; other event types are ignored.
    if (startMode == StartMode.Main) {
      List changes = pointerEvent.a;
      int count = changes.size();
      for (int index = 0; index < count; index++) {
        if (matchesPointer(((PointerChange) changes.get(index)).pointerId)) {
          int action = pointerEvent.f;
          if (action == 4) {
            this.pendingSwipe = true;
            tryResolve();
            return;
          }
          if (action == 5) {
            onPendingSwipeEnd();
            return;
          }
          return;
        }
      }
    }
  }

  public final void resolveAndNavigate() {
    ScopeHolder scopeHolder = new ScopeHolder();
    UiHelpers.visitMatchingAncestors(this, new RemapFilterResult(scopeHolder));
    // A matching ancestor's non-null target takes precedence over this node's own target.
    SwipeBackNode obj = (SwipeBackNode) scopeHolder.value;
    PointerStyle sel;
    if (obj == null || (sel = obj.target) == null) {
      sel = this.target;
    }
    navigateTo(sel);
  }

  public final void tryResolve() {
    MutableFlag mutableFlag = new MutableFlag();
    // Starts true; navigation happens only if no node visited in the subtree clears it.
    mutableFlag.value = true;
    UiHelpers.visitSubtreeOfSameKey(this, new FlagClearer(mutableFlag));
    if (mutableFlag.value) {
      resolveAndNavigate();
    }
  }

  public final void onPendingSwipeEnd() {
    if (this.pendingSwipe) {
      this.pendingSwipe = false;
      // A detached node only drops the pending flag and does not navigate.
      if (this.isAttached) {
        ScopeHolder scopeHolder = new ScopeHolder();
        UiHelpers.visitMatchingAncestors(this, new ScopeVisitor(2, scopeHolder));
        SwipeBackNode obj = (SwipeBackNode) scopeHolder.value;
        if (obj != null) {
          obj.resolveAndNavigate();
          return;
        }
        navigateTo(null);
      }
    }
  }

  @Override
  public final void onReset() {
    onPendingSwipeEnd();
  }

  @Override
  public final long getInset() {
    // Zero with no edge config; otherwise four values that density computes from 10, 40, 10 and 40
    // are packed together.
    if (this.edge != null) {
      Density density = DeviceDialogComposablesKt.coordinatorOf(this).density;
      int zeroInt = ZeroConstants.ZeroInt;
      return MediaCodecFactory.packFields(density.U(10.0F), density.U(40.0F), density.U(10.0F), density.U(40.0F));
    }
    return ZeroConstants.ZeroLong;
  }

  public abstract void navigateTo(PointerStyle destination);

  public abstract boolean matchesPointer(int pointerId);
}
