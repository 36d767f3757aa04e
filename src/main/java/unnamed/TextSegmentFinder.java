/*
 * Finds the text segment that follows or precedes an offset, for one of three granularities fixed
 * by mode, and returns its bounds through getRange. Mode 1 keeps only segments that begin and end
 * on letter-or-digit word edges, and the line mode picks each line's start and end by paragraph
 * direction. setText must run before stepping so that the iterator and getText() see the same
 * string. Empty text or an offset past the relevant end yields null.
 */
package unnamed;

import java.text.BreakIterator;

// mode 0 and 1 walk a BreakIterator held in delegate; other modes walk lines of a LayoutResult held in delegate.
public final class TextSegmentFinder extends SegmentIteratorBase {
    public static TextSegmentFinder wordInstance;
    public static TextSegmentFinder lineInstance;
    public static TextSegmentFinder charInstance;
    public static final TextDirection RTL_DIRECTION = TextDirection.Rtl;
    public static final TextDirection LTR_DIRECTION = TextDirection.Ltr;
    public final int mode;
    public Object delegate;

    public TextSegmentFinder(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final int[] getFollowingSegment(int i) {
        switch (this.mode) {
            case 0:
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                // Negative offsets start from 0. The loop moves to the first boundary at or after
                // i and returns the range up to the next one: with a boundary at every index of
                // "abc", i = 1 gives (1, 2).
                if (i < 0) {
                    i = 0;
                }
                do {
                    if (((BreakIterator) this.delegate).isBoundary(i)) {
                        int following = ((BreakIterator) this.delegate).following(i);
                        if (following == -1) {
                            return null;
                        }
                        return getRange(i, following);
                    }
                    i = ((BreakIterator) this.delegate).following(i);
                } while (i != -1);
                return null;
            case 1:
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                if (i < 0) {
                    i = 0;
                }
                do {
                    // Skips forward until i sits on a letter or digit; the next break must then be
                    // a word end, or nothing is returned. In "hi there" with a word iterator, i =
                    // 2 (the space) moves to 3, and following(3) is 8, the text length, so (3, 8)
                    // is returned.
                    if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                        int following2 = ((BreakIterator) this.delegate).following(i);
                        if (following2 != -1 && isWordEnd(following2)) {
                            return getRange(i, following2);
                        }
                        return null;
                    }
                    i = ((BreakIterator) this.delegate).following(i);
                } while (i != -1);
                return null;
            default:
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                // Rtl here makes getEdgeOffset give a left-to-right line's start. An offset not on
                // that edge moves on to the next line: with left-to-right lines [0, 5) and [5, 9),
                // i = 0 gives (0, 5) and i = 2 gives (5, 9).
                TextDirection direction = RTL_DIRECTION;
                if (i < 0) {
                    i = ((LayoutResult) this.delegate).multiParagraph.getLineForOffset(0);
                } else {
                    int line = ((LayoutResult) this.delegate).multiParagraph.getLineForOffset(i);
                    i = getEdgeOffset(line, direction) != i ? line + 1 : line;
                }
                if (i >= ((LayoutResult) this.delegate).multiParagraph.lineCount) {
                    return null;
                }
                return getRange(getEdgeOffset(i, direction), getEdgeOffset(i, LTR_DIRECTION) + 1);
        }
    }

    @Override
    public final int[] getPrecedingSegment(int i) {
        switch (this.mode) {
            case 0:
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                // Offsets past the end are clamped to the length; the loop walks back to the
                // nearest boundary at or before i and returns the range from the boundary before
                // it.
                if (i > getText().length()) {
                    i = getText().length();
                }
                do {
                    if (((BreakIterator) this.delegate).isBoundary(i)) {
                        int preceding = ((BreakIterator) this.delegate).preceding(i);
                        if (preceding == -1) {
                            return null;
                        }
                        return getRange(preceding, i);
                    }
                    i = ((BreakIterator) this.delegate).preceding(i);
                } while (i != -1);
                return null;
            case 1:
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                if (i > getText().length()) {
                    i = getText().length();
                }
                do {
                    // Walks back until i is 0, follows a word character or is a word end; the
                    // preceding break must then start a word. In "hi there", i = 8 follows 'e',
                    // preceding(8) is 3 and 't' starts a word, giving (3, 8).
                    if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                        int preceding2 = ((BreakIterator) this.delegate).preceding(i);
                        if (preceding2 != -1 && isWordChar(preceding2) && (preceding2 == 0 || !isWordChar(preceding2 - 1))) {
                            return getRange(preceding2, i);
                        }
                        return null;
                    }
                    i = ((BreakIterator) this.delegate).preceding(i);
                } while (i != -1);
                return null;
            default:
                if (getText().length() <= 0 || i <= 0) {
                    return null;
                }
                TextDirection direction = LTR_DIRECTION;
                if (i > getText().length()) {
                    i = ((LayoutResult) this.delegate).multiParagraph.getLineForOffset(getText().length());
                } else {
                    int line = ((LayoutResult) this.delegate).multiParagraph.getLineForOffset(i);
                    i = getEdgeOffset(line, direction) + 1 != i ? line - 1 : line;
                }
                if (i < 0) {
                    return null;
                }
                return getRange(getEdgeOffset(i, RTL_DIRECTION), getEdgeOffset(i, direction) + 1);
        }
    }

    /**
     * Returns the line start when the paragraph at that start runs opposite to direction, and
     * otherwise the last offset before the line end. For a left-to-right line [5, 9), Rtl gives 5
     * and Ltr gives 8.
     */
    public int getEdgeOffset(int i, TextDirection direction) {
        return ((LayoutResult) this.delegate).getParagraphDirection(((LayoutResult) this.delegate).getLineStart(i)) != direction ? ((LayoutResult) this.delegate).getLineStart(i) : ((LayoutResult) this.delegate).multiParagraph.getLineEnd(i, false) - 1;
    }

    /**
     * Stores the text in every mode but hands it to the BreakIterator only in modes 0 and 1; line
     * mode reads positions from its layout instead.
     */
    public void setText(String str) {
        switch (this.mode) {
            case 0:
                this.text = str;
                ((BreakIterator) this.delegate).setText(str);
                return;
            default:
                this.text = str;
                if (this.mode == 1) {
                    ((BreakIterator) this.delegate).setText(str);
                }
                return;
        }
    }

    /**
     * True when i directly follows a letter or digit and is either the text end or on a non-word
     * character; i <= 0 is never a word end.
     */
    public boolean isWordEnd(int i) {
        if (i <= 0 || !isWordChar(i - 1)) {
            return false;
        }
        if (i == getText().length()) {
            return true;
        }
        return !isWordChar(i);
    }

    public boolean isWordChar(int i) {
        // Out-of-range offsets count as non-word rather than throwing; codePointAt reads a whole
        // surrogate pair when i is on its high half.
        if (i < 0 || i >= getText().length()) {
            return false;
        }
        return Character.isLetterOrDigit(getText().codePointAt(i));
    }
}
