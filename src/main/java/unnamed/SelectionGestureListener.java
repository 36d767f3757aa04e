/*
 * Pointer callback that moves a text cursor by dragging. onStart stores an anchor from the layout
 * and resets the accumulated drag. onDrag adds each delta, maps anchor plus offset to a text
 * offset through the layout and transform, and emits a collapsed selection there when it differs
 * from the current one. onStop and onEnd clear the cursor and drag position.
 */
package unnamed;

public final class SelectionGestureListener implements PointerCallback {
   public final PlaceholderSlot selectionState;

   public SelectionGestureListener(PlaceholderSlot selectionState) {
      this.selectionState = selectionState;
   }

   @Override
   public final void onStop() {
      this.selectionState.cursorState.setValue(null);
      this.selectionState.dragPosition.setValue(null);
   }

   @Override
   public final void onEnd() {
      this.selectionState.cursorState.setValue(null);
      this.selectionState.dragPosition.setValue(null);
   }

   /**
    * The anchor comes from the state's getOffsetTarget(true) resolved through the layout; the
    * point argument does not enter the calculation.
    */
   @Override
   public final void onStart(long point, IllegalEnumGuard event) {
      PlaceholderSlot state = this.selectionState;
      long position = OffsetConversions.toOffset(state.getOffsetTarget(true));
      PainterState painterState = state.painterState;
      if(painterState != null) {
         TextLayout layout = painterState.getLayout();
         if(layout != null) {
            // Without a painter state or layout, a gesture start leaves the state unchanged.
            long anchor = state.selectionAnchor = layout.getOffsetForPosition(position);
            state.dragPosition.setValue(new DurationWrapper(anchor));
            // Resetting the offset makes onDrag measure every later delta from this anchor.
            state.dragOffset = 0L;
            state.cursorState.setValue(CursorType.Cursor);
            state.updateSelection(false);
         }
      }

   }

   @Override
   public final void onDrag(long delta) {
      PlaceholderSlot state = this.selectionState;
      // The delta is accumulated even when no layout is available, so later drags still include
      // it.
      state.dragOffset = DurationWrapper.add(state.dragOffset, delta);
      PainterState painterState = state.painterState;
      if(painterState != null) {
         TextLayout layout = painterState.getLayout();
         if(layout != null) {
            long position = DurationWrapper.add(state.selectionAnchor, state.dragOffset);
            state.dragPosition.setValue(new DurationWrapper(position));
            TransformSpec transform = state.transformSpec;
            DurationWrapper selectionTime = state.getSelectionTime();
            selectionTime.getClass();
            // The layout offset at the selection time's value is mapped back to an offset in the
            // untransformed text.
            int offset = transform.transformedToOriginal(layout.getOffsetAt(selectionTime.value, true));
            // A collapsed range is packed with start equal to end; offset 5, for example, gives
            // the range 5..5.
            long range = NodeUtils.packRange(offset, offset);
            // Only a changed range triggers haptics and a value change, so small moves within the
            // same character emit nothing.
            if(!TextRangeUtils.rangeEquals(range, state.currentValue().selection)) {
               PainterState current = state.painterState;
               // Haptic feedback only while focused, or when there is no painter state
               if(current == null || (Boolean)current.focusState.getValue()) {
                  HapticFeedback haptic = state.hapticFeedback;
                  if(haptic != null) {
                     ((HapticImpl)haptic).perform(9);
                  }
               }

               // The caller receives the current text with the new range, and selectionRange
               // records the same range.
               state.onValueChange.invoke(PlaceholderSlot.withRange(state.currentValue().text, range));
               state.selectionRange = new TextRangeUtils(range);
            }

         }
      }
   }

   /**
    * Press and cancel leave the cursor and drag state as they are.
    */
   @Override
   public final void onPress() {
   }

   @Override
   public final void onCancel() {
   }
}
