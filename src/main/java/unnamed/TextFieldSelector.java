/*
 * Computes cursor moves and selections for a text field over a snapshot of text and a packed long
 * selection. The line and word moves clear the horizontal anchor in SelectionState and
 * moveVertically sets and uses it. Moves query the optional TextLayout for line, word and position
 * data and write the new range through setSelection. Offsets read or produced are reported to
 * TransformSpec through recordSource and recordResult. When there is no layout, the layout-based
 * queries return null and the moves that depend on them leave the selection unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TextFieldSelector {
   /**
    * Selection at construction, taken from frame.offset; selectAllText keeps its start.
    */
   public final long originalSelection;
   public final TransformSpec transform;
   public final FrameConfig frame;
   public final TextLayout layout;
   public final LayoutProxy layoutInput;
   /**
    * Current range: the end offset, which is the cursor, sits in the low 32 bits and the start in
    * the high 32.
    */
   public long selection;
   public final TextSource originalText;
   public final TextSource text;
   /**
    * Holds the remembered x anchor across calls so consecutive vertical moves keep their column;
    * the line and word moves reset it to null.
    */
   public final SelectionState state;

   public TextFieldSelector(FrameConfig frame, TransformSpec transform, LayoutProxy layoutInput, SelectionState state) {
      TextSource source = frame.text;
      long offset = frame.offset;
      TextLayout layout;
      // Without layout input the layout stays null, which makes line and word queries return null
      // and isLtr report true.
      if (layoutInput != null) {
         layout = layoutInput.layout;
      } else {
         layout = null;
      }

      this.originalText = source;
      this.originalSelection = offset;
      this.layout = layout;
      this.transform = transform;
      this.state = state;
      this.selection = this.originalSelection;
      this.text = this.originalText;
      this.frame = frame;
      this.layoutInput = layoutInput;
   }

   public final int getCursorIndex() {
      long selection = this.selection;
      // Takes the low 32 bits, e.g. a selection with start 2 and end 7 yields 7.
      int end = (int)(selection & 0xffffffffL);
      this.transform.recordSource(end);
      return end;
   }

   public final int moveVertically(TextLayout layout, int lineDelta) {
      int cursor = this.getCursorIndex();
      SelectionState state = this.state;
      // Only the first vertical move captures the cursor's left edge; later moves reuse it until
      // another move clears it.
      if (state.anchor == null) {
         state.anchor = layout.boundsAt(cursor).left;
      }

      LineIndex lines = layout.lines;
      int line = lines.lineForOffset(cursor) + lineDelta;
      if (line < 0) {
         return 0;
      }

      if (line >= lines.getLineCount()) {
         return this.text.value.length();
      }

      float bottom = lines.lineBottom(line) - 1.0F;
      Number anchor = state.anchor;
      anchor.getClass();
      float anchorX = anchor.floatValue();
      // If the anchor lies past the line's far edge in reading direction, the offset from
      // offsetForLine is returned instead of a hit test.
      if (this.isLtr() && anchorX >= layout.maxX(line) || !this.isLtr() && anchorX <= layout.minX(line)) {
         return lines.offsetForLine(line, true);
      }

      // Packs x into the high and y into the low 32 bits
      long packedX = (long)Float.floatToRawIntBits(anchor.floatValue());
      int offset = lines.offsetForPosition((long)Float.floatToRawIntBits(bottom) & 0xffffffffL | packedX << 32);
      this.transform.recordResult(offset);
      return offset;
   }

   public final List getHighlights(Function1 callback) {
      // A collapsed selection asks the callback for at most one command. Otherwise the result is a
      // placeholder plus a collapse to the smaller end.
      if (TextRangeUtils.isCollapsed(this.selection)) {
         ResultCallback command = (ResultCallback)callback.invoke(this);
         if (command != null) {
            return ComposeHelpersKt.singletonListOf(command);
         }

         return null;
      }

      return ComposeHelpersKt.listOfVarargs(new ResultCallback[]{new Placeholder("", 0), new SelectionSpan(RangeValue.getMin(this.selection), RangeValue.getMin(this.selection))});
   }

   /**
    * Null without layout; otherwise the end offset of the line holding the selection end.
    */
   public final Integer getLineEndOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int end = TextRangeUtils.endOf(this.selection);
         TransformSpec transform = this.transform;
         transform.recordSource(end);
         int offset = layout.endOffsetOfLine(layout.lines.lineForOffset(end));
         transform.recordResult(offset);
         return offset;
      }

      return null;
   }

   /**
    * Null without layout; otherwise the offset of the line holding the selection start, via
    * offsetForLine(line, true).
    */
   public final Integer getLineStartOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         LineIndex lines = layout.lines;
         int start = TextRangeUtils.startOf(this.selection);
         TransformSpec transform = this.transform;
         transform.recordSource(start);
         int offset = lines.offsetForLine(lines.lineForOffset(start), true);
         transform.recordResult(offset);
         return offset;
      }

      return null;
   }

   public final Integer getNextWordBoundary() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = this.getCursorIndex();
         // The offset only grows, so the loop stops once a boundary beyond it is found or the
         // offset reaches the text length.
         while (true) {
            TextSource originalText = this.originalText;
            int boundary;
            if (offset >= originalText.value.length()) {
               // At or past the end the text length is returned without recording a result.
               boundary = originalText.value.length();
            } else {
               int last = this.text.value.length() - 1;
               if (offset <= last) {
                  last = offset;
               }

               long range = layout.wordBoundary(last);
               // The low 32 bits hold the word end; a boundary not past the offset, as when the
               // cursor already sits at a word end, steps one character forward and retries.
               boundary = (int)(range & 0xffffffffL);
               if (boundary <= offset) {
                  offset++;
                  continue;
               }

               this.transform.recordResult(boundary);
            }

            return boundary;
         }
      }

      return null;
   }

   public final Integer getPreviousWordBoundary() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = this.getCursorIndex();
         while (true) {
            int boundary;
            // At offset 0 or below the result is 0, unrecorded.
            if (offset <= 0) {
               boundary = 0;
            } else {
               int last = this.text.value.length() - 1;
               if (offset <= last) {
                  last = offset;
               }

               long range = layout.wordBoundary(last);
               // The high 32 bits hold the word start; while it is not before the offset, the
               // search steps one character back.
               boundary = (int)(range >> 32);
               if (boundary >= offset) {
                  offset--;
                  continue;
               }

               this.transform.recordResult(boundary);
            }

            return boundary;
         }
      }

      return null;
   }

   public final boolean isLtr() {
      TextLayout layout = this.layout;
      return (layout != null ? layout.textDirection(this.getCursorIndex()) : null) != TextDirection.Rtl;
   }

   public final void moveLeftByWord() {
      SelectionState state = this.state;
      state.anchor = null;
      TextSource text = this.text;
      if (text.value.length() > 0) {
         // In left-to-right text, findNextWord from the cursor decides the target; right-to-left
         // text uses moveToNextWordStart instead, and selectWordAtCursor applies the opposite
         // pairing.
         if (this.isLtr()) {
            state.anchor = null;
            if (text.value.length() > 0) {
               String value = text.value;
               long selection = this.selection;
               int index = CharClass.findNextWord(value, (int)(selection & 0xffffffffL));
               // -1 means no word was found, and the selection is then left as it was.
               if (index != -1) {
                  this.setSelection(index, index);
                  return;
               }
            }
         } else {
            this.moveToNextWordStart();
         }
      }
   }

   public final void moveToNextLine() {
      this.state.anchor = null;
      if (this.text.value.length() > 0) {
         // A null offset, which means there is no layout, leaves the selection unchanged.
         Number offset = this.getLineEndOffset();
         if (offset != null) {
            int index = offset.intValue();
            this.setSelection(index, index);
         }
      }
   }

   public final void moveToNextWord() {
      this.state.anchor = null;
      String value = this.text.value;
      if (value.length() > 0) {
         // Searches from the selection start. When the found index equals the start and text
         // remains, the search restarts one character later so repeated calls advance, e.g. a
         // result equal to start 5 is redone from 6.
         int index = CommonUtils.indexOfLineEnd(value, TextRangeUtils.startOf(this.selection));
         if (index == TextRangeUtils.startOf(this.selection) && index != value.length()) {
            index++;
            index = CommonUtils.indexOfLineEnd(value, index);
         }

         this.setSelection(index, index);
      }
   }

   public final void moveToNextWordStart() {
      this.state.anchor = null;
      TextSource text = this.text;
      if (text.value.length() > 0) {
         String value = text.value;
         long selection = this.selection;
         // Uses the cursor end offset; -1 leaves the selection as it was.
         int index = CharClass.findWordStart(value, (int)(selection & 0xffffffffL));
         if (index != -1) {
            this.setSelection(index, index);
         }
      }
   }

   public final void moveToPreviousLine() {
      this.state.anchor = null;
      if (this.text.value.length() > 0) {
         // Collapses to the start of the line holding the selection start; no layout leaves it
         // unchanged.
         Number offset = this.getLineStartOffset();
         if (offset != null) {
            int index = offset.intValue();
            this.setSelection(index, index);
         }
      }
   }

   public final void moveToPreviousWord() {
      this.state.anchor = null;
      String value = this.text.value;
      if (value.length() > 0) {
         // Mirror of moveToNextWord from the selection end: a result equal to the end, unless at
         // 0, is redone one character earlier.
         int index = CommonUtils.lineStartBefore(value, TextRangeUtils.endOf(this.selection));
         if (index == TextRangeUtils.endOf(this.selection) && index != 0) {
            index--;
            index = CommonUtils.lineStartBefore(value, index);
         }

         this.setSelection(index, index);
      }
   }

   public final void selectAllText() {
      if (this.text.value.length() > 0) {
         // Keeps the original start and moves only the end
         this.selection = NodeUtils.pack((int)(this.originalSelection >> 32), (int)(this.selection & 0xffffffffL));
      }
   }

   public final void selectWordAtCursor() {
      SelectionState state = this.state;
      state.anchor = null;
      TextSource text = this.text;
      if (text.value.length() > 0) {
         if (this.isLtr()) {
            this.moveToNextWordStart();
            return;
         }

         state.anchor = null;
         if (text.value.length() > 0) {
            String value = text.value;
            long selection = this.selection;
            int index = CharClass.findNextWord(value, (int)(selection & 0xffffffffL));
            if (index != -1) {
               this.setSelection(index, index);
            }
         }
      }
   }

   public final void setSelection(int start, int end) {
      this.selection = NodeUtils.pack(start, end);
   }

   /**
    * Returns the offset found by moving vertically from the cursor's top at the same x;
    * input.layout must be non-null.
    */
   public final int verticalOffset(LayoutProxy input, int pages) {
      CoordinatesRef primary = input.primary;
      TextLayout layout = input.layout;
      FilterPredicate bounds;
      if (primary != null) {
         CoordinatesRef secondary = input.secondary;
         if (secondary != null) {
            bounds = secondary.locate(primary, true);
         } else {
            bounds = null;
         }

         // Missing either coordinates object, or a null locate result, falls back to
         // FilterPredicate.ZERO.
         if (bounds == null) {
            bounds = FilterPredicate.ZERO;
         }
      } else {
         bounds = FilterPredicate.ZERO;
      }

      // Starts from the frame's selection end, not from the current selection field.
      long frameSelection = this.frame.offset;
      int end = (int)(frameSelection & 0xffffffffL);
      TransformSpec transform = this.transform;
      transform.recordSource(end);
      FilterPredicate cursorBounds = layout.boundsAt(end);
      float left = cursorBounds.left;
      float top = cursorBounds.top;
      // y is the cursor top plus pages times the float in the low 32 bits of bounds.packed(), e.g.
      // 300 with pages 2 and top 40 gives 640.
      float y = Float.intBitsToFloat((int)(bounds.packed() & 0xffffffffL)) * pages + top;
      long packedLeft = (long)Float.floatToRawIntBits(left);
      long position = (long)Float.floatToRawIntBits(y) & 0xffffffffL | packedLeft << 32;
      int offset = layout.lines.offsetForPosition(position);
      transform.recordResult(offset);
      return offset;
   }
}
