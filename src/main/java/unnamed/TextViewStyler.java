/*
 * Callback run with a ScalingTextView. It stores the view in slot 0 of the array given at
 * construction and applies the shared text style. It then sets the line limit, ellipsis, minimum
 * text scale and ink reference, and records the styled text size and minimum line height as the
 * view's originals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.text.TextUtils;

public final class TextViewStyler implements Function1 {
    public final ScalingTextView[] textViews;
    public final NativeProductEnvironment theme;
    public final Density fontResolver;
    public final String fontFamily;
    public final float lineSpacing;
    public final int maxLines;
    public final long duration;
    public final float letterSpacing;
    public final int alignment;
    public final LanguageTag truncation;
    public final boolean autoSize;
    public final int ellipsisLines;
    public final float minTextScale;
    public final String inkReference;

    public TextViewStyler(ScalingTextView[] scalingTextViews, NativeProductEnvironment nativeProductEnvironment, Density density, String str, float f, int i, long j, float f2, int i2, LanguageTag languageTag, boolean z, int i3, float f3, String str2) {
        this.textViews = scalingTextViews;
        this.theme = nativeProductEnvironment;
        this.fontResolver = density;
        this.fontFamily = str;
        this.lineSpacing = f;
        this.maxLines = i;
        this.duration = j;
        this.letterSpacing = f2;
        this.alignment = i2;
        this.truncation = languageTag;
        this.autoSize = z;
        this.ellipsisLines = i3;
        this.minTextScale = f3;
        this.inkReference = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        ScalingTextView textView = (ScalingTextView) obj;
        // Throws NullPointerException on a null view before anything is stored.
        textView.getClass();
        this.textViews[0] = textView;
        ComposeHelpersKt.bindTextStyle(textView, this.theme, this.fontResolver, this.fontFamily, this.lineSpacing, this.maxLines, this.duration, this.letterSpacing, this.alignment, this.truncation, this.autoSize);
        if (textView.getMaxLines() != this.ellipsisLines) {
            textView.setMaxLines(this.ellipsisLines);
        }
        // Integer.MAX_VALUE means no line limit and no ellipsis; any other count, such as 2,
        // truncates with an ellipsis at the end.
        textView.setEllipsize(this.ellipsisLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END);
        textView.setMinimumTextScale(this.minTextScale);
        // These are recorded after bindTextStyle so the originals are the styled values; moving
        // them above it would capture the previous size.
        textView.setOriginalTextPixels(textView.getTextSize());
        textView.setOriginalMinimumLineHeight(textView.getMinimumLineHeightLogical());
        textView.setInkReference(this.inkReference);
        return Unit.INSTANCE;
    }
}
