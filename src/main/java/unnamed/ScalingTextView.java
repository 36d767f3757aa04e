/*
 * A non-interactive TextView that places lines at its own line pitch and draws each line itself,
 * with baselines placed so the block is centred in the measured height. onMeasure may first shrink
 * single-line text to fit the width, then measures through TextView. On multi-line text it may
 * then rewrite the displayed text with joining characters so a paragraph's last word does not
 * stand alone, and finally it tightens width and height. The rewrite is redone only when a key of
 * the measure inputs, kept in lastLines, changes. Accessibility is given the unmodified sourceText
 * rather than the displayed text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.List;

public final class ScalingTextView
  extends TextView
{
  /**
   * Minimum line pitch in logical units; multiplied by logicalDensity to get pixels, and used only
   * when contractText is set.
   */
  public float minimumLineHeight;
  public boolean contractText;
  public String inkReference;
  /**
   * Unscaled text size in pixels; when positive it is the base that single-line shrinking starts
   * from on every measure, so repeated measures do not compound the scale.
   */
  public float originalTextPixels;
  /**
   * Unscaled minimum line height, scaled in onMeasure by the same factor as the text.
   */
  public float originalMinimumLineHeight;
  /**
   * Measure-input key from the last onMeasure; an equal key skips resetting the text and redoing
   * the last-word pass.
   */
  public List lastLines;
  /**
   * Pixels per logical unit; contracted sizes are rounded up to whole multiples of it.
   */
  public float logicalDensity = 1.0F;
  /**
   * Lowest factor single-line text may shrink to; 1 turns shrinking off.
   */
  public float minimumTextScale = 1.0F;
  /**
   * Text as given by the caller; the displayed text may differ from it by inserted joining
   * characters.
   */
  public String sourceText = "";
  /**
   * Reused scratch buffer for the last-word pass, reset to a copy of sourceText each time.
   */
  public final StringBuilder textBuffer = new StringBuilder();
  
  public ScalingTextView(Context paramContext)
  {
    super(paramContext);
    // Font padding, fallback spacing, padding and, on newer platforms, bounds and overhang
    // handling are turned off so line metrics come from the paint's font metrics, which the custom
    // placement relies on.
    setIncludeFontPadding(false);
    setFallbackLineSpacing(false);
    if (Build.VERSION.SDK_INT >= 35)
    {
      LayoutApiHelper.disableBoundsForWidth((TextView)this);
      LayoutApiHelper.disableStartOverhangShift((TextView)this);
    }
    setPadding(0, 0, 0, 0);
    setBackgroundColor(0);
    setBreakStrategy(0);
    setHyphenationFrequency(0);
    setElegantTextHeight(false);
    getPaint().setLinearText(true);
    getPaint().setSubpixelText(true);
    setMinWidth(0);
    setMinHeight(0);
    setClickable(false);
    setFocusable(false);
    // 2 marks the view itself as not important for accessibility.
    setImportantForAccessibility(2);
  }
  
  /**
   * Height of n lines. Contracted: each line gets the larger of font height and minimum pitch in
   * pixels, e.g. font 20px, minimum 12 at density 2 gives max(20, 24) = 24, times 3 lines = 72.
   * Otherwise it is font height times n plus spacing extra only between lines, e.g. 20×3 + 4×2 =
   * 68.
   */
  public final float computeTotalHeight(int paramInt)
  {
    if (contractText) {
      return Math.max(getFontLineHeight(), minimumLineHeight * logicalDensity) * paramInt;
    }
    float f = getFontLineHeight() * paramInt;
    return getLineSpacingExtra() * (paramInt - 1) + f;
  }
  
  public final float getFontLineHeight()
  {
    Paint.FontMetrics localFontMetrics = getPaint().getFontMetrics();
    return localFontMetrics.descent - localFontMetrics.ascent + localFontMetrics.leading;
  }
  
  public final float getLineBaselineOffset(int paramInt)
  {
    Layout localLayout = getLayout();
    // At least one line is assumed, so empty or not yet laid out text still gets one line's
    // height.
    int i = Math.max(1, localLayout != null ? localLayout.getLineCount() : 1);
    Paint.FontMetrics localFontMetrics = getPaint().getFontMetrics();
    float f1;
    if (contractText) {
      f1 = Math.max(getFontLineHeight(), minimumLineHeight * logicalDensity);
    } else {
      f1 = getFontLineHeight() + getLineSpacingExtra();
    }
    float f2;
    if (contractText) {
      // Contracted lines put the baseline one descent above the bottom of their slot, so extra
      // pitch from the minimum height goes above the text; otherwise the baseline sits one ascent
      // below the top.
      f2 = f1 - localFontMetrics.descent;
    } else {
      f2 = -localFontMetrics.ascent;
    }
    // Lines are centred vertically in the measured height
    return paramInt * f1 + ((getMeasuredHeight() - computeTotalHeight(i)) / 2.0F + f2);
  }
  
  /**
   * Extent of one line. A BoringLayout is measured as the whole text's desired width; otherwise
   * the flag picks getLineMax over getLineWidth.
   */
  public final float measureLine(Layout paramLayout, int paramInt, boolean paramBoolean)
  {
    if ((paramLayout instanceof BoringLayout)) {
      return Layout.getDesiredWidth(getText(), getPaint());
    }
    if (paramBoolean) {
      return paramLayout.getLineMax(paramInt);
    }
    return paramLayout.getLineWidth(paramInt);
  }
  
  /**
   * Returns a ColorStop of width then height, width being the widest line. When contracted both
   * round up to whole logical units: 100.3px at density 2 is 50.15, ceil 51, so 102px; the 1e-4
   * slack on width stops float noise such as 50.00005 from rounding up to 51.
   */
  public final ColorStop measureContent()
  {
    Layout localLayout = getLayout();
    int i = Math.max(1, localLayout != null ? localLayout.getLineCount() : 1);
    localLayout = getLayout();
    float f1;
    if (localLayout != null)
    {
      RangeIterator localIterator = (RangeIterator)RangeUtils.until(0, localLayout.getLineCount()).iterator();
      if (!localIterator.hasNext)
      {
        f1 = 0.0F;
      }
      else
      {
        f1 = measureLine(localLayout, localIterator.nextInt(), false);
        while (localIterator.hasNext) {
          f1 = Math.max(f1, measureLine(localLayout, localIterator.nextInt(), false));
        }
      }
    }
    else
    {
      f1 = 0.0F;
    }
    float f2 = computeTotalHeight(i);
    if (contractText) {
      return new ColorStop(Float.valueOf((float)Math.ceil(f1 / logicalDensity - 1.0E-4F) * logicalDensity), Float.valueOf((float)Math.ceil(f2 / logicalDensity) * logicalDensity));
    }
    return new ColorStop(Float.valueOf(f1), Float.valueOf(f2));
  }
  
  /**
   * Reports the first line's drawn baseline, rounded, so parent baseline alignment matches where
   * onDraw puts the text; before layout TextView's own value is used.
   */
  @Override
  public int getBaseline()
  {
    if (getLayout() == null) {
      return super.getBaseline();
    }
    return AppUiUtils.roundFloatToInt(getLineBaselineOffset(0));
  }
  
  public final boolean getContractText()
  {
    return contractText;
  }
  
  public final String getInkReference()
  {
    return inkReference;
  }
  
  public final float getLogicalDensity()
  {
    return logicalDensity;
  }
  
  public final float getMinimumLineHeightLogical()
  {
    return minimumLineHeight;
  }
  
  public final float getMinimumTextScale()
  {
    return minimumTextScale;
  }
  
  public final float getOriginalMinimumLineHeight()
  {
    return originalMinimumLineHeight;
  }
  
  public final float getOriginalTextPixels()
  {
    return originalTextPixels;
  }
  
  public final String getSourceText()
  {
    return sourceText;
  }
  
  /**
   * Draws the whole layout once per line, each pass translated so that line's layout baseline
   * lands at getLineBaselineOffset and clipped to that line's band, which replaces the layout's
   * own line positions with the custom pitch.
   */
  @Override
  public final void onDraw(Canvas paramCanvas)
  {
    Layout localLayout = getLayout();
    if (localLayout == null) {
      return;
    }
    getPaint().setColor(getCurrentTextColor());
    int i = localLayout.getLineCount();
    int j = 0;
    while (j < i)
    {
      float f1 = getCompoundPaddingLeft();
      float f2 = getLineBaselineOffset(j);
      float f3 = localLayout.getLineBaseline(j);
      int k = paramCanvas.save();
      paramCanvas.translate(f1, f2 - f3);
      try
      {
        // The first line's clip starts two text sizes above the layout and the last line's ends
        // two text sizes below it, so glyphs reaching past the block edges are not cut off.
        if (j == 0) {
          f2 = -getPaint().getTextSize() * 2.0F;
        } else {
          f2 = localLayout.getLineTop(j);
        }
        f3 = localLayout.getWidth();
        if (j == localLayout.getLineCount() - 1) {
          f1 = getPaint().getTextSize() * 2.0F + localLayout.getHeight();
        } else {
          f1 = localLayout.getLineBottom(j);
        }
        paramCanvas.clipRect(0.0F, f2, f3, f1);
        localLayout.draw(paramCanvas);
      }
      finally
      {
        paramCanvas.restoreToCount(k);
      }
      j++;
    }
  }
  
  /**
   * Accessibility gets sourceText, not the displayed text with inserted joining characters.
   */
  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    super.onInitializeAccessibilityNodeInfo(paramAccessibilityNodeInfo);
    paramAccessibilityNodeInfo.setText(sourceText);
  }
  
  @Override
  public final void onMeasure(int paramInt1, int paramInt2)
  {
    float f1 = 1.0F;
    // Single-line shrink: measure at the unscaled size and scale down to fit. E.g. 40px text
    // measuring 500px in 400px gives 0.8, clamped to [minimumTextScale, 1]; with an unspecified
    // width (mode 0) or zero measured text the scale stays 1.
    if ((minimumTextScale < 1.0F) && (getMaxLines() == 1) && (originalTextPixels > 0.0F))
    {
      getPaint().setTextSize(originalTextPixels);
      int n = View.MeasureSpec.getSize(paramInt1);
      float f2 = getPaint().measureText(getText().toString());
      if ((View.MeasureSpec.getMode(paramInt1) != 0) && (f2 != 0.0F)) {
        f1 = RangeUtils.coerceIn(n / f2, minimumTextScale, 1.0F);
      }
      // Text size and minimum line height scale together, so the line pitch shrinks with the text.
      setTextSize(0, originalTextPixels * f1);
      setMinimumLineHeightLogical(originalMinimumLineHeight * f1);
    }
    // The key covers the source text and the inputs that affect line breaks, including the width
    // spec.
    List localList = MeasureKeys.of(sourceText, paramInt1, getTypeface(), getTextSize(), getFontFeatureSettings(), getTextLocale(), getMaxLines(), contractText, getBreakStrategy());
    boolean bool = localList.equals(lastLines);
    // On changed inputs, earlier inserted joining characters are dropped by restoring sourceText
    // before TextView measures.
    if ((!bool) && (!EqualityUtils.areEqual(getText().toString(), sourceText))) {
      setText(sourceText);
    }
    super.onMeasure(paramInt1, paramInt2);
    if ((!bool) && (!contractText) && (getMaxLines() > 1))
    {
      // Keep the last word of each paragraph from standing alone on its line
      Layout localLayout = getLayout();
      BreakIterator localBreakIterator = BreakIterator.getLineInstance(getTextLocale());
      localBreakIterator.setText(sourceText);
      StringBuilder localStringBuilder = textBuffer;
      localStringBuilder.setLength(0);
      localStringBuilder.append(sourceText);
      // Walks lines from last to second; each edit lands at or before that line's start, so
      // positions of earlier lines in the buffer still match sourceText. The first line has no
      // previous line to join.
      for (int i = localLayout.getLineCount() - 1; i > 0; i--)
      {
        int lineStart = localLayout.getLineStart(i);
        int lineEnd = localLayout.getLineEnd(i);
        // Only a paragraph's last line qualifies: it ends the text or ends with a line break.
        if (lineEnd != sourceText.length())
        {
          Character localCharacter = StringUtil.charAtOrNull(sourceText, lineEnd - 1);
          if ((localCharacter == null) || (localCharacter.charValue() != '\n')) {
            continue;
          }
        }
        if (lineStart >= lineEnd) {
          continue;
        }
        int k = lineStart - 1;
        Character localCharacter = StringUtil.charAtOrNull(sourceText, k);
        // Skip lines that start a paragraph themselves or whose start is not a line-break
        // opportunity.
        if (((localCharacter != null) && (localCharacter.charValue() == '\n')) || (!localBreakIterator.isBoundary(lineStart))) {
          continue;
        }
        // m is where the previous line's last word starts; if it lies before that line, there is
        // no break on it to move.
        int m = localBreakIterator.preceding(lineStart);
        if (m < localLayout.getLineStart(i - 1)) {
          continue;
        }
        // Find the last hyphen before the break within the previous line
        RangeIterator localIterator = (RangeIterator)RangeUtils.until(Math.max(localLayout.getLineStart(i - 1), m - 1), k).iterator();
        Object localObject1 = null;
        while (localIterator.hasNext)
        {
          Object localObject2 = localIterator.next();
          int i1 = ((Number)localObject2).intValue();
          if ((sourceText.charAt(i1) == '-') || (sourceText.charAt(i1) == '\u2010')) {
            localObject1 = localObject2;
          }
        }
        // If that hyphen is followed by a letter, only the tail after it moves, e.g. 'known' from
        // 'well-known'.
        Integer localInteger1 = (Integer)localObject1;
        Integer localInteger2 = null;
        if (localInteger1 != null)
        {
          int i2 = localInteger1.intValue() + 1;
          if ((i2 < k) && (Character.isLetter(sourceText.charAt(i2)))) {
            localInteger2 = Integer.valueOf(i2);
          }
        }
        int i3 = localInteger2 != null ? localInteger2.intValue() : m;
        // The orphan line qualifies only if it holds one word: no later break before its end, or
        // only blanks after it.
        int i4 = localBreakIterator.following(lineStart);
        if (i4 == -1) {
          i4 = lineEnd;
        }
        if ((i4 >= lineEnd) || (StringUtil.isBlank(sourceText.substring(i4, lineEnd))))
        {
          String localString = sourceText.substring(i3, lineEnd);
          // Drop trailing line breaks before measuring
          char[] arrayOfChar = { '\n', '\r' };
          CharSequence localCharSequence = "";
          int i5 = localString.length() - 1;
          while (i5 >= 0)
          {
            char c = localString.charAt(i5);
            int i6 = 0;
            while ((i6 < arrayOfChar.length) && (c != arrayOfChar[i6])) {
              i6++;
            }
            if (i6 >= arrayOfChar.length)
            {
              localCharSequence = localString.subSequence(0, i5 + 1);
              break;
            }
            i5--;
          }
          String localTrimmed = localCharSequence.toString();
          // Joins only when the moved word and the orphan, without trailing line breaks, fit the
          // layout width as one line.
          if (!(getPaint().measureText(localTrimmed) > localLayout.getWidth()))
          {
            Character localCharacter1 = StringUtil.charAtOrNull(sourceText, k);
            // A space before the orphan becomes a no-break space, otherwise a word joiner goes at
            // the line start; after a hyphen a zero-width space adds a break opportunity.
            if ((localCharacter1 == null) || (localCharacter1.charValue() != ' ')) {
              localStringBuilder.insert(lineStart, '\u2060');
            } else {
              localStringBuilder.setCharAt(k, '\u00a0');
            }
            if (localInteger2 != null) {
              localStringBuilder.insert(localInteger2.intValue(), '\u200b');
            }
          }
        }
      }
      // TextView measures again only if something was inserted.
      if (!localStringBuilder.toString().equals(sourceText))
      {
        setText(localStringBuilder.toString());
        super.onMeasure(paramInt1, paramInt2);
      }
    }
    // Stored after the pass, so the next measure with equal inputs keeps the joined text.
    lastLines = localList;
    // Contracted text not given an exact width (1073741824 is EXACTLY) shrinks to its widest line,
    // rounded up to whole logical units, and is re-measured at that exact width.
    if ((contractText) && (View.MeasureSpec.getMode(paramInt1) != 1073741824))
    {
      Layout localLayout = getLayout();
      float f3;
      if (localLayout != null)
      {
        RangeIterator localIterator = (RangeIterator)RangeUtils.until(0, localLayout.getLineCount()).iterator();
        if (!localIterator.hasNext)
        {
          f3 = 0.0F;
        }
        else
        {
          f3 = measureLine(localLayout, localIterator.nextInt(), false);
          while (localIterator.hasNext) {
            f3 = Math.max(f3, measureLine(localLayout, localIterator.nextInt(), false));
          }
        }
      }
      else
      {
        f3 = 0.0F;
      }
      int i = View.resolveSize((int)(float)Math.ceil((float)Math.ceil(f3 / logicalDensity - 1.0E-4F) * logicalDensity), paramInt1);
      if (i != getMeasuredWidth()) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(i, 1073741824), paramInt2);
      }
    }
    else if ((!contractText) && (View.MeasureSpec.getMode(paramInt1) == Integer.MIN_VALUE))
    {
      // Uncontracted text under an at-most width (Integer.MIN_VALUE) shrinks to its widest
      // getLineMax, rounded up to a whole pixel.
      Layout localLayout = getLayout();
      float f3;
      if (localLayout != null)
      {
        RangeIterator localIterator = (RangeIterator)RangeUtils.until(0, localLayout.getLineCount()).iterator();
        if (!localIterator.hasNext)
        {
          f3 = 0.0F;
        }
        else
        {
          f3 = measureLine(localLayout, localIterator.nextInt(), true);
          while (localIterator.hasNext) {
            f3 = Math.max(f3, measureLine(localLayout, localIterator.nextInt(), true));
          }
        }
      }
      else
      {
        f3 = 0.0F;
      }
      int i2 = View.resolveSize((int)(float)Math.ceil(f3), paramInt1);
      if (i2 != getMeasuredWidth()) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(i2, 1073741824), paramInt2);
      }
    }
    Layout localLayout = getLayout();
    // Height comes from the custom line pitch, not TextView's layout height. Contracted: 72.4px at
    // density 2 is 36.2, ceil 37, so 74px; otherwise the pixel height rounds up directly, 68.2 to
    // 69.
    float f4 = computeTotalHeight(Math.max(1, localLayout != null ? localLayout.getLineCount() : 1));
    float f5 = logicalDensity;
    float f6 = f4 / f5;
    int i2;
    if (contractText) {
      i2 = AppUiUtils.roundFloatToInt((float)Math.ceil(f6) * logicalDensity);
    } else {
      i2 = (int)(float)Math.ceil(f6 * f5);
    }
    setMeasuredDimension(getMeasuredWidth(), View.resolveSize(i2, paramInt2));
  }
  
  @Override
  public final void onPopulateAccessibilityEvent(AccessibilityEvent paramAccessibilityEvent)
  {
    super.onPopulateAccessibilityEvent(paramAccessibilityEvent);
    paramAccessibilityEvent.getText().clear();
    paramAccessibilityEvent.getText().add(sourceText);
  }
  
  /**
   * Layout-affecting setters request layout and redraw only on an actual change.
   */
  public final void setContractText(boolean paramBoolean)
  {
    if (contractText == paramBoolean) {
      return;
    }
    contractText = paramBoolean;
    requestLayout();
    invalidate();
  }
  
  public final void setInkReference(String paramString)
  {
    inkReference = paramString;
  }
  
  public final void setLogicalDensity(float paramFloat)
  {
    if (logicalDensity == paramFloat) {
      return;
    }
    logicalDensity = paramFloat;
    requestLayout();
    invalidate();
  }
  
  public final void setMinimumLineHeightLogical(float paramFloat)
  {
    if (minimumLineHeight == paramFloat) {
      return;
    }
    minimumLineHeight = paramFloat;
    requestLayout();
    invalidate();
  }
  
  public final void setMinimumTextScale(float paramFloat)
  {
    if (minimumTextScale == paramFloat) {
      return;
    }
    minimumTextScale = paramFloat;
    requestLayout();
    invalidate();
  }
  
  /**
   * Plain assignment with no layout request; read on the next measure.
   */
  public final void setOriginalMinimumLineHeight(float paramFloat)
  {
    originalMinimumLineHeight = paramFloat;
  }
  
  public final void setOriginalTextPixels(float paramFloat)
  {
    originalTextPixels = paramFloat;
  }
  
  /**
   * No layout is requested here; the text is applied when onMeasure next runs with a changed key.
   */
  public final void setSourceText(String paramString)
  {
    sourceText = paramString;
  }
}
