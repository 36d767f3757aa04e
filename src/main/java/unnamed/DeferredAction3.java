package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode chooses the action. 0 reorders device ids, 1 logs a window layout, and any other value
 * resolves a selection edge to a word or line boundary.
 */
public final class DeferredAction3 implements Function0 {
    public final int mode;
    public final Object context;
    public final int index;
    public final int offset;
    public final Object source;
    public final Object target;

    /**
     * Always builds a mode-0 action.
     */
    public DeferredAction3(int index, int offset, Function0 canMove, ProfileController profileController, ProductDemoFlowState productDemoFlowState) {
        this.mode = 0;
        this.context = productDemoFlowState;
        this.source = canMove;
        this.index = index;
        this.offset = offset;
        this.target = profileController;
    }

    public DeferredAction3(int index, int offset, int mode, Object context, Object source, Object target) {
        this.mode = mode;
        this.context = context;
        this.index = index;
        this.offset = offset;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean moved = true;
        Object target = this.target;
        Object source = this.source;
        int offset = this.offset;
        int index = this.index;
        Object context = this.context;
        switch (mode) {
            case 0: {
                ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState) context;
                Function0 canMove = (Function0) source;
                ProfileController profileController = (ProfileController) target;
                Iterable records = (Iterable) productDemoFlowState.snapshot.devices;
                ArrayList ids = new ArrayList<>(ComposeHelpersKt.sizeOrDefault(records));
                for (DeviceRecord deviceRecord : (Iterable<DeviceRecord>) records) {
                    ids.add(deviceRecord.id);
                }
                // The move is applied to a copy of the id list.
                ArrayList reordered = new ArrayList<>(ids);
                if ((Boolean) canMove.invoke()) {
                    int size = reordered.size();
                    // The target index is index + offset, e.g. index 2 and offset -1 give 1. A
                    // target outside the list returns false and changes nothing.
                    int destination = offset + index;
                    if (destination >= 0 && destination < size) {
                        reordered.add(destination, reordered.remove(index));
                        // The new order is submitted only while not saving and with no error, yet
                        // the method still returns true when it is skipped.
                        if (!profileController.getState().busy && profileController.getState().error == null) {
                            profileController.runSafely(new ItemAction(7, profileController, reordered));
                        }
                    } else {
                        moved = false;
                    }
                } else {
                    moved = false;
                }
                return moved;
            }
            case 1: {
                Function2 logger = (Function2) context;
                List list = (List) source;
                PaneInfo paneInfo = (PaneInfo) target;
                StringBuilder sb = new StringBuilder("window=");
                sb.append(index);
                sb.append("x");
                sb.append(offset);
                sb.append(" separators=");
                sb.append(list);
                sb.append(" pane=");
                sb.append(paneInfo);
                logger.invoke("window-layout", sb.toString());
                return Unit.INSTANCE;
            }
            default: {
                SelectableInfo textLayoutHolder = (SelectableInfo) context;
                TextLayout textLayout = (TextLayout) textLayoutHolder.layoutResult;
                SelectionLayout selectionController = (SelectionLayout) source;
                int line = ((Number) ((ValueHolder) target).value).intValue();
                boolean busy = selectionController.busy;
                boolean crossed = selectionController.getCrossState() == CrossState.CROSSED;
                long boundary = textLayout.wordBoundary(index);
                LineIndex textLine = textLayout.lines;
                int baseOffset = TextRangeCompanion.baseOffset;
                // boundary packs the word start in the high 32 bits and the word end in the low 32
                // bits.
                int start = (int) (boundary >> 32);
                int startLine = textLine.lineForOffset(start);
                int lineCount = textLine.getLineCount();
                // A word start on another line is clamped to the start of `line`, or of the last
                // line when `line` is past the end.
                if (startLine != line) {
                    if (line >= lineCount) {
                        start = textLayout.lineStart(lineCount - 1);
                    } else {
                        start = textLayout.lineStart(line);
                    }
                }
                int end = (int) (boundary & 0xffffffffL);
                if (textLine.lineForOffset(end) != line) {
                    if (line >= lineCount) {
                        end = textLine.offsetForLine(lineCount - 1, false);
                    } else {
                        end = textLine.offsetForLine(line, false);
                    }
                }
                // When one edge already equals offset, the opposite edge is returned.
                if (start == offset) {
                    return textLayoutHolder.resolve(end);
                }
                if (end == offset) {
                    return textLayoutHolder.resolve(start);
                }
                // busy XOR crossed switches between a strict test against end and an inclusive
                // test against start.
                return textLayoutHolder.resolve((busy ^ crossed ? index > end : index >= start) ? end : start);
            }
        }
    }
}
