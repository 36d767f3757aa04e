/*
 * Composable body of a carousel placed in a BoxWithConstraints. It reads the available width,
 * picks a narrow or wide layout variant from the JSON config, and sizes every card to the tallest
 * item so all cards share one height. The item JSON for the chosen variant is collected on each
 * run, while the height is remembered across recompositions. A modifier chain then adds that
 * height, a tag, drag, pointer and click handling, and ParamsFactory.create receives the chain
 * together with an ItemLambda that renders the items. Each remembered value is rebuilt only when
 * the inputs it is keyed on change.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeCarouselComposable implements Function3 {
    public final JSONObject layoutConfig;
    public final JSONObject variantConfig;
    public final Density textScaler;
    public final int itemCount;
    public final NativeProductEnvironment environment;
    public final int selectedIndex;
    public final IndexHelper modifier;
    public final boolean highlighted;
    public final boolean animated;
    public final CoroutineScope actions;
    public final boolean enabled;
    public final double fadeStart;
    public final double fadeEnd;
    public final ScrollAnimator shape;
    public final JSONArray items;
    public final ActionBinding onItemClick;
    public final ActionBinding onPointerEvent;
    public final ActionBinding onLongPress;
    public final ActionBinding onDrag;
    public final List extraItems;
    public final JSONObject strings;
    public final int sessionId;

    public HomeCarouselComposable(JSONObject layoutConfig, JSONObject variantConfig, Density textScaler, int itemCount, NativeProductEnvironment environment, int selectedIndex, IndexHelper modifier, boolean highlighted, boolean animated, CoroutineScope actions, boolean enabled, double fadeStart, double fadeEnd, ScrollAnimator shape, JSONArray items, ActionBinding onItemClick, ActionBinding onPointerEvent, ActionBinding onLongPress, ActionBinding onDrag, List extraItems, JSONObject strings, int sessionId) {
        this.layoutConfig = layoutConfig;
        this.variantConfig = variantConfig;
        this.textScaler = textScaler;
        this.itemCount = itemCount;
        this.environment = environment;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.animated = animated;
        this.actions = actions;
        this.enabled = enabled;
        this.fadeStart = fadeStart;
        this.fadeEnd = fadeEnd;
        this.shape = shape;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onPointerEvent = onPointerEvent;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.extraItems = extraItems;
        this.strings = strings;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
            Composer comp = (Composer) obj2;
            int mask = ((Integer) obj3).intValue();
            scope.getClass();
            // When bits 1 and 2 of the mask say nothing about the scope, the composer is asked,
            // and the answer is recorded as 4 for changed or 2 for same.
            if ((mask & 6) == 0) {
                mask |= comp.changed(scope) ? 4 : 2;
            }
            // (mask & 19) != 18 is false only when the scope is marked same and bits 0 and 4 are
            // clear. A mask of 18 lets the composer skip the whole body, while a mask of 20 gives
            // 16 and the body must run.
            if (!comp.shouldExecute(mask & 1, (mask & 19) != 18)) {
                comp.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Available width minus the inset at left and right. For example, a maxWidth of 600
            // with a pageInset of 16 gives 568.
            float drawLimit = (scope.getMaxWidth()) - (JsonReader.readFloat(this.layoutConfig, "pageInset") * 2.0f);
            JSONObject variantJson = this.variantConfig;
            // Widths below variantThreshold use the narrow item JSON and all others the wide one;
            // a threshold of 600 with a drawLimit of 568 picks narrow.
            String variant = drawLimit < JsonReader.readFloat(variantJson, "variantThreshold") ? "narrow" : "wide";
            float fontScale = this.textScaler.getFontScale();
            // Past maximumPhotoTextScale the photo height drops to zero, and text measurement is
            // told the text is too large.
            boolean textTooLarge = fontScale > JsonReader.readFloat(variantJson, "maximumPhotoTextScale");
            // The view used to measure text is remembered per Context and recreated only when the
            // Context changes.
            Context context = (Context) comp.consume(ContextKey.b);
            boolean changed = comp.changed(context);
            Object rememberedValue = comp.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = ComposeHelpersKt.createPlaceholderView(context);
                comp.updateRememberedValue(rememberedValue);
            }
            ScalingTextView view = (ScalingTextView) rememberedValue;
            int count = this.itemCount;
            // Indices 0 to itemCount - 1. getJSONObject throws JSONException if items has fewer
            // entries or an entry lacks the variant key, and the catch at the end passes that on
            // unchanged.
            IntRange intRange = LongArrays.until(0, count);
            ArrayList array = new ArrayList(ComposeHelpersKt.sizeOrDefault(intRange));
            Iterator iterator = intRange.iterator();
            while (true) {
                IntIterator intIter = (IntIterator) iterator;
                if (!intIter.hasNext()) {
                    break;
                }
                int nextInt = intIter.nextInt();
                array.add(this.items.getJSONObject(nextInt).getJSONObject(variant));
            }
            NativeProductEnvironment env = this.environment;
            // The height cache is keyed on drawLimit, fontScale, the language ordinal and the
            // variant. Using | rather than || makes every changed call run, so the composer
            // records all four each time.
            boolean changed2 = comp.changed(drawLimit) | comp.changed(fontScale) | comp.changed((env.language).ordinal()) | comp.changed(variant);
            Object rememberedValue2 = comp.rememberedValue();
            // Tallest card over all items, kept until width, font scale, language or variant change.
            if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                Iterator iterator2 = array.iterator();
                // An empty item list has no tallest card: throwNoSuchElement is called and null
                // returned, so itemCount has to be at least one.
                if (!iterator2.hasNext()) {
                    ThrowingAdapter.throwNoSuchElement();
                    return null;
                }
                JSONObject aspectJson = (JSONObject) iterator2.next();
                JSONObject topicJson = aspectJson.getJSONObject("topic");
                JSONObject titleJson = aspectJson.getJSONObject("title");
                float photoHeight;
                if (textTooLarge) {
                    photoHeight = 0.0f;
                } else {
                    // Photo height is the width divided by maximumPhotoAspectRatio, rounded up;
                    // 568 / 1.5 = 378.67 gives 379.
                    photoHeight = (float) Math.ceil((double) (drawLimit / JsonReader.readFloat(variantJson, "maximumPhotoAspectRatio")));
                }
                float itemHeight = JsonReader.readFloat(aspectJson, "height");
                topicJson.getClass();
                float topicPadding = JsonReader.readFloat(topicJson, "y") * 2.0f;
                // Topic block: the larger of the scaled declared height and the measured text
                // height, plus twice y. A height of 20 at scale 1.5 gives 30; with 28 measured and
                // y = 8 the block is 30 + 16 = 46.
                float topicBlock = Math.max(JsonReader.readFloat(topicJson, "height") * fontScale,
                        AppUiUtils.measureTextHeight(textTooLarge, drawLimit, topicJson, view, env, this.textScaler, topicJson)) + topicPadding;
                titleJson.getClass();
                // Card height is the largest of the photo height, the item's declared height and
                // the rounded-up text stack (the scaled gap from topic bottom to title top, plus
                // the topic block, plus the measured title). With title y 40 and topic y 8 and
                // height 20, the gap is 12, which is 18 at scale 1.5, and 18 + 46 + a 60 title
                // gives 124.
                float resultSizing = Math.max(photoHeight,
                        Math.max(itemHeight,
                                (float) Math.ceil((double) ((JsonReader.readFloat(titleJson, "y") - JsonReader.readFloat(topicJson, "y")
                                        - JsonReader.readFloat(topicJson, "height")) * fontScale + topicBlock
                                        + AppUiUtils.measureTextHeight(textTooLarge, drawLimit, topicJson, view, env, this.textScaler, titleJson)))));

                // The remaining items repeat the same sum and keep the running maximum; the photo
                // term does not depend on the item but is worked out again for each one.
                while (iterator2.hasNext()) {
                    JSONObject nextAspectJson = (JSONObject) iterator2.next();
                    JSONObject nextTopicJson = nextAspectJson.getJSONObject("topic");
                    JSONObject nextTitleJson = nextAspectJson.getJSONObject("title");
                    float ceilResult = textTooLarge ? 0.0f : (float) Math.ceil((double) (drawLimit / JsonReader.readFloat(variantJson, "maximumPhotoAspectRatio")));
                    float nextItemHeight = JsonReader.readFloat(nextAspectJson, "height");
                    nextTopicJson.getClass();
                    float nextTopicPadding = JsonReader.readFloat(nextTopicJson, "y") * 2.0f;
                    float nextTopicBlock = Math.max(JsonReader.readFloat(nextTopicJson, "height") * fontScale,
                            AppUiUtils.measureTextHeight(textTooLarge, drawLimit, nextTopicJson, view, env, this.textScaler, nextTopicJson)) + nextTopicPadding;
                    nextTitleJson.getClass();
                    resultSizing = Math.max(resultSizing,
                            Math.max(ceilResult,
                                    Math.max(nextItemHeight,
                                            (float) Math.ceil((double) ((JsonReader.readFloat(nextTitleJson, "y") - JsonReader.readFloat(nextTopicJson, "y")
                                                    - JsonReader.readFloat(nextTopicJson, "height")) * fontScale + nextTopicBlock
                                                    + AppUiUtils.measureTextHeight(textTooLarge, drawLimit, nextTopicJson, view, env, this.textScaler, nextTitleJson))))));
                }
                // Stored boxed as a Float and read back through Number below.
                rememberedValue2 = resultSizing;
                comp.updateRememberedValue(rememberedValue2);
            }
            float newHeight = ((Number) rememberedValue2).floatValue();
            int selIndex = this.selectedIndex;
            // selectedIndex indexes the collected list, so it must lie in 0 to itemCount - 1, or
            // get throws.
            JSONObject selectedAspect = (JSONObject) array.get(selIndex);
            String topicTxt = selectedAspect.getJSONObject("topic").getString("text");
            topicTxt.getClass();
            String topicTranslated = env.textCache.lookupSimplified(topicTxt);
            String titleTxt = selectedAspect.getJSONObject("title").getString("text");
            titleTxt.getClass();
            // The accessibility label is the looked-up topic, a comma, and the looked-up title
            // with line breaks turned into spaces, giving text such as "Tips, Save battery".
            String a11yLabel = topicTranslated + ", " + env.textCache.lookupSimplified(titleTxt).replace("\n", " ");
            // Every card gets the remembered tallest height, so moving between items does not
            // change the layout height.
            ModifierChain heightSpec = SizeModifiers.height(SizeModifiers.DEFAULT, newHeight);
            Object heightChainRef = comp.rememberedValue();
            // Built on the first composition only, since this check has no keys; it wraps
            // onItemClick in a StateSetter that runs on global positioning.
            if (heightChainRef == ComposerConstants.EMPTY) {
                heightChainRef = new StateSetter(9, this.onItemClick);
                comp.updateRememberedValue(heightChainRef);
            }
            ModifierChain clickable = BoxLayout.withTag(Modifiers.onGloballyPositioned(heightSpec, (Function1) heightChainRef), "help-carousel");
            IndexHelper mod = this.modifier;
            boolean modChanged = comp.changed(mod);
            Object lerpRef = comp.rememberedValue();
            // Rebuilt when the IndexHelper changes; the supplier is passed into the drag handler's
            // function built below.
            if (modChanged || lerpRef == ComposerConstants.EMPTY) {
                lerpRef = new ListStateSupplier(mod, 2);
                comp.updateRememberedValue(lerpRef);
            }
            Function0 mixed = (Function0) lerpRef;
            // The fade length comes from the theme's resources under surface-continuity; a new
            // value, or a new supplier, rebuilds the drag function.
            float fadeLength = ((NativeProductEnvironment) (comp.consume(TextStyles.ThemeLocal))).resources.getFloatValue("surface-continuity", "homeListFadeLength");
            boolean fadeChanged = comp.changed(mixed) | comp.changed(fadeLength);
            Object fadeRef = comp.rememberedValue();
            if (fadeChanged || fadeRef == ComposerConstants.EMPTY) {
                fadeRef = new ScopedActionFunction(mixed, fadeLength, 2);
                comp.updateRememberedValue(fadeRef);
            }
            ModifierChain gestureWrapper = AppUiUtils.withDragHandler(clickable, (Function1) fadeRef);
            Boolean highlighted = this.highlighted;
            // The pointer handler is rebuilt when highlighted or the IndexHelper changes;
            // highlighted is also passed as the first argument to pointerInput.
            boolean hlChanged = comp.changed(this.highlighted) | comp.changed(mod);
            Object pointerRef = comp.rememberedValue();
            if (hlChanged || pointerRef == ComposerConstants.EMPTY) {
                pointerRef = new PointerHandlerFactory(this.highlighted, mod, this.onPointerEvent, this.onLongPress, this.onDrag, 0);
                comp.updateRememberedValue(pointerRef);
            }
            ModifierChain pointerFilter = PointerModifiers.pointerInput(gestureWrapper, highlighted, null, (PointerInputEventHandler) pointerRef);

            boolean a11yChanged = comp.changed(a11yLabel);
            boolean envChanged = comp.changedInstance(env);
            boolean selChanged = comp.changed(selIndex);
            // The function handed to ClickableModifier.create is recreated when any of these
            // inputs changes.
            boolean cardChanged = a11yChanged | envChanged | selChanged | comp.changed(count) | comp.changed(this.animated) | comp.changed(mod) | comp.changedInstance(this.actions) | comp.changed(this.enabled) | comp.changed(this.fadeStart) | comp.changed(this.fadeEnd) | comp.changed(this.textScaler);
            Object cardRef = comp.rememberedValue();
            if (cardChanged || cardRef == ComposerConstants.EMPTY) {
                cardRef = new ItemContentFactory(a11yLabel, env, selIndex, count, this.animated, mod, this.actions, this.onPointerEvent, this.enabled, this.fadeStart, this.fadeEnd, this.textScaler);
                comp.updateRememberedValue(cardRef);
            }
            ModifierChain bounded = ClickableModifier.create(pointerFilter, (Function1) cardRef);

            // ItemLambda gets the same width, shared height, text-size flag and font scale used
            // for sizing, so the items lay out with those numbers.
            ComposableLambda2 lambda = ComposeHelpersKt.composableLambda(248366678, new ItemLambda(count, array, this.extraItems, this.strings, this.sessionId, drawLimit, newHeight, textTooLarge, fontScale, this.layoutConfig), comp);
            ParamsFactory.create(mod, bounded, null, null, 1, null, this.shape, this.animated, null, null, null, lambda, comp, 24576);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException from the JSON reads, leaves
            // unchanged through the generic rethrow.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as JSONException through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
