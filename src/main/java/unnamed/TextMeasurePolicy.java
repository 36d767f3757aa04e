/*
 * Lays out a vertical stack of children inside a padded box whose gaps come from JSON style
 * objects and measured text. Text heights are measured off-screen with a shared ScalingTextView:
 * title and email use their JSON font settings and minimum heights, while subtitle and optional
 * footer text use fixed sizes. measure stacks the children top to bottom from these heights and
 * density-scaled gaps, writes the total height into the SlotBounds at holderIndex in holders, and
 * returns a full-width layout whose placement step gets the measured children, the padding and
 * each child's top.
 */
package unnamed;

import kotlin.ranges.IntRange;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class TextMeasurePolicy implements MeasurePolicy {
    public final JSONObject boxJson;
    public final Density density;
    public final JSONObject contentJson;
    public final String subtitle;
    public final JSONObject emailJson;
    public final SlotBounds footer;
    public final String footerText;
    public final JSONObject headerJson;
    /**
     * Shared bounds list; measure overwrites the height of the entry at holderIndex as a side
     * effect.
     */
    public final List holders;
    public final int holderIndex;
    public final ScalingTextView view;
    public final NativeProductEnvironment textContext;

    public TextMeasurePolicy(JSONObject boxJson, Density density, JSONObject contentJson, String subtitle, JSONObject emailJson, SlotBounds footer, String footerText, JSONObject headerJson, List holders, int holderIndex, ScalingTextView view, NativeProductEnvironment textContext) {
        this.boxJson = boxJson;
        this.density = density;
        this.contentJson = contentJson;
        this.subtitle = subtitle;
        this.emailJson = emailJson;
        this.footer = footer;
        this.footerText = footerText;
        this.headerJson = headerJson;
        this.holders = holders;
        this.holderIndex = holderIndex;
        this.view = view;
        this.textContext = textContext;
    }

    /**
     * Binds the text and style into view, measures it, and returns the larger of the
     * density-scaled minimum height and either the content height or the view's measured height.
     * Example: density 2 and minHeight 20 give a floor of 40, so a measured height of 32 returns
     * 40.
     */
    public static final float measureTextHeight(ScalingTextView view, NativeProductEnvironment environment, Density density, int width, String text, float fontSize, int fontWeight, float lineHeight, boolean useContentHeight, float minHeight) {
        ComposeHelpersKt.bindTextStyle(view, environment, density, environment.textCache.lookup(text), fontSize, fontWeight, environment.getForeground(), lineHeight, 5, null, useContentHeight);
        // The width spec is exact and the height spec unspecified, so the text wraps at width and
        // grows as tall as it needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return Math.max(density.getDensity() * minHeight, useContentHeight ? ((Number) view.measureContent().height).floatValue() : view.getMeasuredHeight());
    }

    /**
     * Measures one block with weight 400, line height 1.2, the view's measured height and no
     * minimum.
     */
    public static float measureLineHeight(ScalingTextView view, NativeProductEnvironment environment, Density density, int width, String text, float fontSize) {
        return measureTextHeight(view, environment, density, width, text, fontSize, 400, 1.2f, false, 0.0f);
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        try {
            Float zero = Float.valueOf(0.0f);
            float boxX = JsonReader.getFloat(this.boxJson, "x");
            // Scaled by density, box x is the inset used on both sides and also as the top and
            // bottom margin.
            float padding = this.density.getDensity() * boxX;
            // Example: a max width of 360 with padding 16 leaves children 328.
            int maxWidth = AppUiUtils.roundFloatToInt(Constraints.maxWidth(constraints) - (2.0f * padding));
            ArrayList placeables = new ArrayList(ComposeHelpersKt.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                placeables.add(((Measurer) it.next()).measure(Constraints.copy(constraints, 0, maxWidth, 0, 0, 8)));
            }
            Float titleHeight = measureTextHeight(this.view, this.textContext, this.density, maxWidth, this.contentJson.getString("title"), JsonReader.getFloat(this.boxJson, "fontSize"), this.boxJson.getInt("fontWeight"), JsonReader.getFloat(this.boxJson, "lineHeight"), true, JsonReader.getFloat(this.boxJson, "height"));
            Float subtitleHeight = measureLineHeight(this.view, this.textContext, this.density, maxWidth, this.subtitle, 14.0f);
            Float emailHeight = measureTextHeight(this.view, this.textContext, this.density, maxWidth, this.contentJson.getString("email"), JsonReader.getFloat(this.emailJson, "fontSize"), this.emailJson.getInt("fontWeight"), JsonReader.getFloat(this.emailJson, "lineHeight"), true, JsonReader.getFloat(this.emailJson, "height"));
            // Heights in stack order: title, subtitle, email, then footer.height taken as stored,
            // without density scaling.
            List heights = ComposeHelpersKt.listOfVarargs(titleHeight, subtitleHeight, emailHeight, this.footer.height);
            String str = this.footerText;
            List footerHeights;
            if (str == null) {
                // Without footer text the stack has four heights, otherwise five.
                footerHeights = Empty.INSTANCE;
            } else {
                footerHeights = ComposeHelpersKt.listOf(Float.valueOf(measureLineHeight(this.view, this.textContext, this.density, maxWidth, str, 12.0f)));
            }
            ArrayList allHeights = CollectionStrings.plus(heights, footerHeights);
            // Gap before each child, scaled by density in the loop: none before the title, 8 and
            // 12 before subtitle and email, the JSON distance from the email's bottom to the
            // header's top before the footer slot, and none before the footer text.
            List spacings = ComposeHelpersKt.listOfVarargs(zero, Float.valueOf(8.0f), Float.valueOf(12.0f), Float.valueOf(JsonReader.getFloat(this.headerJson, "y") - JsonReader.getFloat(this.emailJson, "y") - JsonReader.getFloat(this.emailJson, "height")), zero);
            pn0 indices = ComposeHelpersKt.indices(placeables);
            ArrayList offsets = new ArrayList(ComposeHelpersKt.sizeOrDefault(indices));
            Iterator it2 = indices.iterator();
            float y = padding;
            // Stack each child below the previous one, separated by its scaled spacing.
            while (true) {
                IntRangeIterator rangeIterator = (IntRangeIterator) it2;
                if (!rangeIterator.hasNext) {
                    break;
                }
                int index = rangeIterator.nextInt();
                // Indices come from the children, so spacings and allHeights need at least as many
                // entries as there are children, or get throws.
                float spacing = ((Number) spacings.get(index)).floatValue();
                float top = this.density.getDensity() * spacing + y;
                // Example with density 2: y starts at 16; child 0 with gap 0 and height 50 sits at
                // 16 and ends at 66; child 1 with gap 8 sits at 82 and, at height 34, ends at 116.
                y = ((Number) allHeights.get(index)).floatValue() + top;
                offsets.add(Float.valueOf(top));
            }
            ((SlotBounds) this.holders.get(this.holderIndex)).height = y + padding;
            int width = Constraints.maxWidth(constraints);
            // Rounded, then clamped into the incoming height constraints.
            int height = Constraints.constrainHeight(AppUiUtils.roundFloatToInt(((SlotBounds) this.holders.get(this.holderIndex)).height), constraints);
            return scope.layout(width, height, EmptyMap.INSTANCE, new MultiCaseLambda(placeables, padding, offsets, 3));
        } catch (Throwable thrown) {
            // Any failure, such as a missing JSON key, propagates as its original exception rather
            // than a wrapped one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
