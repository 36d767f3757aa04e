/*
 * Builds Compose screens from JSON design specs: help pages, an app update dialog and version
 * column, and a media upload flow. The same class also holds focus-search geometry on rectangles,
 * list and slot-table helpers, and coroutine exception dispatch. The screen composables read specs
 * from the environment local, find children with getChildObjects, findChildByName and
 * textChildren, and wrap their content in SettingsCard. Each composable opens a restart group,
 * folds its arguments into dirty bits, runs or skips its body, then closes the group and registers
 * a block that recomposes it with the same arguments. Remembered values are read in a fixed call
 * order, so the blocks that remember them must run on every composition. Checked exceptions from
 * JSON and asset reading are rethrown through sneakyThrow without being declared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members: shared constant tables, free helper functions and composable
 * functions. Being abstract, it is not instantiated directly.
 */
public abstract class ComposeHelpersKt2 {
    /**
     * Framework attribute ids for a vector root element. A styled-attribute lookup built from an
     * id array returns each value at the same index as its id, so any reader must index by the
     * position each id has here.
     */
    public static final int[] vectorDrawableAttrs = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Follows the same positional rule as vectorDrawableAttrs. These are the eight ids read for a
     * group element, with name first.
     */
    public static final int[] vectorGroupAttrs = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    /**
     * Follows the same positional rule. These are the fourteen ids of a path element, from name
     * through fillType, with the stroke values before the two alpha values.
     */
    public static final int[] vectorPathAttrs = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * Holds the two ids of a clip path, name and pathData, using the same positional rule.
     */
    public static final int[] clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData};
    /**
     * HelpScreen casts this to Function2 and uses it as onEvent when defaults bit 0x80 is set.
     * Every caller that omits the event callback therefore shares this one instance.
     */
    public static final ComposableLambda2 lambdaCache = new ComposableLambda2(-368907237, false, new ValueKey(13));
    public static final DensityValue unitScale = new DensityValue(1.0f, 1.0f);
    public static final ComparatorSwitch defaultSpacer = new ComparatorSwitch(12);
    public static final DefaultValueProvider defaultModifier = new DefaultValueProvider(19);
    /**
     * A zero-length array has no elements that could be changed, so one instance can be shared
     * wherever an empty stack trace is needed.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    /**
     * Each pair takes a forward converter and a reverse converter. The integer passed to each
     * constructor selects which variant of that class is built, so the five pairs below differ
     * only in those numbers and in the reverse class used for the last two.
     */
    public static final TwoWayConverter pointPairConverter = new TwoWayConverter(new Converter(9), new Converter2(27));
    public static final TwoWayConverter sizePairConverter = new TwoWayConverter(new Converter(10), new Converter2(28));
    public static final TwoWayConverter rectPairConverter = new TwoWayConverter(new Converter(11), new Converter2(29));
    public static final TwoWayConverter offsetPairConverter = new TwoWayConverter(new Converter(12), new OffsetConverter(0));
    public static final TwoWayConverter dpPairConverter = new TwoWayConverter(new Converter(13), new OffsetConverter(1));
    /**
     * An empty table shared as a constant, with size 0 and zero-length key and value arrays.
     */
    public static final LongObjectTable emptyMap = new LongObjectTable(0, new long[0], new Object[0]);
    public static final ObjectPool emptyArrayPool = new ObjectPool(3);

    /**
     * Starts the view intent built for the environment's language. On success the download status
     * is cleared. If no activity can handle the intent, or the launch throws SecurityException,
     * the status becomes "openFailed"; only when an update is being shown is the download status
     * then cleared and onDismiss called. Any other exception propagates to the caller.
     */
    public static final void openLink(Context context, UpdateChecker linkOpener, NativeProductEnvironment environment, AppUpdateViewModel viewModel, AvailableAppUpdate update, Function0 onDismiss) {
        try {
            LanguageTag language = environment.language;
            // This call is only a null check. createViewIntent is static, so without it a null
            // linkOpener would not fail here.
            linkOpener.getClass();
            context.startActivity(UpdateChecker.createViewIntent(language));
            // Runs only after startActivity returns normally. A launch that throws skips this line
            // and leaves the outcome to the catch blocks.
            viewModel.setDownloadStatus(null);
        }
        catch(ActivityNotFoundException ignored) {
            // Both catch blocks handle the failure the same way. When update is null the status is
            // still set, but the download status is left as is and onDismiss is not called.
            viewModel.setStatus("openFailed");
            if(update != null) {
                viewModel.setDownloadStatus(null);
                onDismiss.invoke();
            }
        }
        catch(SecurityException ignored) {
            viewModel.setStatus("openFailed");
            if(update != null) {
                viewModel.setDownloadStatus(null);
                onDismiss.invoke();
            }
        }
    }

    /**
     * Removes every entry whose position lies in [start, end) from a list sorted ascending by
     * position. A binary search finds the first index to examine, then entries are removed in
     * place while their position is below end. Example: positions [2, 5, 7, 9] with start 5 and
     * end 9: the search finds index 1, removes 5 and 7, and stops at 9, leaving [2, 9].
     */
    public static final void removeEntriesBefore(int start, int end, List list) {
        int index = ComposeHelpersKt2.binarySearchEntries(start, list);
        if(index < 0) {
            // A negative result encodes the insertion point as -(point + 1). Example: searching
            // for start 4 in [2, 5, 7, 9] returns -2, which becomes index 1, the first entry at or
            // after start.
            index = -(index + 1);
        }
        // Removing an entry shifts later entries down to index, so index never advances. The size
        // check ends the loop once the tail is used up.
        while(index < list.size() && ((Invalidation)list.get(index)).position < end) {
            list.remove(index);
        }
    }

    /**
     * Null-safe equality. Two nulls are equal, a null and a non-null are never equal, and
     * otherwise the first object's equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Decides whether first should be preferred over second when focus moves from source in
     * direction. The directions are 17 left, 33 up, 66 right and 130 down, the FOCUS_* values
     * named in the error message. first must lie in source's beam and second must not. second then
     * loses outright if it is not wholly past source's edge; for up and down, first must also be
     * nearer than second's far edge.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect first, Rect second) {
        boolean firstOverlaps = ComposeHelpersKt2.overlapsInDirection(direction, source, first);
        // Returns false unless first overlaps source's beam and second does not. Two beam
        // candidates, or two off-beam candidates, give false.
        if(ComposeHelpersKt2.overlapsInDirection(direction, source, second) || !firstOverlaps) {
            return false;
        }
        // Returns true as soon as second is not entirely beyond source in the direction. Example
        // for 66 (right): source.right 100 and second.left 80 mean second starts before source's
        // right edge, so first wins.
        switch(direction) {
            case 17: {
                if(source.left < second.right) {
                    return true;
                }
                break;
            }
            case 33: {
                if(source.top < second.bottom) {
                    return true;
                }
                break;
            }
            case 66: {
                if(source.right > second.left) {
                    return true;
                }
                break;
            }
            case 130: {
                if(source.bottom > second.top) {
                    return true;
                }
                break;
            }
            default: {
                // Any other direction is rejected. false is returned only if fail returns
                // normally.
                IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
        // For 17 and 66 the method returns true here without comparing distances. For 33 and 130
        // it goes on to the distance check.
        if(direction != 17 && direction != 66) {
            // The distance along the movement axis from source's leading edge to first's near
            // edge, or 0 if they overlap.
            int distance = ComposeHelpersKt2.distanceInDirection(direction, source, first);
            int far;
            int near;
            switch(direction) {
                case 17: {
                    far = source.left;
                    near = second.left;
                    break;
                }
                case 33: {
                    far = source.top;
                    near = second.top;
                    break;
                }
                case 66: {
                    far = second.right;
                    near = source.right;
                    break;
                }
                case 130: {
                    far = second.bottom;
                    near = source.bottom;
                    break;
                }
                default: {
                    IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
                }
            }
            // first wins only if it is nearer than second's far edge, with that far distance
            // floored at 1. Example for 33 (up): source.top 100 and first.bottom 90 give distance
            // 10; second.top 50 gives 100 - 50 = 50, and 10 < 50 returns true.
            if(distance >= Math.max(1, far - near)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Beam test. For left and right the vertical extents must overlap; for up and down the
     * horizontal ones must. The comparisons are inclusive, so touching edges count: source top 0,
     * bottom 10 and candidate top 10, bottom 20 overlap because 10 >= 0 and 10 <= 10.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect candidate) {
        switch(direction) {
            case 17:
            case 66: {
                return candidate.bottom >= source.top && candidate.top <= source.bottom;
            }
            case 33:
            case 130: {
                return candidate.right >= source.left && candidate.left <= source.right;
            }
            default: {
                IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
    }

    /**
     * Appends a clickable element carrying action after every element already in modifier. The
     * original chain is left unchanged.
     */
    public static final ModifierChain withClickable(ModifierChain modifier, Function1 action) {
        return modifier.then(new ClickableModifier(action));
    }

    /**
     * Rejects a null key or a null value, naming the other half of the entry in the message. The
     * key is checked first, so a pair with both null reports the null key.
     */
    public static void requireNonNullEntry(Object k, Object v) {
        if(k == null) {
            throw new NullPointerException("null key in entry: null=" + v);
        }
        if(v == null) {
            throw new NullPointerException("null value in entry: " + k + "=null");
        }
    }

    /**
     * Throws, using s as the subject of the message, when v is negative. Zero is accepted.
     */
    public static void requireNonNegative(String s, int v) {
        if(v < 0) {
            throw new IllegalArgumentException(s + " cannot be negative but was: " + v);
        }
    }

    /**
     * Copies the "children" array of node into a new list of JSON objects, in array order. A
     * missing array, or an element that is not an object, throws JSONException; the catch rethrows
     * it unchecked, so callers need not declare it. Each call builds a fresh list, so a caller may
     * change it freely.
     */
    public static final ArrayList getChildObjects(JSONObject node) {
        try {
            // Makes a null node fail with NullPointerException before any JSON access.
            node.getClass();
            JSONArray children = node.getJSONArray("children");
            // Iterates the indices from 0 up to, but not including, the length. An empty array
            // gives an empty range and so an empty list.
            IndexSpan range = RangeFactory.until(0, children.length());
            ArrayList result = new ArrayList(SharedHelpers.sizeOrDefault(range));
            Iterator iterator = range.iterator();
            while(((IndexRangeIterator)iterator).hasMore) {
                result.add(children.getJSONObject(((IndexRangeIterator)iterator).nextInt()));
            }
            return result;
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Walks the group tree from group and appends, in order, the node of every group that is a
     * node. It does not descend into a node's own children. Each group takes five ints in groups;
     * the int at offset 3 is its size counted in groups, itself included. A group's children start
     * right after it, and each child is skipped over by its own size.
     */
    public static final void collectLeafNodes(GroupReader reader, ArrayList nodes, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if(isNode) {
            nodes.add(reader.nodeAt(group));
            return;
        }
        // One past the last group inside this one. Example: group 0 with size 4 holds groups 1 to
        // 3. If group 1 has size 2 (covering group 2), the loop visits 1 and then 3.
        int end = groups[group * 5 + 3] + group;
        for(int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            ComposeHelpersKt2.collectLeafNodes(reader, nodes, child);
        }
    }

    /**
     * Three-way comparison returning only -1, 0 or 1. It uses no subtraction, so extreme values
     * cannot overflow.
     */
    public static int compareInt(int v, int v1) {
        if(v < v1) {
            return -1;
        }
        return v == v1 ? 0 : 1;
    }

    /**
     * The same contract as compareInt, for longs.
     */
    public static int compareLong(long v, long v1) {
        if(v < v1) {
            return -1;
        }
        return v == v1 ? 0 : 1;
    }

    /**
     * Sets the wrapper's color to the default color, its style code to 3 and its flag from bit
     * value 8 of flags. It then installs blurMaskFilter directly on the underlying Paint rather
     * than through the wrapper.
     */
    public static void applyBlurMask(PaintHolder wrapper, BlurMaskFilter blurMaskFilter, int flags) {
        long color = ColorValue.defaultColor;
        // Bit value 8 set in flags gives 0; clear gives 1. All other bits of flags are ignored.
        int flag = (flags & 8) != 0 ? 0 : 1;
        wrapper.setColor(color);
        wrapper.setStyleCode(3);
        wrapper.setFlag(flag);
        ((Paint)wrapper.paint).setMaskFilter(blurMaskFilter);
    }

    /**
     * Widens an int[] element by element into a new long[]. A long[] is returned as the same array
     * without copying. Any other value, including null, yields null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if(serializable instanceof int[]) {
            int[] ints = (int[])serializable;
            long[] longs = new long[ints.length];
            for(int index = 0; index < ints.length; ++index) {
                longs[index] = ints[index];
            }
            return longs;
        }
        return serializable instanceof long[] ? ((long[])serializable) : null;
    }

    /**
     * For each translated view response, looks up the semantics entry whose id is the response key
     * and passes the translated text to that node's text substitution action. A missing link at
     * any step skips that key without error: no response, no text value, no text, no entry, no
     * node, no action or no callback. The other keys are still applied.
     */
    public static void applyTranslationResults(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        for(int index = 0; index < size; ++index) {
            long key = responses.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse)responses.get(key);
            if(response != null) {
                TranslationResponseValue value = TranslationCompat.textValue(response);
                if(value != null) {
                    CharSequence text = value.getText();
                    if(text != null) {
                        // Keys are longs but semantics ids are ints, so the cast keeps only the
                        // low 32 bits of the key.
                        SemanticsEntry entry = (SemanticsEntry)host.semanticsNodes().get(((int)key));
                        if(entry != null) {
                            SemanticsNodeData node = entry.node;
                            if(node != null) {
                                SemanticsConfig config = node.config;
                                AccessibilityAction action = (AccessibilityAction)config.values.get(SemanticsActions.textSubstitution);
                                if(action != null) {
                                    Function1 callback = (Function1)action.action;
                                    if(callback != null) {
                                        // The CharSequence is flattened with toString before it is
                                        // wrapped, so any spans in the translated text are not
                                        // passed on.
                                        callback.invoke(new TextSource(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binary search over a list sorted ascending by Invalidation.position. Returns the index of a
     * matching entry, or -(insertion point + 1) when none matches. Example: searching for 6 in
     * positions [2, 5, 7]: mid 1 holds 5, so low = 2; mid 2 holds 7, so high = 1; the loop ends
     * and -(2 + 1) = -3 is returned.
     */
    public static final int binarySearchEntries(int position, List list) {
        // An empty list gives high -1. The loop is skipped and -1 is returned, meaning insertion
        // point 0.
        int high = list.size() - 1;
        int low = 0;
        while(low <= high) {
            // Addition binds tighter than >>>, so this is (high + low) >>> 1. The unsigned shift
            // keeps the midpoint correct even if the sum overflows int.
            int mid = high + low >>> 1;
            int comparison = ComposeHelpersKt2.compareInt(((Invalidation)list.get(mid)).position, position);
            if(comparison < 0) {
                low = mid + 1;
            }
            else {
                if(comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static String getMediaMimeType(VisualMediaType kind) {
        if(kind instanceof ImageMedia) {
            return "image/*";
        }
        if(kind instanceof VideoMedia) {
            return "video/*";
        }
        if(kind instanceof OtherMedia) {
            return null;
        }
        WhenGuards.noBranch();
        return null;
    }

    /**
     * Offers an uncaught coroutine exception to every handler in Handlers.all, then to the current
     * thread's uncaught exception handler. A handler that throws does not stop the others: its
     * error is reported to the thread's handler at once and the loop continues. After the loop,
     * the context is attached to the original exception as a suppressed note and the exception is
     * delivered to the thread's handler.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for(ThrowingConsumer handler: (List<ThrowingConsumer>)Handlers.all) {
            try {
                handler.handle(context, exception);
            }
            catch(Throwable handlerError) {
                Throwable reported;
                // If the handler rethrew the same exception, it is reported unwrapped. Otherwise a
                // wrapper is made with the handler's error as its cause and the original added as
                // suppressed, so both appear in one report.
                if(exception == handlerError) {
                    reported = exception;
                }
                else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    CommonOps.addSuppressedTo(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        // Attaching the context note is best effort. Any failure while adding it is ignored, so
        // the original exception still reaches the thread's handler below.
        try {
            CommonOps.addSuppressedTo(exception, new ExceptionFallback(context));
        }
        catch(Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Invalidates the layer of the modifier's coordinator, but only while its node is attached.
     * For a detached node the call does nothing.
     */
    public static final void scheduleRemeasure(DrawModifier modifier) {
        if(((BaseModifierNode)modifier).node.attached) {
            UiOps.requireCoordinator(modifier, 1).invalidateLayer();
        }
    }

    /**
     * Returns true for codes 7 and 8 on every API level, for 26 and 27 from API 31, and for 30
     * from API 33. Every other code gives false.
     */
    public static boolean isKeyCodeSupported(int code) {
        if(code != 8 && code != 7) {
            if(Build.VERSION.SDK_INT >= 31 && (code == 26 || code == 27)) {
                return true;
            }
            return Build.VERSION.SDK_INT >= 33 && code == 30;
        }
        return true;
    }

    /**
     * Tells whether target lies in direction from source. Target's edge on the far side must be
     * strictly past source's (source.left > target.left for 17). Source's opposite edge must also
     * be past target's, or the two must not overlap on that axis. Example for 17: source left 100,
     * right 200 and target left 20, right 150 pass, since 200 > 150 and 100 > 20; a target with
     * left 120 fails because 100 > 120 is false.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect target) {
        switch(direction) {
            case 17: {
                return (source.right > target.right || source.left >= target.right) && source.left > target.left;
            }
            case 33: {
                return (source.bottom > target.bottom || source.top >= target.bottom) && source.top > target.top;
            }
            case 66: {
                return (source.left < target.left || source.right <= target.left) && source.right < target.right;
            }
            case 130: {
                return (source.top < target.top || source.bottom <= target.top) && source.bottom < target.bottom;
            }
            default: {
                IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
            }
        }
    }

    /**
     * Wraps the gesture source and the handler in a new swipe element, ready to be joined to a
     * chain.
     */
    public static final ModifierChain toSwipeModifier(GestureSource gestureSource, SwipeHandler handler) {
        return new SwipeModifier(gestureSource, handler);
    }

    /**
     * The gap along the movement axis from source's leading edge to target's near edge, clamped at
     * 0 so overlapping rectangles give 0. Example for 130 (down): source.bottom 100 and target.top
     * 130 give 30; target.top 90 gives 0.
     */
    public static int distanceInDirection(int direction, Rect source, Rect target) {
        switch(direction) {
            case 17: {
                return Math.max(0, source.left - target.right);
            }
            case 33: {
                return Math.max(0, source.top - target.bottom);
            }
            case 66: {
                return Math.max(0, target.left - source.right);
            }
            case 130: {
                return Math.max(0, target.top - source.bottom);
            }
            default: {
                IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
        }
    }

    /**
     * The distance between the centers of source and target on the axis across the movement:
     * vertical centers for 17 and 66, horizontal centers for 33 and 130. Halves use integer
     * division, so odd sizes round toward zero: top 0 with height 11 has center 5.
     */
    public static int centerDistanceInDirection(int direction, Rect source, Rect target) {
        switch(direction) {
            case 17: 
            case 66: {
                return Math.abs(source.top + source.height() / 2 - (target.top + target.height() / 2));
            }
            case 33: 
            case 130: {
                return Math.abs(source.left + source.width() / 2 - (target.left + target.width() / 2));
            }
            default: {
                IllegalEnumGuard.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
        }
    }

    /**
     * Returns the first child of node whose "name" equals name, scanning the list that
     * getChildObjects builds. If no child matches, noSuchElement reports it; null is returned only
     * if that call returns. A child without a "name" key makes getString throw JSONException,
     * which is rethrown unchecked.
     */
    public static final JSONObject findChildByName(JSONObject node, String name) {
        try {
            node.getClass();
            Iterable children = ComposeHelpersKt2.getChildObjects(node);
            for(Object child: children) {
                if(ComposeHelpersKt2.objectsEqual(((JSONObject)child).getString("name"), name)) {
                    return (JSONObject)child;
                }
            }
            SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
            return null;
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Reads a composition local. It takes the value provided in locals if there is one, otherwise
     * the key's default, and then calls read with locals on whichever was chosen. A null key fails
     * first.
     */
    public static final Object getCompositionLocal(LocalMap locals, LocalKey key) {
        key.getClass();
        Object value = locals.get(key);
        return ((LocalValue)(value == null ? key.defaultValue() : value)).read(locals);
    }

    /**
     * Composable that draws onDraw behind a spacer laid out with modifier. It skips when neither
     * argument changed. On completion it registers a restart block that calls it again with the
     * same arguments.
     */
    public static final void DividerSection(ModifierChain modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        // Each parameter gets a 3-bit slot in dirty: modifier at bits 1-3 and onDraw at bits 4-6.
        // A value of 4 or 32 means changed; 2 or 16 means unchanged. modifier is compared only
        // when the caller's slot (changed & 6) is empty; onDraw is always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changedObject(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onDraw) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when both slots
        // read unchanged and bit 0 is clear. Example: modifier unchanged (2) and onDraw changed
        // (32) give dirty & 0x13 = 2, not 18, so the body runs.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            InteractionUi.spacer(composer, DrawModifiers.drawBehind(modifier, onDraw));
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            // Records how to recompose just this scope later, from the captured arguments and the
            // caller's original changed bits.
            scope.updateBlock = new DrawCanvasRestart(modifier, onDraw, changed, 0);
        }
    }

    /**
     * Builds and remembers the action that starts a crop flow for request and session. It
     * remembers a local coroutine scope and an activity result launcher whose handler feeds
     * results back to session, and it adds a disposable effect tied to session. The returned
     * Function0 is rebuilt only when one of its inputs changes. defaults is not read.
     */
    public static final Function0 createCropCallback(MediaPickerActions request, ImageRequestState session, Composer composer, int changed, int defaults) throws JSONException {
        // Makes a null session fail with NullPointerException before anything is remembered.
        session.getClass();
        Context applicationContext = ((Context)composer.consume(AndroidLocals.context)).getApplicationContext();
        Lifecycle lifecycle = ((LifecycleOwner)composer.consume(LifecycleLocals.owner)).getLifecycle();
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        // rememberedValue returns EmptyMarker for a slot that was never written. Each remembered
        // object below follows the same read, test and write pattern. Slots are consumed in call
        // order, so these blocks must keep their order and run on every composition.
        if(remembered == empty) {
            remembered = ComposeSupport.rememberScope(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope localScope = (CoroutineScope)remembered;
        // A scope already set on the session wins. The remembered local scope is used only when
        // the session has none.
        CoroutineScope scope = session.scope;
        if(scope == null) {
            scope = localScope;
        }
        JSONObject numbers = ((NativeProductEnvironment)composer.consume(ProductUi.environmentLocal)).specs.get("image-media-presentation").getJSONObject("numbers");
        // The fraction of the body width that the crop selection covers. Example: a selection side
        // of 240 and a body width of 320 give 0.75.
        double selectionRatio = numbers.getDouble("crop.selectionSide") / numbers.getDouble("body.width");
        u2 contract = new u2(0);
        // The result handler is rebuilt when the session, the local scope or the lifecycle
        // instance changes, so it does not keep an earlier one of them.
        boolean handlerChanged = composer.changedInstance(session) | composer.changedInstance(localScope) | composer.changedInstance(lifecycle);
        Object handler = composer.rememberedValue();
        if(handlerChanged || handler == empty) {
            handler = new CropResultHandler(session, localScope, lifecycle, 1);
            composer.updateRememberedValue(handler);
        }
        sx0 launcher = ComposeHelpersKt.rememberActivityResultLauncher(contract, ((Function1)handler), composer);
        boolean sessionChanged = composer.changedInstance(session);
        Object disposer = composer.rememberedValue();
        if(sessionChanged || disposer == empty) {
            disposer = new CropDisposer(session, 4);
            composer.updateRememberedValue(disposer);
        }
        // The effect is keyed on session, so a new session disposes the effect set up for the
        // previous one.
        ComposeSupport.disposableEffect(session, ((Function1)disposer), composer);
        // (changed & 0xe ^ 6) groups as ((changed & 0xe) ^ 6). With the caller's slot at 0
        // (unknown) this gives 6 > 4, so the composer compares request. Slot 4 gives 2 and slot 2
        // gives 4, both skipping the compare; the right-hand side then treats slot 4 as changed
        // and slot 2 as unchanged.
        boolean requestChanged = (changed & 0xe ^ 6) > 4 && composer.changedObject(request) || (changed & 6) == 4;
        // Uses bitwise | rather than || so that every changed call runs. Each call reads and
        // advances the composer's comparison slots, and short-circuiting would leave later slots
        // unvisited.
        boolean actionChanged = composer.changedInstance(session) | requestChanged | composer.changedInstance(null) | composer.changedInstance(scope) | composer.changedDouble(selectionRatio) | composer.changedInstance(applicationContext) | composer.changedInstance(launcher);
        Object action = composer.rememberedValue();
        if(actionChanged || action == empty) {
            // The final argument 1 selects the crop variant. createPreviewCallback builds the same
            // class with 0.
            CropAction cropAction = new CropAction(request, session, null, launcher, scope, selectionRatio, applicationContext, 1);
            composer.updateRememberedValue(cropAction);
            action = cropAction;
        }
        return (Function0)action;
    }

    /**
     * Returns a new deferred, not yet completed (CompletableDeferred()).
     */
    public static kotlinx.coroutines.CompletableDeferred createDefaultState() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * When begin returns null nothing changes and any running job keeps running. Otherwise the
     * editor is reset (its old job cancelled) before its picture is cleared and it is marked
     * loading. The editor's current generation is handed to the new task.
     */
    public static final void startPreviewLoading(MediaPickerActions request, ImageRequestState session, CoroutineScope scope, double selectionRatio, Object source, Function1 onResult) {
        Object loaded = request.begin.invoke(source, Boolean.FALSE);
        if(loaded == null) {
            return;
        }
        session.reset();
        session.setBitmap(null);
        session.setActive(true);
        long generation = session.generation;
        session.job = KitOps.launch(scope, null, new PreviewLoadTask(session, generation, request, loaded, selectionRatio, onResult, null), 3);
    }

    /**
     * Draws a full-width bar, offset horizontally by the spec's "x", as tall as its "height" and
     * filled with its "fill" color in a rectangle shape. It skips when spec is unchanged: (dirty &
     * 3) is 2 only when spec's slot reads unchanged and bit 0 is clear.
     */
    public static final void DrawStatusRect(JSONObject spec, Composer composer, int changed) {
        composer.startRestartGroup(1830852044);
        int dirty = (composer.changedInstance(spec) ? 4 : 2) | changed;
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxKit.box(CommonOps.background(SizeMods.fixedHeight(KitOps.offsetX(SizeMods.fillWidth, ComposeSupport.jsonFloat(spec, "x"), 0.0f, 2), ComposeSupport.jsonFloat(spec, "height")), ComposeSupport.jsonColor(spec, "fill"), LayoutDefaults.rectShape), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new StatusRectRestart(spec, changed);
        }
    }

    /**
     * Uses the same remembering scheme as createCropCallback, but its handler and action use
     * variant 0 and it sets up no disposable effect for the session. defaults is not read.
     */
    public static final Function0 createPreviewCallback(MediaPickerActions request, ImageRequestState session, Composer composer, int changed, int defaults) throws JSONException {
        Context applicationContext = ((Context)composer.consume(AndroidLocals.context)).getApplicationContext();
        Lifecycle lifecycle = ((LifecycleOwner)composer.consume(LifecycleLocals.owner)).getLifecycle();
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        if(remembered == empty) {
            remembered = ComposeSupport.rememberScope(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope localScope = (CoroutineScope)remembered;
        CoroutineScope scope = session.scope;
        if(scope == null) {
            scope = localScope;
        }
        JSONObject numbers = ((NativeProductEnvironment)composer.consume(ProductUi.environmentLocal)).specs.get("image-media-presentation").getJSONObject("numbers");
        // The same ratio as in createCropCallback, read from the same spec keys. Example: 240 /
        // 320 gives 0.75.
        double selectionRatio = numbers.getDouble("crop.selectionSide") / numbers.getDouble("body.width");
        u2 contract = new u2(0);
        boolean handlerChanged = composer.changedInstance(session) | composer.changedInstance(localScope) | composer.changedInstance(lifecycle);
        Object handler = composer.rememberedValue();
        if(handlerChanged || handler == empty) {
            handler = new CropResultHandler(session, localScope, lifecycle, 0);
            composer.updateRememberedValue(handler);
        }
        sx0 launcher = ComposeHelpersKt.rememberActivityResultLauncher(contract, ((Function1)handler), composer);
        boolean requestChanged = (changed & 0xe ^ 6) > 4 && composer.changedObject(request) || (changed & 6) == 4;
        boolean actionChanged = composer.changedInstance(session) | requestChanged | composer.changedInstance(null) | composer.changedInstance(scope) | composer.changedDouble(selectionRatio) | composer.changedInstance(applicationContext) | composer.changedInstance(launcher);
        Object action = composer.rememberedValue();
        if(actionChanged || action == empty) {
            CropAction cropAction = new CropAction(request, session, null, launcher, scope, selectionRatio, applicationContext, 0);
            composer.updateRememberedValue(cropAction);
            action = cropAction;
        }
        return (Function0)action;
    }

    /**
     * Composes the app update UI. When an update is to be shown, it renders a confirm dialog whose
     * open action launches the update link and whose dismiss goes to the view model. Otherwise it
     * renders the version column: an available-update card and open button when an update is
     * pending, the version card, a status line and a check button. Texts come from the bundled
     * app-updates.json for the environment's language; card specs come from the help-details
     * pages.
     */
    public static final void UpdateDialog(AppUpdateViewModel viewModel, AvailableAppUpdate update, Function0 onDismiss, Function0 onOpened, Composer composer, int changed, int defaults) {
        try {
            // Makes a null view model fail before any group is started.
            viewModel.getClass();
            MutableState2 status = viewModel.statusState;
            composer.startRestartGroup(-2090356569);
            int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
            // defaults bits 2, 4 and 8 mark update, onDismiss and onOpened as omitted. An omitted
            // argument's slot gets both of its bits set instead of a comparison.
            int updateDefault = defaults & 2;
            AvailableAppUpdate shownUpdate = update;
            if(updateDefault != 0) {
                dirty |= 0x30;
            }
            else {
                dirty |= (composer.changedObject(update) ? 32 : 16);
            }
            int dismissDefault = defaults & 4;
            Function0 dismissAction = onDismiss;
            if(dismissDefault != 0) {
                dirty |= 0x180;
            }
            else {
                dirty |= (composer.changedInstance(onDismiss) ? 256 : 128);
            }
            int openedDefault = defaults & 8;
            Function0 openedAction = onOpened;
            if(openedDefault != 0) {
                dirty |= 0xc00;
            }
            else {
                dirty |= (composer.changedInstance(onOpened) ? 2048 : 1024);
            }
            ScopeUpdateRecord scope;
            // 0x493 selects bit 0 and the low bit of the four slots. 1170 (0x492) means all four
            // read unchanged or omitted, which lets the composer skip the body.
            if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                if(updateDefault != 0) {
                    shownUpdate = null;
                }
                EmptyMarker empty = ComposerConstants.empty;
                if(dismissDefault != 0) {
                    // Each default callback takes its own remembered slot in call order. The
                    // dismiss and opened defaults are therefore separate instances, even though
                    // both are IndexedAction(15).
                    Object remembered = composer.rememberedValue();
                    if(remembered == empty) {
                        remembered = new IndexedAction(15);
                        composer.updateRememberedValue(remembered);
                    }
                    dismissAction = (Function0)remembered;
                }
                if(openedDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if(remembered == empty) {
                        remembered = new IndexedAction(15);
                        composer.updateRememberedValue(remembered);
                    }
                    openedAction = (Function0)remembered;
                }
                UpdateChecker linkOpener = viewModel.checker;
                // Without a link opener nothing is drawn. The restart group is closed and its
                // restart block registered before the early return, keeping the composer's groups
                // balanced.
                if(linkOpener == null) {
                    scope = composer.endRestartGroup();
                    if(scope != null) {
                        scope.updateBlock = new UpdateDialogRestart(viewModel, shownUpdate, dismissAction, openedAction, changed, defaults, 0);
                    }
                    return;
                }
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                Context context = (Context)composer.consume(AndroidLocals.context);
                // The parsed JSON is remembered per AssetManager instance. The asset is read and
                // parsed once, and again only when the assets object changes.
                boolean assetsChanged = composer.changedObject(context.getAssets());
                Object updatesValue = composer.rememberedValue();
                if(assetsChanged || updatesValue == empty) {
                    InputStream inputStream = context.getAssets().open("app-updates.json");
                    inputStream.getClass();
                    Charset charset = TextCharsets.utf8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    // Reads through an 8192-char buffer. The whole stream is read as UTF-8 text
                    // before parsing.
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        updatesValue = new JSONObject(CoreFns.readText(bufferedReader));
                    }
                    catch(Throwable thrown) {
                        // On a read or parse failure, the reader is closed with the failure passed
                        // along and the failure then propagates. On success the reader is closed
                        // below.
                        try {
                            throw thrown;
                        }
                        finally {
                            CommonOps.closeFinally(bufferedReader, thrown);
                        }
                    }
                    bufferedReader.close();
                    composer.updateRememberedValue(updatesValue);
                }
                JSONObject updates = (JSONObject)updatesValue;
                // Copy strings are looked up under the language tag, so a language missing from
                // the file throws JSONException.
                JSONObject copy = updates.getJSONObject("copy").getJSONObject(environment.language.tag);
                JSONObject layout = updates.getJSONObject("layout");
                JSONObject pages = environment.specs.get("help-details").getJSONObject("pages");
                JSONObject updatePage = pages.getJSONObject("version-update");
                updatePage.getClass();
                JSONObject availableCard = ComposeHelpersKt2.findChildByName(updatePage, "\u4fe1\u606f\u5361 / \u53ef\u7528\u66f4\u65b0");
                AvailableAppUpdate available = (AvailableAppUpdate)viewModel.pendingUpdate.getValue();
                layout.getClass();
                float sectionGap = ComposeSupport.jsonFloat(layout, "sectionGap");
                float actionGap = ComposeSupport.jsonFloat(layout, "actionGap");
                float actionHeight = ComposeSupport.jsonFloat(layout, "actionHeight");
                // A shown update takes over the whole UI. The dialog is composed, and the function
                // returns after its own restart registration, skipping the version column.
                if(shownUpdate != null) {
                    composer.startReplaceGroup(-1080402703);
                    String promptTitle = copy.getString("promptTitle");
                    promptTitle.getClass();
                    String promptTemplate = copy.getString("prompt");
                    promptTemplate.getClass();
                    // Every "{version}" in the prompt template is replaced by the update's label.
                    String prompt = TextReplace.replaceAll(promptTemplate, "{version}", shownUpdate.label);
                    String openLabel = copy.getString("open");
                    openLabel.getClass();
                    String laterLabel = copy.getString("later");
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object dismissValue = composer.rememberedValue();
                    if(viewModelChanged || dismissValue == empty) {
                        FunctionRef dismissRef = new FunctionRef(0, viewModel, AppUpdateViewModel.class, "dismiss", "dismiss()V", 0, 0, 5);
                        composer.updateRememberedValue(dismissRef);
                        dismissValue = dismissRef;
                    }
                    Function0 dismissCallback = (Function0)(FunctionMarker)dismissValue;
                    // The open action is rebuilt when any of these four instances changes, when
                    // the update slot reads changed (32), or when onOpened's slot reads changed
                    // (2048).
                    boolean openInputsChanged = composer.changedInstance(context) | composer.changedInstance(linkOpener) | composer.changedInstance(environment) | composer.changedInstance(viewModel);
                    int updateBits = dirty & 0x70;
                    boolean openChanged = openInputsChanged | updateBits == 32 | (dirty & 0x1c00) == 2048;
                    Object openValue = composer.rememberedValue();
                    if(openChanged || openValue == empty) {
                        OpenUpdateAction openAction = new OpenUpdateAction(context, linkOpener, environment, viewModel, shownUpdate, openedAction, 0);
                        composer.updateRememberedValue(openAction);
                        openValue = openAction;
                    }
                    Dialogs.confirm(promptTitle, prompt, null, null, openLabel, laterLabel, false, false, dismissCallback, (Function0)(FunctionMarker)openValue, composer, 0, 204);
                    String updateId = shownUpdate.updateId;
                    boolean effectChanged = composer.changedInstance(viewModel) | updateBits == 32;
                    Object effect = composer.rememberedValue();
                    if(effectChanged || effect == empty) {
                        effect = new MultiSuspendLambda(viewModel, shownUpdate, null, 1);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is keyed on the update id. It restarts for a different update but
                    // not when the same update is recomposed.
                    ComposeSupport.launchedEffect(((Function2)effect), composer, updateId);
                    composer.end(false);
                    scope = composer.endRestartGroup();
                    if(scope != null) {
                        scope.updateBlock = new UpdateDialogRestart(viewModel, shownUpdate, dismissAction, openedAction, changed, defaults, 1);
                    }
                    return;
                }
                composer.startReplaceGroup(-1080024069);
                composer.end(false);
                // A full-width column that uses sectionGap both as its top padding and as the
                // spacing between its children.
                ModifierChain columnModifier = KitOps.padding(SizeMods.fillWidth, 0.0f, sectionGap, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(sectionGap, true, new SpacingAlignment(8)), UiSlots.alignStart, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                ModifierChain materialized = UiOps.materialize(composer, columnModifier);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused. The setters then push the measure policy, locals, compound key
                // and modifier onto that node. Every node block in this file uses this same order.
                if(composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(UiSlots.setMeasurePolicy, composer, columnPolicy);
                Updaters.set(UiSlots.setLocals, composer, locals);
                Integer boxedHash = keyHash;
                Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(UiSlots.setModifier, composer, materialized);
                if(available != null) {
                    composer.startReplaceGroup(128026581);
                    // The pending update's label is shown after a fixed prefix. 3072 in changed
                    // sets both bits of highlighted's slot, marking it as not needing comparison.
                    ComposeHelpersKt2.InfoCard(availableCard, copy.getString("available"), "Acme Relay ".concat(available.label), true, composer, 3072, 0);
                    String openLabel = copy.getString("open");
                    openLabel.getClass();
                    boolean openChanged = composer.changedInstance(context) | composer.changedInstance(linkOpener) | composer.changedInstance(environment) | composer.changedInstance(viewModel) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
                    Object openValue = composer.rememberedValue();
                    if(openChanged || openValue == empty) {
                        // Variant 1 of the open action, built for the column's open button. It
                        // captures shownUpdate, which is always null on this path because a
                        // non-null update returned earlier.
                        OpenUpdateAction openAction = new OpenUpdateAction(context, linkOpener, environment, viewModel, shownUpdate, openedAction, 1);
                        composer.updateRememberedValue(openAction);
                        openValue = openAction;
                    }
                    ProductUi.actionButton(openLabel, null, false, false, false, actionHeight, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, (Function0)(FunctionMarker)openValue, composer, 0, 0, 65502);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(128238001);
                    composer.end(false);
                }
                JSONObject defaultPage = pages.getJSONObject("version-default");
                defaultPage.getClass();
                ComposeHelpersKt2.SettingsCard(ComposeHelpersKt2.findChildByName(defaultPage, "\u7248\u672c\u4fe1\u606f"), null, SharedHelpers.composableLambda(1996721534, new PanelComposable(layout, actionGap, viewModel, environment, copy, linkOpener, dismissAction), composer), composer, 384, 2);
                // The status string selects the row. "current" shows the up-to-date card with a
                // fixed version text. An empty string or "available" shows nothing. Any other
                // status is used as a key into the copy strings, so every such status needs a
                // matching entry there.
                String statusValue = (String)status.getValue();
                switch(statusValue) {
                    case "current": {
                        // Each status branch opens a replace group with its own key, so switching
                        // status replaces the row's content rather than reusing it.
                        composer.startReplaceGroup(-688551128);
                        JSONObject latestPage = pages.getJSONObject("version-latest");
                        latestPage.getClass();
                        ComposeHelpersKt2.InfoCard(ComposeHelpersKt2.findChildByName(latestPage, "\u4fe1\u606f\u5361 / \u5df2\u662f\u6700\u65b0"), "Acme Relay 1.0.0", copy.getString("current"), true, composer, 3120, 0);
                        composer.end(false);
                        break;
                    }
                    case "":
                    case "available": {
                        composer.startReplaceGroup(-688544427);
                        composer.end(false);
                        break;
                    }
                    default: {
                        composer.startReplaceGroup(-688543512);
                        String message = copy.getString(((String)status.getValue()));
                        message.getClass();
                        ProductUi.label(message, null, 13.0f, 500, environment.secondaryTextColor(), 0, 0.0f, true, false, null, false, 0, 0.0f, null, composer, 12586368, 0, 16226);
                        composer.end(false);
                    }
                }
                String checkLabel = copy.getString("check");
                checkLabel.getClass();
                boolean noUpdateAvailable = available == null;
                // Both flags are computed from the current state and passed as the check button's
                // third and fourth arguments.
                boolean notChecking = !ComposeHelpersKt2.objectsEqual(((String)status.getValue()), "checking");
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object checkValue = composer.rememberedValue();
                if(viewModelChanged || checkValue == empty) {
                    FunctionRef checkRef = new FunctionRef(0, viewModel, AppUpdateViewModel.class, "checkNow", "checkNow()V", 0, 0, 6);
                    composer.updateRememberedValue(checkRef);
                    checkValue = checkRef;
                }
                ProductUi.actionButton(checkLabel, null, noUpdateAvailable, notChecking, false, actionHeight, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, (Function0)(FunctionMarker)checkValue, composer, 0, 0, 65490);
                // Closes the column node opened above.
                composer.end(true);
            }
            else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if(scope == null) {
                return;
            }
            scope.updateBlock = new UpdateDialogRestart(viewModel, shownUpdate, dismissAction, openedAction, changed, defaults, 2);
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Same sequence as `startPreviewLoading`, but begin receives `Boolean.TRUE` (a clip) and the
     * clip's load is launched.
     */
    public static final void startUploadLoading(MediaPickerActions request, ImageRequestState session, CoroutineScope scope, double selectionRatio, Object source, Function1 onResult) {
        Object loaded = request.begin.invoke(source, Boolean.TRUE);
        if(loaded == null) {
            return;
        }
        session.reset();
        session.setBitmap(null);
        session.setActive(true);
        long generation = session.generation;
        session.job = KitOps.launch(scope, null, new UploadLoadTask(session, generation, request, loaded, selectionRatio, onResult, null), 3);
    }

    /**
     * The card container used by most composables here. It clips to a rounded shape with the
     * spec's "radius", fills the full width with "fill", draws a "borderWidth" border in "border",
     * and lays content out in a column. A null or missing fill or border key gives an unspecified
     * color instead of throwing.
     */
    public static final void SettingsCard(JSONObject spec, ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        spec.getClass();
        composer.startRestartGroup(-1675605139);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changedInstance(spec) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if(modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= (composer.changedObject(modifier) ? 32 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(content) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and the low bits of the spec, modifier and content slots. 146 (0x92)
        // means all three read unchanged or omitted.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if(modifierDefault != 0) {
                modifier = ModifierRoot.empty;
            }
            RoundedShape shape = RoundedShapes.rounded(ComposeSupport.jsonFloat(spec, "radius"));
            // Width is filled and the shape clipped before the background is drawn, so the fill
            // stays inside the rounded outline. The border is added afterwards, using the same
            // shape.
            ModifierChain background = CommonOps.background(UiOps.clip(modifier.then(SizeMods.fillWidth), shape), (spec.isNull("fill") ? ColorValue.unspecified : ComposeSupport.jsonColor(spec, "fill")), LayoutDefaults.rectShape);
            ModifierChain cardModifier = DrawModifiers.border(background, ComposeSupport.jsonFloat(spec, "borderWidth"), (spec.isNull("border") ? ColorValue.unspecified : ComposeSupport.jsonColor(spec, "border")), shape);
            // Moves content's slot from bits 7-9 toward the position of the lambda's own second
            // argument. Example: content changed (0x100) becomes 0x800 here and 0x20 after the
            // shift below. Or-ing 6 then fills the first slot, giving 0x26.
            int contentBits = dirty << 3 & 0x1c00;
            ColumnPolicy columnPolicy = ColumnPolicies.column(LayoutDefaults.topArrangement, UiSlots.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = UiOps.materialize(composer, cardModifier);
            NodeFactories.instance.getClass();
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            }
            else {
                composer.useNode();
            }
            Updaters.set(UiSlots.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(UiSlots.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
            Updaters.applyKeyHash(composer);
            Updaters.set(UiSlots.setModifier, composer, materialized);
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            // Content runs inside the column node just created, with ColumnScopes.instance as its
            // receiver, before the node is closed.
            content.invoke(ColumnScopes.instance, composer, contentChanged);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        ModifierChain usedModifier = modifier;
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            // usedModifier is the modifier actually applied. A later restart passes that resolved
            // modifier along with the original changed and defaults bits.
            scope.updateBlock = new SettingsCardRestart(spec, usedModifier, content, changed, defaults, 2);
        }
    }

    /**
     * Checks that the slot at index holds exactly expected, compared by identity. The slot is
     * cleared to the empty marker first, so it is emptied whether or not the check passes. A
     * mismatch fails with both values in the message.
     */
    public static final void verifySlot(SlotBuffer buffer, int index, Object expected) {
        int slot = buffer.slotIndex(index);
        Object[] slots = buffer.slots;
        Object actual = slots[slot];
        slots[slot] = ComposerConstants.empty;
        if(expected == actual) {
            return;
        }
        RuntimeChecks.fail("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    /**
     * Renders a FAQ group as a card. It takes the group's first text child in sorted order and its
     * first child of type "group", and composes SectionContent with them, the selected id and
     * onSelect. selectedId becomes null when defaults bit 2 is set.
     */
    public static final void FaqGroupSection(JSONObject group, String selectedId, Function0 onSelect, Composer composer, int changed, int defaults) {
        try {
            composer.startRestartGroup(1378481137);
            int dirty = changed | (composer.changedInstance(group) ? 4 : 2);
            int selectedDefault = defaults & 2;
            dirty = (selectedDefault != 0 ? dirty | 0x30 : dirty | (composer.changedObject(selectedId) ? 32 : 16)) | (composer.changedInstance(onSelect) ? 256 : 128);
            int index = 0;
            String selected;
            if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                if(selectedDefault != 0) {
                    selected = null;
                }
                else {
                    selected = selectedId;
                }
                // Takes the first of the sorted text children, so the group needs at least one
                // text child.
                JSONObject firstText = (JSONObject)ListOps.first(ComposeHelpersKt2.textChildren(group));
                ArrayList children = ComposeHelpersKt2.getChildObjects(group);
                int size = children.size();
                JSONObject groupChild;
                // Linear search for the first child whose "type" is "group". Reaching the end
                // reports no match and returns.
                do {
                    if(index >= size) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object child = children.get(index);
                    ++index;
                    groupChild = (JSONObject)child;
                }
                while(!ComposeHelpersKt2.objectsEqual(groupChild.getString("type"), "group"));
                // dirty & 0xe forwards the group's slot, 0x180 marks the content lambda's slot,
                // and defaults 2 leaves modifier at its default.
                ComposeHelpersKt2.SettingsCard(group, null, SharedHelpers.composableLambda(175627774, new SectionContent(onSelect, group, firstText, groupChild, selected), composer), composer, dirty & 0xe | 0x180, 2);
            }
            else {
                composer.skipToGroupEnd();
                selected = selectedId;
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new FaqGroupRestart(group, selected, onSelect, changed, defaults, 12);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Drops every frame up to and including the last one from className, so the trace starts at
     * the first frame after it. Example: frames [A, X, X, B] with X give [B]. When no frame is
     * from className, lastMatch stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastMatch = -1;
        for(int index = 0; index < length; ++index) {
            if(className.equals(stackTrace[index].getClassName())) {
                lastMatch = index;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch + 1, length));
    }

    /**
     * Draws spec-driven text inside a full-width box. Omitted arguments fall back to the spec:
     * text, fontSize, lineHeight and align come from "text", "fontSize", "lineHeight" and "align".
     * modifier defaults to empty, wrapHeight and singleLine to false, and tint and language to
     * null. The box height comes from the spec unless wrapHeight is set, and the vertical
     * alignment comes from "verticalAlign".
     */
    public static final void DrawLabelText(JSONObject spec, ModifierChain modifier, String text, boolean wrapHeight, float fontSize, float lineHeight, int align, DisplayStyle tint, boolean singleLine, LanguageTag language, Composer composer, int changed, int defaults) {
        try {
            spec.getClass();
            composer.startRestartGroup(1863176980);
            int dirty;
            if((changed & 6) == 0) {
                dirty = (composer.changedInstance(spec) ? 4 : 2) | changed;
            }
            else {
                dirty = changed;
            }
            // defaults has one bit per parameter after spec: 2 modifier, 4 text, 8 wrapHeight,
            // 0x10 fontSize, 0x20 lineHeight, 0x40 align, 0x80 tint, 0x100 singleLine, 0x200
            // language.
            int modifierDefault = defaults & 2;
            ModifierChain usedModifier = modifier;
            if(modifierDefault != 0) {
                dirty |= 0x30;
            }
            else if((changed & 0x30) == 0) {
                dirty |= (composer.changedObject(modifier) ? 32 : 16);
            }
            String usedText = text;
            if((changed & 0x180) == 0) {
                // An omitted text reads as unchanged here. Its actual value is taken from the spec
                // further down.
                dirty |= ((defaults & 4) == 0 && composer.changedObject(text) ? 256 : 128);
            }
            int wrapDefault = defaults & 8;
            if(wrapDefault != 0) {
                dirty |= 0xc00;
            }
            else if((changed & 0xc00) == 0) {
                dirty |= (composer.changedBoolean(wrapHeight) ? 2048 : 1024);
            }
            if((changed & 0x6000) == 0) {
                dirty |= ((defaults & 0x10) == 0 && composer.changedFloat(fontSize) ? 16384 : 8192);
            }
            if((0x30000 & changed) == 0) {
                dirty |= ((defaults & 0x20) == 0 && composer.changedFloat(lineHeight) ? 131072 : 65536);
            }
            if((0x180000 & changed) == 0) {
                dirty |= ((defaults & 0x40) == 0 && composer.changedInt(align) ? 1048576 : 524288);
            }
            int tintDefault = defaults & 0x80;
            DisplayStyle usedTint = tint;
            if(tintDefault != 0) {
                dirty |= 0xc00000;
            }
            else if((0xc00000 & changed) == 0) {
                dirty |= (composer.changedObject(tint) ? 8388608 : 4194304);
            }
            int singleLineDefault = defaults & 0x100;
            if(singleLineDefault != 0) {
                dirty |= 0x6000000;
            }
            else if((changed & 0x6000000) == 0) {
                dirty |= (composer.changedBoolean(singleLine) ? 67108864 : 33554432);
            }
            int languageDefault = defaults & 0x200;
            if(languageDefault != 0) {
                dirty |= 0x30000000;
            }
            else if((changed & 0x30000000) == 0) {
                // Language is compared by ordinal, and null is compared as -1.
                dirty |= (composer.changedInt((language == null ? -1 : language.ordinal())) ? 536870912 : 268435456);
            }
            LanguageTag usedLanguage;
            // 0x12492493 keeps bit 0 and the low bit of all ten slots. 306783378 (0x12492492)
            // means every slot reads unchanged or omitted.
            if(composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
                composer.startDefaults();
                ModifierChain emptyModifier = ModifierRoot.empty;
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the passed values are used. The slots of spec-derived
                // arguments are cleared so those arguments no longer claim a known state.
                // Otherwise the defaults are computed in the else branch.
                if((changed & 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd();
                    if((defaults & 4) != 0) {
                        dirty &= ~0x380;
                    }
                    if((defaults & 0x10) != 0) {
                        dirty &= ~0xe000;
                    }
                    if((defaults & 0x20) != 0) {
                        dirty &= ~0x70000;
                    }
                    if((defaults & 0x40) != 0) {
                        dirty &= ~0x380000;
                    }
                    usedLanguage = language;
                }
                else {
                    if(modifierDefault != 0) {
                        usedModifier = emptyModifier;
                    }
                    if((defaults & 4) != 0) {
                        // Reads the text from the spec. A missing "text" key throws JSONException,
                        // which is rethrown unchecked at the end.
                        usedText = spec.getString("text");
                        usedText.getClass();
                        dirty &= ~0x380;
                    }
                    if(wrapDefault != 0) {
                        wrapHeight = false;
                    }
                    if((defaults & 0x10) != 0) {
                        fontSize = ComposeSupport.jsonFloat(spec, "fontSize");
                        dirty &= ~0xe000;
                    }
                    if((defaults & 0x20) != 0) {
                        lineHeight = ComposeSupport.jsonFloat(spec, "lineHeight");
                        dirty &= ~0x70000;
                    }
                    if((defaults & 0x40) != 0) {
                        // "center" maps to 3, "right" to 6, and any other value, including "left",
                        // to 5.
                        String alignName = spec.getString("align");
                        if(ComposeHelpersKt2.objectsEqual(alignName, "center")) {
                            align = 3;
                        }
                        else if(ComposeHelpersKt2.objectsEqual(alignName, "right")) {
                            align = 6;
                        }
                        else {
                            align = 5;
                        }
                        dirty &= ~0x380000;
                    }
                    // usedLanguage starts as null and takes language only when the caller supplied
                    // one.
                    usedLanguage = null;
                    if(tintDefault != 0) {
                        usedTint = null;
                    }
                    if(singleLineDefault != 0) {
                        singleLine = false;
                    }
                    if(languageDefault == 0) {
                        usedLanguage = language;
                    }
                }
                composer.endDefaults();
                FillModifier fillWidth = SizeMods.fillWidth;
                // The spec's "height" is passed as the second bound, or 0 when wrapHeight is true.
                // The first bound is NaN.
                ModifierChain boxModifier = SizeMods.sizeBounds(usedModifier.then(fillWidth), Float.NaN, (wrapHeight ? 0.0f : ComposeSupport.jsonFloat(spec, "height")));
                // A "verticalAlign" of "top" pins the text to the top start; any other value
                // centers it vertically at the start.
                BoxPolicy boxPolicy = BoxKit.boxPolicy((ComposeHelpersKt2.objectsEqual(spec.getString("verticalAlign"), "top") ? UiSlots.alignTopStart : UiSlots.alignCenterStart), false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                ModifierChain materialized = UiOps.materialize(composer, boxModifier);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(UiSlots.setMeasurePolicy, composer, boxPolicy);
                Updaters.set(UiSlots.setLocals, composer, locals);
                Integer boxedHash = keyHash;
                Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(UiSlots.setModifier, composer, materialized);
                ModifierChain tintModifier;
                // A null tint, or a tint whose color modifier is null, gives the empty modifier.
                if(usedTint == null || (tintModifier = ComposeSupport.colorModifier(usedTint, true)) == null) {
                    tintModifier = emptyModifier;
                }
                ModifierChain textModifier = tintModifier.then(fillWidth);
                int fontWeight = spec.getInt("fontWeight");
                long fill = ComposeSupport.jsonColor(spec, "fill");
                // The fill color goes through the tint when there is one. Without a tint, the
                // spec's fill is used as is.
                long color = usedTint != null ? usedTint.resolve(fill) : fill;
                int shifted = dirty >> 3;
                // The combined value shifts and masks this function's slot bits into the positions
                // label uses for the same arguments, so label can skip on unchanged input.
                ProductUi.label(usedText, textModifier, fontSize, fontWeight, color, align, lineHeight, singleLine, false, usedLanguage, true, 0, 0.0f, null, composer, dirty >> 6 & 0x38e | shifted & 0x70000 | dirty << 3 & 0x380000 | shifted & 0x1c00000 | dirty & 0x70000000, 6, 14592);
                composer.end(true);
            }
            else {
                composer.skipToGroupEnd();
                usedLanguage = language;
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                // The restart block receives the resolved values together with the original
                // changed and defaults bits.
                scope.updateBlock = new ListItemComposable(spec, usedModifier, usedText, wrapHeight, fontSize, lineHeight, align, usedTint, singleLine, usedLanguage, changed, defaults);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Wraps source in a new draw element, ready to be joined to a chain.
     */
    public static final ModifierChain toDrawModifier(DrawSource source) {
        return new DrawSourceModifier(source);
    }

    /**
     * Renders a FAQ group's question list in a card. The rows start as the group's sorted text
     * children. For the group named by layout's faqList.groupName, the article with
     * faqList.articleID is appended as an extra row unless a row already shows its title. The
     * first group-type child and the first rectangle child go to the content together with the
     * rows.
     */
    public static final void FaqArticleList(JSONObject group, List articles, JSONObject layout, Function1 onSelect, Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(724836754);
        // Folds four slots: group at 4/2, articles at 32/16, layout at 256/128 and onSelect at
        // 2048/1024.
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(articles) ? 32 : 16) | (composer.changedInstance(layout) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List texts = ComposeHelpersKt2.textChildren(group);
            ArrayList rows = new ArrayList(texts);
            JSONObject faqList = layout.getJSONObject("faqList");
            if(ComposeHelpersKt2.objectsEqual(group.getString("name"), faqList.getString("groupName"))) {
                Iterator iterator = articles.iterator();
                JSONObject article;
                do {
                    if(!iterator.hasNext()) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    article = (JSONObject)iterator.next();
                }
                while(!ComposeHelpersKt2.objectsEqual(article.getString("id"), faqList.getString("articleID")));
                boolean alreadyListed = false;
                int size = rows.size();
                for(int index = 0; index < size; ++index) {
                    if(ComposeHelpersKt2.objectsEqual(((JSONObject)rows.get(index)).getString("text"), article.getString("title"))) {
                        alreadyListed = true;
                        break;
                    }
                }
                if(!alreadyListed) {
                    // The new row is a deep copy of the first row, made by printing and reparsing
                    // it, with only "text" replaced, so the shared spec object is not changed.
                    // rows must be non-empty at this point.
                    rows.add(new JSONObject(((JSONObject)ListOps.first(rows)).toString()).put("text", article.getString("title")));
                }
            }
            ArrayList children = ComposeHelpersKt2.getChildObjects(group);
            int size = children.size();
            int index = 0;
            JSONObject groupChild;
            do {
                if(index >= size) {
                    SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                Object child = children.get(index);
                ++index;
                groupChild = (JSONObject)child;
            }
            while(!ComposeHelpersKt2.objectsEqual(groupChild.getString("type"), "group"));
            ArrayList shapes = ComposeHelpersKt2.getChildObjects(group);
            int shapeCount = shapes.size();
            int shapeIndex = 0;
            JSONObject rectangle;
            do {
                if(shapeIndex >= shapeCount) {
                    SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                Object shape = shapes.get(shapeIndex);
                ++shapeIndex;
                rectangle = (JSONObject)shape;
            }
            while(!ComposeHelpersKt2.objectsEqual(rectangle.getString("type"), "rectangle"));
            ComposeHelpersKt2.SettingsCard(group, null, SharedHelpers.composableLambda(-677671457, new FaqListContent(rows, articles, onSelect, group, groupChild, faqList, rectangle), composer), composer, dirty & 0xe | 0x180, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new FlowNodeComposer(changed, 8, group, articles, layout, onSelect);
        }
    }

    /**
     * Collects the children whose "type" is "text" and returns them sorted with
     * ItemComparator(10). A node without text children yields an empty list.
     */
    public static final List textChildren(JSONObject node) throws JSONException {
        node.getClass();
        Iterable children = ComposeHelpersKt2.getChildObjects(node);
        ArrayList texts = new ArrayList();
        for(Object child: children) {
            if(ComposeHelpersKt2.objectsEqual(((JSONObject)child).getString("type"), "text")) {
                texts.add(child);
            }
        }
        return ListOps.sortedWith(texts, new ItemComparator(10));
    }

    /**
     * Lays out an article's steps in a card. It uses the group's first ellipse as the step badge,
     * its named number, title and description children, and its first rectangle. Spacing is
     * measured from the spec, and only the badge width is scaled by the font scale.
     */
    public static final void StepsSection(JSONObject group, JSONObject article, JSONObject style, float width, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-428395726);
            int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(article) ? 32 : 16) | (composer.changedInstance(style) ? 256 : 128) | (composer.changedFloat(width) ? 2048 : 1024);
            int rectangleIndex = 0;
            if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                float fontScale = ((Density)composer.consume(DisplayLocals.density)).fontScale();
                ArrayList children = ComposeHelpersKt2.getChildObjects(group);
                int size = children.size();
                int index = 0;
                JSONObject badge;
                do {
                    if(index >= size) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object child = children.get(index);
                    ++index;
                    badge = (JSONObject)child;
                }
                while(!ComposeHelpersKt2.objectsEqual(badge.getString("type"), "ellipse"));
                JSONObject number = ComposeHelpersKt2.findChildByName(group, "\u6b65\u9aa4 / \u5e8f\u53f7");
                JSONObject title = ComposeHelpersKt2.findChildByName(group, "\u6b65\u9aa4 / \u6807\u9898");
                JSONObject description = ComposeHelpersKt2.findChildByName(group, "\u6b65\u9aa4 / \u8bf4\u660e");
                ArrayList shapes = ComposeHelpersKt2.getChildObjects(group);
                int shapeCount = shapes.size();
                JSONObject rectangle;
                do {
                    if(rectangleIndex >= shapeCount) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object shape = shapes.get(rectangleIndex);
                    ++rectangleIndex;
                    rectangle = (JSONObject)shape;
                }
                while(!ComposeHelpersKt2.objectsEqual(rectangle.getString("type"), "rectangle"));
                JSONArray steps = article.getJSONArray("steps");
                float badgeX = ComposeSupport.jsonFloat(badge, "x");
                // Worked example: group width 320 with title x 56 and width 240 gives trailing 24.
                // Badge x 16 and width 28 give gap 12. A font scale of 1.5 makes badgeWidth 42.
                // With width 320, the text column gets 320 - 16 - 24 - 12 - 42 = 226.
                float trailing = ComposeSupport.jsonFloat(group, "width") - ComposeSupport.jsonFloat(title, "x") - ComposeSupport.jsonFloat(title, "width");
                float gap = ComposeSupport.jsonFloat(title, "x") - ComposeSupport.jsonFloat(badge, "x") - ComposeSupport.jsonFloat(badge, "width");
                float badgeWidth = ComposeSupport.jsonFloat(badge, "width") * fontScale;
                // 0x1b0 marks both the modifier and the content slots. defaults 0 means the tagged
                // modifier is used rather than the default.
                ComposeHelpersKt2.SettingsCard(group, CommonOps.tagged(ModifierRoot.empty, "faq-article-steps"), SharedHelpers.composableLambda(-1166374587, new StepsContent(steps, badgeX, trailing, style, gap, badgeWidth, badge, width - badgeX - trailing - gap - badgeWidth, number, title, description, rectangle), composer), composer, dirty & 0xe | 0x1b0, 0);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new StepsRestart(group, article, style, width, changed);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Throws a LateinitException naming the property. This class's frames are trimmed from it, so
     * the trace starts at the caller.
     */
    public static void throwLateinit(String s) {
        String message = StringOps.join3("lateinit property ", s, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        ComposeHelpersKt2.trimStackTrace(exception, ComposeHelpersKt2.class.getName());
        throw exception;
    }

    /**
     * Composes one help page for topic. It checks the arguments, merges the FAQ and lifecycle
     * article lists, and picks a page key from the topic (and from the connection state or the
     * article id). It then filters that page's children and hands everything to HelpDetailPage
     * inside a full-size SettingsRow. topic, primaryText, secondaryText and onNavigate must not be
     * null.
     */
    public static final void HelpScreen(HelpSection topic, String articleId, String primaryText, String secondaryText, ProductConnectionFacts facts, Map extras, boolean embedded, Function2 onEvent, Function1 onNavigate, Composer composer, int changed, int defaults) {
        try {
            topic.getClass();
            primaryText.getClass();
            secondaryText.getClass();
            onNavigate.getClass();
            composer.startRestartGroup(443226365);
            int dirty;
            if((changed & 6) == 0) {
                // topic is compared by its ordinal rather than by identity.
                dirty = changed | (composer.changedInt(topic.ordinal()) ? 4 : 2);
            }
            else {
                dirty = changed;
            }
            int articleDefault = defaults & 2;
            String usedArticleId = articleId;
            if(articleDefault != 0) {
                dirty |= 0x30;
            }
            else {
                dirty |= (composer.changedObject(articleId) ? 32 : 16);
            }
            dirty = dirty | (composer.changedObject(primaryText) ? 256 : 128) | (composer.changedObject(secondaryText) ? 2048 : 1024);
            int factsDefault = defaults & 0x10;
            ProductConnectionFacts usedFacts = facts;
            if(factsDefault != 0) {
                dirty |= 0x6000;
            }
            else {
                dirty |= (composer.changedInstance(facts) ? 16384 : 8192);
            }
            int extrasDefault = defaults & 0x20;
            if(extrasDefault != 0) {
                dirty |= 0x30000;
            }
            else {
                dirty |= (composer.changedInstance(extras) ? 131072 : 65536);
            }
            int embeddedDefault = defaults & 0x40;
            if(embeddedDefault != 0) {
                dirty |= 0x180000;
            }
            else if((changed & 0x180000) == 0) {
                dirty |= (composer.changedBoolean(embedded) ? 1048576 : 524288);
            }
            int eventDefault = defaults & 0x80;
            if(eventDefault != 0) {
                dirty |= 0xc00000;
            }
            else if((changed & 0xc00000) == 0) {
                dirty |= (composer.changedInstance(onEvent) ? 8388608 : 4194304);
            }
            dirty |= (composer.changedInstance(onNavigate) ? 67108864 : 33554432);
            Function2 usedEvent;
            Map usedExtras;
            // 0x2492493 keeps bit 0 and the low bit of nine slots. 38347922 (0x2492492) means all
            // nine read unchanged or omitted.
            if(composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
                if(articleDefault != 0) {
                    usedArticleId = null;
                }
                if(factsDefault != 0) {
                    usedFacts = null;
                }
                Map extrasValue = extrasDefault != 0 ? EmptyMaps.empty : extras;
                if(embeddedDefault != 0) {
                    embedded = false;
                }
                Function2 eventValue = eventDefault != 0 ? ComposeHelpersKt2.lambdaCache : onEvent;
                // The Language topic is rejected outright, and Connection needs explicit facts.
                // Both checks fail before any spec is read.
                if(topic == HelpSection.Language) {
                    IllegalEnumGuard.fail("Failed requirement.");
                    return;
                }
                HelpSection connection = HelpSection.Connection;
                if(topic == connection && usedFacts == null) {
                    IllegalEnumGuard.fail("Connection facts must be explicit");
                    return;
                }
                FontLoader specs = ((NativeProductEnvironment)composer.consume(ProductUi.environmentLocal)).specs;
                JSONObject details = specs.get("help-details");
                JSONObject lifecycle = specs.get("lifecycle");
                boolean specsChanged = composer.changedObject(specs);
                Object remembered = composer.rememberedValue();
                // Articles are rebuilt only when the specs object changes. Both sources contribute
                // their "articles" array, FAQ content first. Ids must be unique across both: five
                // articles with one id repeated give a set of four, and the check fails.
                if(specsChanged || remembered == ComposerConstants.empty) {
                    Iterable sources = SharedHelpers.listOf(new JSONObject[]{specs.get("help-faq-content"), lifecycle});
                    ArrayList allArticles = new ArrayList();
                    for(JSONObject source: (Iterable<JSONObject>)sources) {
                        JSONArray articleArray = source.getJSONArray("articles");
                        IndexSpan range = RangeFactory.until(0, articleArray.length());
                        ArrayList sourceArticles = new ArrayList(SharedHelpers.sizeOrDefault(range));
                        Iterator indices = range.iterator();
                        while(((IndexRangeIterator)indices).hasMore) {
                            sourceArticles.add(articleArray.getJSONObject(((IndexRangeIterator)indices).nextInt()));
                        }
                        CollectionAdds.addAll(allArticles, sourceArticles);
                    }
                    ArrayList ids = new ArrayList(SharedHelpers.sizeOrDefault(allArticles));
                    for(Object item: allArticles) {
                        ids.add(((JSONObject)item).getString("id"));
                    }
                    if(ListOps.toSet(ids).size() != allArticles.size()) {
                        StateChecks.fail("Check failed.");
                        return;
                    }
                    composer.updateRememberedValue(allArticles);
                    remembered = allArticles;
                }
                List articles = (List)remembered;
                Iterator iterator = articles.iterator();
                Object found;
                do {
                    if(!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                }
                while(!ComposeHelpersKt2.objectsEqual(((JSONObject)found).getString("id"), usedArticleId));
                JSONObject article = (JSONObject)found;
                String page;
                // Page keys by topic ordinal: 0 instructions, 1 the page for the connection state,
                // 2 faq, article or invalid, 3 version-default, 4 about, 6 support. Any other
                // ordinal reaches noBranch.
                switch(topic.ordinal()) {
                    case 0: {
                        page = "instructions";
                        break;
                    }
                    case 1: {
                        if(usedFacts == null) {
                            StateChecks.fail("Required value was null.");
                            return;
                        }
                        switch(usedFacts.state.ordinal()) {
                            case 0: {
                                page = "connection";
                                break;
                            }
                            case 1: {
                                page = "permission-denied";
                                break;
                            }
                            case 2: {
                                page = "radio-off";
                                break;
                            }
                            default: {
                                WhenGuards.noBranch();
                                return;
                            }
                        }
                        break;
                    }
                    // No id shows the FAQ list, a known id shows the article, and an unknown id
                    // shows the invalid page.
                    case 2: {
                        if(usedArticleId == null) {
                            page = "faq";
                        }
                        else if(article != null) {
                            page = "article";
                        }
                        else {
                            page = "invalid";
                        }
                        break;
                    }
                    case 3: {
                        page = "version-default";
                        break;
                    }
                    case 4: {
                        page = "about";
                        break;
                    }
                    case 6: {
                        page = "support";
                        break;
                    }
                    default: {
                        WhenGuards.noBranch();
                        return;
                    }
                }
                JSONObject adaptation = details.getJSONObject("adaptation");
                JSONObject faqLayout = lifecycle.getJSONObject("faqLayout");
                JSONObject pageSpec = details.getJSONObject("pages").getJSONObject(page);
                pageSpec.getClass();
                // Children are ordered with ItemComparator(9) before any filtering.
                Iterable sorted = ListOps.sortedWith(ComposeHelpersKt2.getChildObjects(pageSpec), new ItemComparator(9));
                ArrayList visible = new ArrayList();
                for(Object child: sorted) {
                    JSONObject childObject = (JSONObject)child;
                    // On the version-default page, the two children with the listed names are left
                    // out. Every other page keeps all of its children at this step.
                    if(!page.equals("version-default") || !CoreFns.setOf(new String[]{"\u64cd\u4f5c / \u68c0\u67e5\u66f4\u65b0", "\u7248\u672c / \u66f4\u65b0\u8bf4\u660e"}).contains(childObject.getString("name"))) {
                        visible.add(child);
                    }
                }
                ArrayList shown = new ArrayList();
                int size = visible.size();
                int index = 0;
                while(index < size) {
                    Object child = visible.get(index);
                    ++index;
                    JSONObject childObject = (JSONObject)child;
                    // Only the connection topic filters further. Children whose name starts with
                    // the first prefix are dropped when the facts' action is None; those with the
                    // second prefix are dropped when feedback is disabled.
                    if(topic == connection) {
                        String name = childObject.getString("name");
                        name.getClass();
                        if(name.startsWith("\u64cd\u4f5c /") && (usedFacts != null ? usedFacts.action : null) == ConnectionAction.None) {
                            continue;
                        }
                        String feedbackName = childObject.getString("name");
                        feedbackName.getClass();
                        if(feedbackName.startsWith("\u53cd\u9988 /") && usedFacts != null && !usedFacts.feedbackEnabled) {
                            continue;
                        }
                    }
                    shown.add(child);
                }
                // True only for the faq and article pages.
                boolean isFaqPage = CoreFns.setOf(new String[]{"faq", "article"}).contains(page);
                usedExtras = extrasValue;
                usedEvent = eventValue;
                ComposeHelpersKt.SettingsRow(SizeMods.fillAll, null, SharedHelpers.composableLambda(-1833812889, new HelpDetailPage(adaptation, page, topic, details, usedExtras, onNavigate, shown, usedEvent, specs, isFaqPage, faqLayout, article, usedFacts, embedded, articles, lifecycle, primaryText, secondaryText), composer), composer, 3078, 6);
            }
            else {
                composer.skipToGroupEnd();
                usedExtras = extras;
                usedEvent = onEvent;
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new HelpScreenRestart(topic, usedArticleId, primaryText, secondaryText, usedFacts, usedExtras, embedded, usedEvent, onNavigate, changed, defaults);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0, 1, 2 and 3 to clamp, repeat, mirror and decal. DECAL exists only from API 31, so
     * older devices get CLAMP for 3; unknown values also get CLAMP.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if(mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if(mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if(mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        return mode == 3 ? (Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP) : Shader.TileMode.CLAMP;
    }

    /**
     * Converts the media model and actions into the forms UploadStatusCard takes, and passes the
     * callbacks through unchanged.
     */
    public static final void MediaUploadBody(ProductMediaPresentation model, c42 callbacks, Function1 onEvent, Function0 onBack, Function0 onPrimary, Function0 onSecondary, ProductMediaEditorActions actions, Composer composer, int changed) {
        callbacks.getClass();
        onEvent.getClass();
        onBack.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        actions.getClass();
        composer.startRestartGroup(-338931363);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onPrimary) ? 16384 : 8192) | (composer.changedInstance(onSecondary) ? 131072 : 65536) | (composer.changedInstance(actions) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of the seven slots. 599186 (0x92492) means all seven
        // read unchanged.
        if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // 0x7fff0 keeps bits 4-18, the slots of callbacks, onEvent, onBack, onPrimary and
            // onSecondary, which sit at the same positions in both functions. The model and
            // actions slots are dropped, so the callee compares the converted values itself.
            ComposeHelpersKt2.UploadStatusCard(StateKit.toUploadState(model), callbacks, onEvent, onBack, onPrimary, onSecondary, StateKit.toActions(actions), composer, dirty & 0x7fff0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new UploadBodyRestart(model, callbacks, onEvent, onBack, onPrimary, onSecondary, actions, changed);
        }
    }

    /**
     * Caps text at 5000 chars without splitting a surrogate pair. Example: a 6000-char text whose
     * chars 4999 and 5000 form one pair is cut to 4999 chars, dropping the whole pair; otherwise
     * it is cut to exactly 5000. Text of 5000 chars or fewer is returned as the same object.
     */
    public static final CharSequence truncateForTranslation(CharSequence text) {
        if(text.length() <= 5000) {
            return text;
        }
        if(Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return TextSlices.take(text, 4999);
        }
        return TextSlices.take(text, 5000);
    }

    /**
     * Picks the screen for the upload state's stage. An animated item while processing shows
     * TransferProgressBody with actions.primary, and stage ordinal 4 shows it with
     * actions.secondary. Ordinal 5 shows a recovery page built from the media-upload-recovery
     * strings. Any other stage shows a page titled by stage, with onBack only when not processing.
     */
    public static final void UploadStatusCard(ProductMediaPresentation state, c42 callbacks, Function1 onEvent, Function0 onBack, Function0 onPrimary, Function0 onSecondary, ProductMediaEditorActions actions, Composer composer, int changed) {
        try {
            boolean spaceVerified = state.compacted;
            boolean animated = state.animation;
            ProcessingPhase stage = state.stage;
            callbacks.getClass();
            onEvent.getClass();
            onBack.getClass();
            onPrimary.getClass();
            onSecondary.getClass();
            composer.startRestartGroup(-2037428081);
            int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(callbacks) ? 32 : 16);
            if((changed & 0x180) == 0) {
                dirty |= (composer.changedInstance(onEvent) ? 256 : 128);
            }
            if((changed & 0xc00) == 0) {
                dirty |= (composer.changedInstance(onBack) ? 2048 : 1024);
            }
            if((changed & 0x6000) == 0) {
                dirty |= (composer.changedInstance(onPrimary) ? 16384 : 8192);
            }
            if((0x30000 & changed) == 0) {
                dirty |= (composer.changedInstance(onSecondary) ? 131072 : 65536);
            }
            if((0x180000 & changed) == 0) {
                dirty |= (composer.changedObject(actions) ? 1048576 : 524288);
            }
            if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                ProcessingPhase processing = ProcessingPhase.Processing;
                // On this early-return path the function closes its replace group and restart
                // group itself and registers restart variant 0.
                if(animated && stage == processing) {
                    composer.startReplaceGroup(-541787510);
                    ComposeHelpersKt2.TransferProgressBody(state, actions.primary, composer, dirty & 0xe);
                    composer.end(false);
                    ScopeUpdateRecord scope = composer.endRestartGroup();
                    if(scope != null) {
                        scope.updateBlock = new ContentLambda2(state, callbacks, onEvent, onBack, onPrimary, onSecondary, actions, changed, 0);
                    }
                    return;
                }
                composer.startReplaceGroup(-541717357);
                composer.end(false);
                int ordinal = stage.ordinal();
                if(ordinal != 4) {
                    if(ordinal != 5) {
                        composer.startReplaceGroup(536798701);
                        int titleOrdinal = stage.ordinal();
                        // The title depends on the stage ordinal: 2 uses the processing title
                        // (animation or image text), 3 the preview title, and any other the crop
                        // title. The flag after the first false is true only in the Crop stage.
                        ScreenScaffold.page((titleOrdinal != 2 ? (titleOrdinal != 3 ? "\u88c1\u526a\u56fe\u7247" : "\u9884\u89c8\u5e76\u4e0a\u4f20") : (animated ? "\u6b63\u5728\u5904\u7406\u52a8\u753b" : "\u6b63\u5728\u5904\u7406\u56fe\u7247")), (stage != processing ? onBack : null), null, 0.0f, null, null, false, stage == ProcessingPhase.Crop, 0.0f, SharedHelpers.composableLambda(210300243, new DialogContentLambda2(state, actions, onPrimary, callbacks, onSecondary, 7), composer), SharedHelpers.composableLambda(-172462907, new FlowNodeComposer(state, environment, callbacks, onEvent, 1), composer), composer, 805306368, 380);
                        composer.end(false);
                    }
                    else {
                        String tone = null;
                        composer.startReplaceGroup(-541493320);
                        FontLoader specs = environment.specs;
                        JSONObject strings = specs.get("media-upload-recovery").getJSONObject("strings");
                        String failure = state.recovery;
                        // A missing recovery reason is treated as "failed".
                        if(failure == null) {
                            failure = "failed";
                        }
                        String messageKey;
                        // "directory" shares the space messages: its message key is "space", but
                        // its card title still uses "directory.card".
                        if(failure.equals("directory")) {
                            messageKey = "space";
                        }
                        else {
                            messageKey = failure;
                        }
                        // Tone is warning for directory, space and compaction, and danger for
                        // interrupted and failed. Anything else gets no tone and keeps the card's
                        // own colors.
                        if(SharedHelpers.listOf(new String[]{"directory", "space", "compaction"}).contains(failure)) {
                            tone = "warning";
                        }
                        else if(SharedHelpers.listOf(new String[]{"interrupted", "failed"}).contains(failure)) {
                            tone = "danger";
                        }
                        // The tinted card is rebuilt only when failure or spaceVerified changes.
                        // Tone and messageKey are both derived from failure.
                        boolean cardChanged = composer.changedObject(failure) | composer.changedBoolean(spaceVerified);
                        Object remembered = composer.rememberedValue();
                        if(cardChanged || remembered == ComposerConstants.empty) {
                            JSONObject findingPage = specs.get("add-flow").getJSONObject("pages").getJSONObject("finding");
                            findingPage.getClass();
                            String cardJson = ComposeHelpersKt2.findChildByName(findingPage, "\u53cd\u9988 / \u4fe1\u606f\u5361").toString();
                            // The card is copied by printing and reparsing it, so the edits below
                            // do not change the shared spec object.
                            JSONObject card = new JSONObject(cardJson);
                            remembered = card;
                            if(tone != null) {
                                String surfaceKey = StringOps.join3("colors.state.", tone, ".surface");
                                card.put("fill", FontLoader.resolveToken("base-tokens", surfaceKey, specs.get("base-tokens"), surfaceKey).toString());
                                String borderKey = "colors.state." + tone + ".border";
                                card.put("border", FontLoader.resolveToken("base-tokens", borderKey, specs.get("base-tokens"), borderKey).toString());
                            }
                            ArrayList children = ComposeHelpersKt2.getChildObjects(card);
                            int size = children.size();
                            int index = 0;
                            while(index < size) {
                                Object child = children.get(index);
                                ++index;
                                JSONObject childObject = (JSONObject)child;
                                // The child with the title name gets "<failure>.card", or
                                // "spaceBefore.card" when the failure is "space" and space was not
                                // verified. Every other text child gets "<messageKey>.detail".
                                if(ComposeHelpersKt2.objectsEqual(childObject.getString("type"), "text")) {
                                    childObject.put("text", strings.getString((ComposeHelpersKt2.objectsEqual(childObject.getString("name"), "\u6807\u9898") ? (failure.equals("space") && !spaceVerified ? "spaceBefore.card" : failure.concat(".card")) : messageKey.concat(".detail"))));
                                }
                                else if(tone != null && ComposeHelpersKt2.objectsEqual(childObject.getString("type"), "ellipse")) {
                                    // With a tone, ellipse children take the tone's foreground
                                    // color. Without one, they keep the spec's color.
                                    String foregroundKey = StringOps.join3("colors.state.", tone, ".foreground");
                                    childObject.put("fill", FontLoader.resolveToken("base-tokens", foregroundKey, specs.get("base-tokens"), foregroundKey).toString());
                                }
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        JSONObject failureCard = (JSONObject)remembered;
                        // While retrying, the title is the "checking" string; otherwise it is
                        // "<messageKey>.title".
                        String pageTitle = strings.getString((state.retrying ? "checking" : messageKey.concat(".title")));
                        pageTitle.getClass();
                        ScreenScaffold.page(pageTitle, null, null, 0.0f, null, null, false, false, 0.0f, SharedHelpers.composableLambda(-1465870157, new DialogContentLambda2(strings, messageKey, state, failure, actions), composer), SharedHelpers.composableLambda(1715408677, new FlowNodeComposer(strings, failure, environment, failureCard, 10), composer), composer, 805306416, 508);
                        composer.end(false);
                    }
                }
                else {
                    composer.startReplaceGroup(536716671);
                    ComposeHelpersKt2.TransferProgressBody(state, actions.secondary, composer, dirty & 0xe);
                    composer.end(false);
                }
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new ContentLambda2(state, callbacks, onEvent, onBack, onPrimary, onSecondary, actions, changed, 1);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Builds a local map holding only the provided entries. An entry is kept when it is marked
     * active or the parent has no value for its key; its stored value comes from the key's merge
     * of the entry with the previous value for that key. Inactive entries whose key the parent
     * already has are left out.
     */
    public static final LocalMap mergeProvidedValues(ProvidedValue[] entries, LocalMap parent, LocalMap previous) {
        LocalMap emptyLocals = LocalMap.empty;
        LocalMapBuilder builder = new LocalMapBuilder(emptyLocals);
        builder.base = emptyLocals;
        for(ProvidedValue entry: entries) {
            LocalKey key = entry.getValue;
            if(entry.active || !parent.containsKey(key)) {
                builder.put(key, key.merge(entry, (LocalValue)previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Composes the processing panel: a caption, a bordered card with a progress bar, a percentage
     * and two step rows, then a notice row. The nested node blocks open and close in strict pairs,
     * so the end calls below must match the nodes opened above them.
     */
    public static final void UploadProgressPanel(double progress, Composer composer, int changed) {
        NodeSetter setModifier = UiSlots.setModifier;
        NodeSetter setCompositeKey = UiSlots.setCompositeKey;
        NodeSetter setLocals = UiSlots.setLocals;
        NodeSetter setMeasurePolicy = UiSlots.setMeasurePolicy;
        composer.startRestartGroup(-391034507);
        int dirty = changed | (composer.changedDouble(progress) ? 4 : 2);
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8));
            HorizontalBias alignStart = UiSlots.alignStart;
            ColumnPolicy columnPolicy = ColumnPolicies.column(arrangement, alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierRoot emptyModifier = ModifierRoot.empty;
            ModifierChain materialized = UiOps.materialize(composer, emptyModifier);
            NodeFactories.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.layoutNode;
            if(inserting) {
                composer.createNode(layoutNode);
            }
            else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, locals);
            StringOps.setKeyHash(keyHash, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, materialized);
            ProductUi.label("\u6b63\u5728\u51c6\u5907\u53ef\u5728\u8bbe\u5907\u4e0a\u64ad\u653e\u7684\u5185\u5bb9\u3002", null, 12.0f, 0, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 390, 0, 16362);
            FillModifier fillWidth = SizeMods.fillWidth;
            ModifierChain cardModifier = KitOps.paddingAll(DrawModifiers.border(CommonOps.background(fillWidth, UiOps.color(environment, "control.secondary"), RoundedShapes.rounded(20.0f)), 1.0f, environment.borderColor(), RoundedShapes.rounded(20.0f)), 20.0f);
            ColumnPolicy cardPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(10.0f, true, new SpacingAlignment(8)), alignStart, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            ModifierChain cardMaterialized = UiOps.materialize(composer, cardModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(layoutNode);
            }
            else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, cardPolicy);
            Updaters.set(setLocals, composer, cardLocals);
            StringOps.setKeyHash(cardKeyHash, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, cardMaterialized);
            ComposeHelpersKt.ConfirmedProgressBar(progress, null, false, false, 0.0f, false, null, null, composer, dirty & 0xe, 254);
            double magnitude = Math.abs(progress);
            // The percentage clamps progress to [0, 1], scales it by 100, truncates and caps at
            // 99, so completion shows 99%. Example: 0.996 gives 99.6, truncated to 99; 0.425 gives
            // 42. NaN and infinite progress fail the magnitude test and show 0%.
            ProductUi.label(Math.min(99, (int)((magnitude <= Double.MAX_VALUE ? RangeFactory.coerceIn(progress, 0.0, 1.0) : 0.0) * 100.0)) + "%", fillWidth, 12.0f, 700, 0L, 6, 0.0f, true, false, null, false, 0, 0.0f, null, composer, 12586416, 0, 16208);
            composer.startReplaceGroup(-317255032);
            Iterator steps = SharedHelpers.listOf(new String[]{"\u51c6\u5907\u7d20\u6750", "\u5904\u7406\u56fe\u7247"}).iterator();
            int stepIndex = 0;
            while(true) {
                boolean hasNext = steps.hasNext();
                String dotColorKey = "state.connecting.foreground";
                if(!hasNext) {
                    break;
                }
                Object step = steps.next();
                int nextIndex = stepIndex + 1;
                // Guards the step index against int overflow before it is used.
                if(stepIndex < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                String stepLabel = (String)step;
                ModifierChain rowModifier = SizeMods.minHeight(emptyModifier, 28.0f, 0.0f, 2);
                RowPolicy rowPolicy = RowPolicies.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                ModifierChain rowMaterialized = UiOps.materialize(composer, rowModifier);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                StringOps.setKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                Updaters.set(setModifier, composer, rowMaterialized);
                ModifierChain dotModifier = SizeMods.square(emptyModifier, 10.0f);
                // The first step is drawn in the connected color with weight 500 in secondary
                // text. Later steps use the connecting color with weight 700 in primary text.
                if(stepIndex == 0) {
                    dotColorKey = "state.connected.foreground";
                }
                BoxKit.box(CommonOps.background(dotModifier, UiOps.color(environment, dotColorKey), RoundedShapes.circle), composer, 0);
                ProductUi.label(stepLabel, null, 12.0f, (stepIndex == 0 ? 500 : 700), (stepIndex == 0 ? environment.secondaryTextColor() : environment.primaryTextColor()), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 384, 0, 16354);
                composer.end(true);
                stepIndex = nextIndex;
            }
            // Closes the replace group around the step rows, then the card node.
            composer.end(false);
            composer.end(true);
            ModifierChain noticeModifier = KitOps.paddingAll(DrawModifiers.border(CommonOps.background(SizeMods.minHeight(SizeMods.fillWidth, 52.0f, 0.0f, 2), UiOps.color(environment, "state.connecting.surface"), RoundedShapes.rounded(16.0f)), 1.0f, UiOps.color(environment, "state.connecting.border"), RoundedShapes.rounded(16.0f)), 16.0f);
            RowPolicy noticePolicy = RowPolicies.row(new SpacedAlignedArrangement(10.0f, true, new SpacingAlignment(8)), UiSlots.alignTop, composer, 6);
            int noticeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap noticeLocals = composer.currentLocals();
            ModifierChain noticeMaterialized = UiOps.materialize(composer, noticeModifier);
            NodeFactories.instance.getClass();
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(layoutNode);
            }
            else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, noticePolicy);
            Updaters.set(setLocals, composer, noticeLocals);
            StringOps.setKeyHash(noticeKeyHash, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, noticeMaterialized);
            BoxKit.box(CommonOps.background(SizeMods.square(KitOps.padding(emptyModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 8.0f), UiOps.color(environment, "state.connecting.foreground"), RoundedShapes.circle), composer, 0);
            ProductUi.label("\u5904\u7406\u671f\u95f4\u8bf7\u505c\u7559\u5728\u5f53\u524d\u9875\u9762\u3002", null, 12.0f, 700, 0L, 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 3462, 0, 16370);
            // Closes the notice row node and then the outer column.
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new DoubleBiFunction(progress, changed);
        }
    }

    /**
     * Renders an information card from a card spec. The first ellipse child becomes the icon and
     * the sorted text children the texts; both go to DotListContent with the title, value and
     * highlighted flag. Omitted title and value become null, and an omitted highlighted becomes
     * false.
     */
    public static final void InfoCard(JSONObject card, String title, String value, boolean highlighted, Composer composer, int changed, int defaults) {
        try {
            card.getClass();
            composer.startRestartGroup(-300064937);
            int dirty = (composer.changedInstance(card) ? 4 : 2) | changed;
            int titleDefault = defaults & 2;
            String usedTitle = title;
            if(titleDefault != 0) {
                dirty |= 0x30;
            }
            else if((changed & 0x30) == 0) {
                dirty |= (composer.changedObject(title) ? 32 : 16);
            }
            int valueDefault = defaults & 4;
            String usedValue = value;
            if(valueDefault != 0) {
                dirty |= 0x180;
            }
            else {
                dirty |= (composer.changedObject(value) ? 256 : 128);
            }
            int highlightDefault = defaults & 8;
            if(highlightDefault != 0) {
                dirty |= 0xc00;
            }
            else if((changed & 0xc00) == 0) {
                dirty |= (composer.changedBoolean(highlighted) ? 2048 : 1024);
            }
            int index = 0;
            if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                if(titleDefault != 0) {
                    usedTitle = null;
                }
                if(valueDefault != 0) {
                    usedValue = null;
                }
                if(highlightDefault != 0) {
                    highlighted = false;
                }
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                JSONObject cardSpec = environment.specs.get("information-card");
                ArrayList children = ComposeHelpersKt2.getChildObjects(card);
                int size = children.size();
                JSONObject icon;
                do {
                    if(index >= size) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object child = children.get(index);
                    ++index;
                    icon = (JSONObject)child;
                }
                while(!ComposeHelpersKt2.objectsEqual(icon.getString("type"), "ellipse"));
                List texts = ComposeHelpersKt2.textChildren(card);
                // The font size comes from the shared information-card spec, styled with the
                // weight of the card's first text child.
                float fontSizeValue = TextUnits.raw(ProductUi.textStyle(environment, ComposeSupport.jsonFloat(cardSpec, "fontSize"), ((JSONObject)ListOps.first(texts)).getInt("fontWeight"), 0L, 0.0f, 0.0f, 60).fontSize);
                float lineHeight = ComposeSupport.jsonFloat(cardSpec, "lineHeight") * fontSizeValue;
                // Line height is the spec factor times the font size, scaled by the font scale and
                // rounded up. Example: size 14 and factor 1.4 give 19.6; a font scale of 1.3 gives
                // 25.48, rounded up to 26.
                float scaledLineHeight = (float)Math.ceil(((Density)composer.consume(DisplayLocals.density)).fontScale() * lineHeight);
                ComposeHelpersKt2.SettingsCard(card, null, SharedHelpers.composableLambda(-1038043798, new DotListContent(cardSpec, scaledLineHeight, icon, texts, usedValue, usedTitle, highlighted), composer), composer, dirty & 0xe | 0x180, 2);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new InfoCardRestart(card, usedTitle, usedValue, highlighted, changed, defaults);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Shows the prepared media before upload: a description, the media circle, and a summary box
     * with a title and a subtitle. The subtitle gives the size, and for animations also the loop
     * length. The texts depend on whether the item is a duplicate or an animation, with duplicate
     * taking precedence.
     */
    public static final void MediaPreviewSection(ProductMediaPresentation state, Composer composer, int changed) {
        try {
            composer.startRestartGroup(153706031);
            int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
            if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                FontLoader specs = environment.specs;
                Translator strings = environment.strings;
                LanguageTag language = environment.language;
                JSONObject presentation = specs.get("image-media-presentation");
                JSONObject numbers = presentation.getJSONObject("numbers");
                JSONObject colors = presentation.getJSONObject("colors");
                MediaInput media = state.prepared;
                boolean alreadyUploaded = state.duplicate;
                boolean animated = state.animation;
                int length;
                if(media != null) {
                    // With no prepared media the size counts as 0 bytes and is shown as "0 KB".
                    length = media.bytes().length;
                }
                else {
                    length = 0;
                }
                // The formatter is rebuilt when the language or the KB/MB side of the threshold
                // changes.
                boolean languageChanged = composer.changedInt(language.ordinal()) | composer.changedBoolean(length < 1000000);
                Object remembered = composer.rememberedValue();
                if(languageChanged || remembered == ComposerConstants.empty) {
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.forLanguageTag(language.tag));
                    remembered = numberFormat;
                    numberFormat.setMaximumFractionDigits(length < 1000000 ? 0 : 1);
                    composer.updateRememberedValue(remembered);
                }
                // Below 1,000,000 bytes the size is shown in KB with no fraction digits; otherwise
                // in MB with one. Units are decimal. Example: 52,300 bytes gives 52.3, shown as
                // "52 KB"; 1,534,000 bytes gives 1.534, shown as "1.5 MB".
                String sizeText = StringOps.join2(((NumberFormat)remembered).format((double)length / (length < 1000000 ? 1000 : 1000000)), (length < 1000000 ? " KB" : " MB"));
                FillModifier fillWidth = SizeMods.fillWidth;
                numbers.getClass();
                float mediaGap = ComposeSupport.jsonFloat(numbers, "body.mediaGap");
                ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(mediaGap, true, new SpacingAlignment(8)), UiSlots.alignCenterHorizontally, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                ModifierChain materialized = UiOps.materialize(composer, fillWidth);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeConstructor layoutNode = NodeConstructors.layoutNode;
                if(inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiSlots.setMeasurePolicy;
                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = UiSlots.setLocals;
                Updaters.set(setLocals, composer, locals);
                Integer boxedHash = keyHash;
                NodeSetter setCompositeKey = UiSlots.setCompositeKey;
                Updaters.set(setCompositeKey, composer, boxedHash);
                Updaters.applyKeyHash(composer);
                NodeSetter setModifier = UiSlots.setModifier;
                Updaters.set(setModifier, composer, materialized);
                ModifierChain descriptionModifier = SizeMods.minHeight(fillWidth, ComposeSupport.jsonFloat(numbers, "body.descriptionHeight"), 0.0f, 2);
                BoxPolicy descriptionPolicy = BoxKit.boxPolicy(UiSlots.alignTopStart, false);
                int descriptionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap descriptionLocals = composer.currentLocals();
                ModifierChain descriptionMaterialized = UiOps.materialize(composer, descriptionModifier);
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, descriptionPolicy);
                Updaters.set(setLocals, composer, descriptionLocals);
                StringOps.setKeyHash(descriptionKeyHash, composer, setCompositeKey, composer);
                Updaters.set(setModifier, composer, descriptionMaterialized);
                String description = alreadyUploaded
                        ? "\u8bbe\u5907\u4e2d\u5df2\u6709\u76f8\u540c\u5185\u5bb9\uff0c\u65e0\u9700\u91cd\u590d\u4e0a\u4f20\u3002"
                        : animated
                        ? "\u67e5\u770b\u64ad\u653e\u7247\u6bb5\u548c\u753b\u9762\uff0c\u786e\u8ba4\u540e\u4e0a\u4f20\u3002"
                        : "\u67e5\u770b\u8bbe\u5907\u4e0a\u7684\u663e\u793a\u6548\u679c\uff0c\u786e\u8ba4\u540e\u4e0a\u4f20\u3002";
                ProductUi.label(description, fillWidth, 12.0f, 0, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 432, 0, 16360);
                composer.end(true);
                // 384 in changed sets both bits of the tag slot, so the constant tag is not
                // compared.
                ComposeHelpersKt2.MediaCircle(media, ComposeSupport.jsonFloat(numbers, "circle.size"), "media-preview-circle", composer, 384);
                colors.getClass();
                ModifierChain summaryModifier = TestTagging.tag(SizeMods.minHeight(DrawModifiers.border(CommonOps.background(fillWidth, ComposeSupport.jsonColor(colors, "summary.fill"), RoundedShapes.rounded(ComposeSupport.jsonFloat(numbers, "summary.radius"))), 1.0f, ComposeSupport.jsonColor(colors, "summary.border"), RoundedShapes.rounded(ComposeSupport.jsonFloat(numbers, "summary.radius"))), ComposeSupport.jsonFloat(numbers, "summary.height"), 0.0f, 2), "media-image-summary", composer, 48);
                BoxPolicy summaryPolicy = BoxKit.boxPolicy(UiSlots.alignCenter, false);
                int summaryKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap summaryLocals = composer.currentLocals();
                ModifierChain summaryMaterialized = UiOps.materialize(composer, summaryModifier);
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, summaryPolicy);
                Updaters.set(setLocals, composer, summaryLocals);
                StringOps.setKeyHash(summaryKeyHash, composer, setCompositeKey, composer);
                Updaters.set(setModifier, composer, summaryMaterialized);
                ModifierChain rowModifier = KitOps.paddingAll(fillWidth, ComposeSupport.jsonFloat(numbers, "summary.trailingInset"));
                RowPolicy rowPolicy = RowPolicies.row(new SpacedAlignedArrangement(10.0f, true, new SpacingAlignment(8)), UiSlots.alignTop, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                ModifierChain rowMaterialized = UiOps.materialize(composer, rowModifier);
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                StringOps.setKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                Updaters.set(setModifier, composer, rowMaterialized);
                // Top padding that lines the dot up with the title: the spec's dot top minus its
                // title top.
                float dotOffset = ComposeSupport.jsonFloat(numbers, "summary.dotTop") - ComposeSupport.jsonFloat(numbers, "summary.titleTop");
                BoxKit.box(CommonOps.background(SizeMods.square(KitOps.padding(ModifierRoot.empty, 0.0f, dotOffset, 0.0f, 0.0f, 13), ComposeSupport.jsonFloat(numbers, "summary.dotSize")), ComposeSupport.jsonColor(colors, "summary.dot"), RoundedShapes.circle), composer, 0);
                WeightModifier weight = new WeightModifier(1.0f, true);
                ColumnPolicy textPolicy = ColumnPolicies.column(new SpacedAlignedArrangement(2.0f, true, new SpacingAlignment(8)), UiSlots.alignStart, composer, 6);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap textLocals = composer.currentLocals();
                ModifierChain textMaterialized = UiOps.materialize(composer, weight);
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, textPolicy);
                Updaters.set(setLocals, composer, textLocals);
                StringOps.setKeyHash(textKeyHash, composer, setCompositeKey, composer);
                Updaters.set(setModifier, composer, textMaterialized);
                String summaryTitle = alreadyUploaded ? "\u5185\u5bb9\u5df2\u4e0a\u4f20"
                        : animated ? "\u52a8\u753b\u5df2\u51c6\u5907\u597d" : "\u56fe\u7247\u5df2\u51c6\u5907\u597d";
                ProductUi.label(summaryTitle, null, 12.0f, 700, ComposeSupport.jsonColor(colors, "summary.title"), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 3456, 0, 16354);
                // For animations, a localized pattern is turned into a Java format by replacing
                // "%@" with "%s". It is then filled with media.format divided by 10 and the size
                // text, and Locale.ROOT fixes the decimal separator; format 35 gives 3.5. Images
                // show the localized word, a separator and the size.
                ProductUi.label((animated ? String.format(Locale.ROOT, TextReplace.replaceAll(strings.localize("\u5faa\u73af\u64ad\u653e \u00b7 %.1f \u79d2 \u00b7 %@"), "%@", "%s"), Arrays.copyOf(new Object[]{Double.valueOf((media != null ? media.format : 0) / 10.0), sizeText}, 2)) : strings.localize("\u56fe\u7247") + " \u00b7 " + sizeText), null, 12.0f, 0, ComposeSupport.jsonColor(colors, "summary.subtitle"), 0, 0.0f, true, false, null, false, 0, 0.0f, null, composer, 12583296, 0, 16234);
                // The four closes run in reverse order of opening: the text column, the row, the
                // summary box, then the outer column.
                composer.end(true);
                composer.end(true);
                composer.end(true);
                composer.end(true);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new PreviewRestart(changed, 13, state);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * A clickable card that offers image or video as the source. Pressing scales it with a spring
     * and brightens its texts unless reduce motion is on. The click goes through a block that also
     * receives the reduceEffects flag.
     */
    public static final void MediaSourceCard(int changed, Function0 onClick, Composer composer, ModifierChain modifier, boolean video) {
        try {
            composer.startRestartGroup(-1561405632);
            int dirty = ((changed & 0x30) == 0 ? changed | (composer.changedObject(modifier) ? 32 : 16) : changed) | (composer.changedInstance(onClick) ? 256 : 128);
            if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                PressState press = InteractionUi.rememberPress(composer);
                JSONObject continuity = environment.specs.get("surface-continuity");
                JSONObject cardPress = continuity.getJSONObject("cardPress");
                cardPress.getClass();
                // The first argument is the damping ratio for a unit mass, damping / (2 *
                // sqrt(stiffness)). Example: damping 20 and stiffness 400 give 20 / 40 = 0.5.
                SpringConfig spring = VisualKit.springSpec(ComposeSupport.jsonFloat(cardPress, "damping") / (2.0f * ((float)Math.sqrt(ComposeSupport.jsonFloat(cardPress, "stiffness")))), ComposeSupport.jsonFloat(cardPress, "stiffness"), null, composer, 0, 4);
                // Reduce motion turns off both the press scale and the highlight.
                boolean pressed = press.isPressed() && !environment.reduceMotion;
                ValueState scale = FloatAnimations.animateTo((pressed ? ComposeSupport.jsonFloat(cardPress, "scale") : 1.0f), spring, "source-card", composer, 3072);
                float highlight;
                if(pressed) {
                    JSONObject textPress = continuity.getJSONObject("textPress");
                    textPress.getClass();
                    highlight = ComposeSupport.jsonFloat(textPress, "highlightBrightness");
                }
                else {
                    highlight = 0.0f;
                }
                boolean reduceEffects = (Boolean)composer.consume(ProductUi.reduceEffectsLocal);
                boolean scaleChanged = composer.changedObject(scale);
                Object layerBlock = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.empty;
                if(scaleChanged || layerBlock == empty) {
                    layerBlock = new ScaleLayerBlock(scale, 3);
                    composer.updateRememberedValue(layerBlock);
                }
                ModifierChain scaled = DrawModifiers.graphicsLayer(modifier, ((Function1)layerBlock));
                boolean environmentChanged = composer.changedInstance(environment);
                Object drawBlock = composer.rememberedValue();
                if(environmentChanged || drawBlock == empty) {
                    drawBlock = new MenuActionHandler(environment, 6);
                    composer.updateRememberedValue(drawBlock);
                }
                ModifierChain pressModifier = InteractionUi.pressEffect(DrawModifiers.drawBehind(scaled, ((Function1)drawBlock)), press, false, composer, 0, 2);
                Object trackerValue = composer.rememberedValue();
                InteractionTracker tracker = (InteractionTracker)(trackerValue == empty ? StringOps.newInteraction(composer) : trackerValue);
                IndicationSpec indication = new IndicationSpec(0);
                // The click block is rebuilt when reduceEffects changes or onClick's slot reads
                // changed (256).
                boolean clickChanged = composer.changedBoolean(reduceEffects) | (dirty & 0x380) == 256;
                Object click = composer.rememberedValue();
                if(clickChanged || click == empty) {
                    click = new ClickBlock(reduceEffects, onClick, 8);
                    composer.updateRememberedValue(click);
                }
                ModifierChain cardModifier = TestTagging.tag(ClickMods.clickable(pressModifier, tracker, false, indication, ((Function0)click), 12), (video ? "demo-upload-video" : "demo-upload-image"), composer, 0);
                Object policyValue = composer.rememberedValue();
                // The box policy is constant, so it is remembered once without any keys.
                if(policyValue == empty) {
                    policyValue = DefaultPolicies.centerBox;
                    composer.updateRememberedValue(policyValue);
                }
                BoxPolicy boxPolicy = (BoxPolicy)policyValue;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                ModifierChain materialized = UiOps.materialize(composer, cardModifier);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(UiSlots.setMeasurePolicy, composer, boxPolicy);
                Updaters.set(UiSlots.setLocals, composer, locals);
                Integer boxedHash = keyHash;
                Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(UiSlots.setModifier, composer, materialized);
                // 6 in changed marks video's slot as not needing comparison, so the spinner relies
                // on this function's own skipping.
                ComposeHelpersKt2.ProcessingSpinner(video, composer, 6);
                String kind = video ? "\u52a8\u753b" : "\u56fe\u7247";
                ProductUi.label(kind, null, 16.0f, 700, ComposeHelpersKt2.adjustColorBrightness(highlight, environment.primaryTextColor()), 3, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 3456, 0, 16322);
                ProductUi.label((video ? "\u622a\u53d6\u5e76\u88c1\u526a" : "\u9009\u62e9\u5e76\u88c1\u526a"), null, 12.0f, 0, ComposeHelpersKt2.adjustColorBrightness(highlight, environment.secondaryTextColor()), 3, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 384, 0, 16330);
                composer.end(true);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new ComposeContentWrapper2(video, modifier, onClick, changed);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Adds amount to each of red, green and blue, capping each at 1, and keeps alpha. Example: red
     * 0.9 with amount 0.2 becomes 1.0; amount 0 returns the same channel values.
     */
    public static final long adjustColorBrightness(float amount, long color) {
        return ComposeSupport.color(Math.min(1.0f, ColorValue.red(color) + amount), Math.min(1.0f, ColorValue.green(color) + amount), Math.min(1.0f, ColorValue.blue(color) + amount), ColorValue.alpha(color), 16);
    }

    /**
     * Shows the transfer or processing page. The spec is the video presentation for an animation
     * outside processing, otherwise the media one. The page is processing, finalizing once the raw
     * progress reaches the policy threshold, or upload. Only the processing page gets a cancel
     * button as its navigation, and only non-processing pages use smoothed progress.
     */
    public static final void TransferProgressBody(ProductMediaPresentation state, Function0 onCancel, Composer composer, int changed) {
        try {
            composer.startRestartGroup(1951751084);
            int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16);
            if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                ProcessingPhase stage = state.stage;
                double progress = state.progress;
                boolean processing = stage == ProcessingPhase.Processing;
                JSONObject presentation = environment.specs.get((state.animation && !processing ? "video-transfer-presentation" : "media-transfer-presentation"));
                // The page is chosen from the raw progress, before smoothing. Example: threshold
                // 0.9 and progress 0.92 give finalizing, even if the displayed value is still
                // lower.
                JSONObject page = presentation.getJSONObject("pages").getJSONObject((processing ? "processing" : (progress >= presentation.getJSONObject("policy").getDouble("finalizingThreshold") ? "finalizing" : "upload")));
                JSONObject description = page.getJSONObject("description");
                JSONObject circle = page.optJSONObject("circle");
                JSONObject progressCard = page.getJSONObject("progressCard");
                JSONObject track = page.getJSONObject("track");
                JSONObject percentage = page.getJSONObject("percentage");
                JSONArray stageArray = page.getJSONArray("stages");
                IndexSpan range = RangeFactory.until(0, stageArray.length());
                ArrayList stages = new ArrayList(SharedHelpers.sizeOrDefault(range));
                Iterator indices = range.iterator();
                while(((IndexRangeIterator)indices).hasMore) {
                    stages.add(stageArray.getJSONObject(((IndexRangeIterator)indices).nextInt()));
                }
                // The stages array must be non-empty. Its first and last labels are also passed
                // separately.
                JSONObject firstLabel = ((JSONObject)ListOps.first(stages)).getJSONObject("label");
                JSONObject lastLabel = ((JSONObject)ListOps.last(stages)).getJSONObject("label");
                JSONObject uploadProgress = environment.specs.get("upload-progress");
                if(processing) {
                    // Each branch opens its own replace group, so the remembered progress state
                    // exists only while not processing.
                    composer.startReplaceGroup(-1267881132);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-1267880608);
                    progress = ComposeHelpersKt.rememberDisplayedProgress(state.progress, state.preparationStartedAt, state.preparing, composer, 0);
                    composer.end(false);
                }
                String title = page.getJSONObject("title").getString("text");
                title.getClass();
                ComposableLambda2 navigation;
                if(processing) {
                    composer.startReplaceGroup(-1267874821);
                    navigation = SharedHelpers.composableLambda(2139665636, new CancelButton(onCancel), composer);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-649330799);
                    composer.end(false);
                    navigation = null;
                }
                ScreenScaffold.page(title, null, null, 0.0f, null, null, false, false, 0.0f, navigation, SharedHelpers.composableLambda(-128385897, new TransferFlowComposable(description, circle, state, progressCard, page, track, lastLabel, progress, uploadProgress, firstLabel, percentage, stages, onCancel, environment), composer), composer, 48, 508);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new TransferRestart(changed, 24, state, onCancel);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Renders an entry card with its named icon plate, title, description, hint vector and model
     * caption children. The large layout is used when the environment prefers it or, failing that,
     * when the font scale is at least 1.35.
     */
    public static final void EntryPointCard(JSONObject card, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(503732768);
        int dirty = (composer.changedInstance(card) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16);
        boolean largeLayout = true;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
            JSONObject iconPlate = ComposeHelpersKt2.findChildByName(card, "\u5165\u53e3\u56fe\u6807\u5e95\u677f");
            JSONObject title = ComposeHelpersKt2.findChildByName(card, "\u5165\u53e3\u6807\u9898");
            JSONObject description = ComposeHelpersKt2.findChildByName(card, "\u5165\u53e3\u8bf4\u660e");
            JSONObject hintVector = ComposeHelpersKt2.findChildByName(card, "\u8fdb\u5165\u63d0\u793a / \u77e2\u91cf");
            JSONObject modelCaption = ComposeHelpersKt2.findChildByName(card, "\u5165\u53e3\u56fe\u6807 / \u578b\u53f7\u8bf4\u660e");
            if(UiOps.prefersLargeLayout(environment)) {
                composer.startReplaceGroup(87480477);
            }
            else {
                composer.startReplaceGroup(-1244103353);
                // Example: a font scale of 1.3 keeps the compact layout; 1.35 switches to the
                // large one.
                if(!(((Density)composer.consume(DisplayLocals.density)).fontScale() >= 1.35f)) {
                    largeLayout = false;
                }
            }
            // Closes whichever replace group was opened above.
            composer.end(false);
            ComposeHelpersKt2.SettingsCard(card, null, SharedHelpers.composableLambda(2002911341, new EntryCardContent(onOpen, largeLayout, card, iconPlate, title, description, modelCaption, hintVector), composer), composer, dirty & 0xe | 0x180, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new EntryCardRestart(card, onOpen, changed, 0);
        }
    }

    /**
     * Draws the chevron image sized by the spec's width and height, using the tint's filter.
     * defaults bit 1 replaces modifier with the empty modifier. It opens no restart group, so it
     * composes within its caller's group.
     */
    public static final void ChevronIcon(JSONObject spec, DisplayStyle tint, ModifierChain modifier, Composer composer, int defaults) {
        ProductUi.assetImage("current-help-detail-model-chevron.png", SizeMods.size(((defaults & 1) != 0 ? ModifierRoot.empty : modifier), ComposeSupport.jsonFloat(spec, "width"), ComposeSupport.jsonFloat(spec, "height")), null, null, 80, null, null, tint.filter, null, composer, 24582, 364);
    }

    /**
     * Draws the book image centered on a bordered plate sized and styled from spec, with the image
     * sized from iconSpec. The tint adds its color modifier to the plate and its filter to the
     * image. Like ChevronIcon, it has no restart group of its own.
     */
    public static final void BookIcon(JSONObject spec, DisplayStyle tint, JSONObject iconSpec, ModifierChain modifier, Composer composer, int defaults) {
        ModifierChain emptyModifier = ModifierRoot.empty;
        ModifierChain usedModifier = (defaults & 1) != 0 ? emptyModifier : modifier;
        RoundedShape shape = RoundedShapes.rounded(ComposeSupport.jsonFloat(spec, "radius"));
        ModifierChain plate = DrawModifiers.border(CommonOps.background(SizeMods.size(usedModifier.then(ComposeSupport.colorModifier(tint, false)), ComposeSupport.jsonFloat(spec, "width"), ComposeSupport.jsonFloat(spec, "height")), ComposeSupport.jsonColor(spec, "fill"), shape), ComposeSupport.jsonFloat(spec, "borderWidth"), ComposeSupport.jsonColor(spec, "border"), shape);
        BoxPolicy boxPolicy = BoxKit.boxPolicy(UiSlots.alignCenter, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        ModifierChain materialized = UiOps.materialize(composer, plate);
        NodeFactories.instance.getClass();
        composer.startReusableNode();
        if(composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
        }
        else {
            composer.useNode();
        }
        Updaters.set(UiSlots.setMeasurePolicy, composer, boxPolicy);
        Updaters.set(UiSlots.setLocals, composer, locals);
        Integer boxedHash = keyHash;
        Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
        Updaters.applyKeyHash(composer);
        Updaters.set(UiSlots.setModifier, composer, materialized);
        ProductUi.assetImage("current-help-detail-book.png", SizeMods.size(emptyModifier, ComposeSupport.jsonFloat(iconSpec, "width"), ComposeSupport.jsonFloat(iconSpec, "height")), null, null, 80, null, null, tint.filter, null, composer, 24582, 364);
        composer.end(true);
    }

    /**
     * Shows media in a shadowed, bordered circle and plays its frames. A launched effect keyed on
     * media loads frames into remembered state. Playback runs only while the lifecycle is at least
     * resumed and reduced effects are off; it writes each frame into the current-frame state,
     * which the image reads.
     */
    public static final void MediaCircle(MediaInput media, float size, String tag, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-1550292081);
            int dirty = changed | (composer.changedInstance(media) ? 4 : 2) | (composer.changedFloat(size) ? 32 : 16);
            if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                NativeProductEnvironment environment = (NativeProductEnvironment)composer.consume(ProductUi.environmentLocal);
                JSONObject presentation = environment.specs.get("image-media-presentation");
                JSONObject numbers = presentation.getJSONObject("numbers");
                JSONObject colors = presentation.getJSONObject("colors");
                boolean playing;
                // Collecting the lifecycle state makes this recompose when the state changes, so
                // playback stops once the lifecycle falls below resumed.
                if(((Lifecycle.State)CoreFns.collectState(((LifecycleOwner)composer.consume(LifecycleLocals.owner)).getLifecycle(), composer).getValue()).compareTo(Lifecycle.State.RESUMED) >= 0) {
                    composer.startReplaceGroup(522976656);
                    playing = !(Boolean)composer.consume(ProductUi.reduceEffectsLocal);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-967591611);
                    composer.end(false);
                    playing = false;
                }
                boolean mediaChanged = composer.changedObject(media);
                Object framesValue = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.empty;
                // Both states are keyed on media, so a new media item starts with an empty frame
                // list and no current frame.
                if(mediaChanged || framesValue == empty) {
                    framesValue = StateKit.mutableState(EmptyLists.empty);
                    composer.updateRememberedValue(framesValue);
                }
                ValueState frames = (MutableValue)framesValue;
                boolean frameMediaChanged = composer.changedObject(media);
                Object currentValue = composer.rememberedValue();
                if(frameMediaChanged || currentValue == empty) {
                    currentValue = StateKit.mutableState(null);
                    composer.updateRememberedValue(currentValue);
                }
                MutableValue currentFrame = (MutableValue)currentValue;
                boolean loaderChanged = composer.changedInstance(media) | composer.changedObject(frames) | composer.changedObject(currentFrame);
                Object loader = composer.rememberedValue();
                if(loaderChanged || loader == empty) {
                    FrameLoader frameLoader = new FrameLoader(media, frames, currentFrame, null, 10);
                    composer.updateRememberedValue(frameLoader);
                    loader = frameLoader;
                }
                ComposeSupport.launchedEffect(((Function2)loader), composer, media);
                List frameList = (List)frames.getValue();
                boolean sinkChanged = composer.changedObject(currentFrame);
                Object sink = composer.rememberedValue();
                if(sinkChanged || sink == empty) {
                    sink = new StateSetter(13, currentFrame);
                    composer.updateRememberedValue(sink);
                }
                Playback.run(frameList, playing, ((Function1)sink), composer, 0);
                ModifierChain circle = SizeMods.square(ModifierRoot.empty, size);
                RoundedShape circleShape = RoundedShapes.circle;
                numbers.getClass();
                float shadowBlur = ComposeSupport.jsonFloat(numbers, "circle.shadowBlur");
                // The shadow radius is a multiple of the blur. Example: blur 12 and factor 0.5
                // give 6.
                float shadowRadius = ComposeSupport.jsonFloat(numbers, "circle.shadowRadiusFactor") * shadowBlur;
                colors.getClass();
                long shadowBase = ComposeSupport.jsonColor(colors, "circle.shadow");
                long shadowColor = ColorValue.withAlpha(ComposeSupport.jsonFloat(numbers, "circle.shadowOpacity"), shadowBase);
                float shadowX = ComposeSupport.jsonFloat(numbers, "circle.shadowX");
                float shadowY = ComposeSupport.jsonFloat(numbers, "circle.shadowY");
                // Packs both offsets into one long: x in the high 32 bits, y in the low 32 bits.
                long shadowOffset = (long)Float.floatToRawIntBits(shadowX) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
                ModifierChain filled = CommonOps.background(UiOps.clip(StateKit.shadow(circle, circleShape, new ShadowSpec(shadowRadius, shadowColor, shadowOffset)), circleShape), ComposeSupport.jsonColor(colors, "circle.fill"), LayoutDefaults.rectShape);
                float borderWidth = ComposeSupport.jsonFloat(numbers, "circle.borderWidth");
                long borderBase = ComposeSupport.jsonColor(colors, "circle.border");
                ModifierChain tagged = TestTagging.tag(DrawModifiers.border(filled, borderWidth, ColorValue.withAlpha(ComposeSupport.jsonFloat(numbers, "circle.borderOpacity"), borderBase), circleShape), tag, composer, 48);
                boolean environmentChanged = composer.changedInstance(environment);
                Object semantics = composer.rememberedValue();
                if(environmentChanged || semantics == empty) {
                    semantics = new MenuActionHandler(environment, 7);
                    composer.updateRememberedValue(semantics);
                }
                ModifierChain withSemantics = SemanticsMods.semanticsMerged(tagged, ((Function1)semantics));
                BoxPolicy boxPolicy = BoxKit.boxPolicy(UiSlots.alignTopStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                ModifierChain materialized = UiOps.materialize(composer, withSemantics);
                NodeFactories.instance.getClass();
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                }
                else {
                    composer.useNode();
                }
                Updaters.set(UiSlots.setMeasurePolicy, composer, boxPolicy);
                Updaters.set(UiSlots.setLocals, composer, locals);
                Integer boxedHash = keyHash;
                Updaters.set(UiSlots.setCompositeKey, composer, boxedHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(UiSlots.setModifier, composer, materialized);
                ImageResource frame = (ImageResource)currentFrame.getValue();
                // Nothing is drawn until the first frame arrives. The two branches use replace
                // groups with distinct keys, so the image is inserted or removed when the frame
                // appears or clears.
                if(frame == null) {
                    composer.startReplaceGroup(365418311);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(365418312);
                    VisualKit.image(frame, null, SizeMods.fillAll, null, Scaling.fit, null, composer, 25008, 232);
                    composer.end(false);
                }
                composer.end(true);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new CircleRestart(media, size, tag, changed);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    /**
     * Draws a 40-unit square spinner through DividerSection, with remembered semantics and draw
     * blocks. Only the caller's bits decide skipping: (changed & 3) is 2 when video is reported
     * unchanged and bit 0 is clear, as with the 6 that MediaSourceCard passes.
     */
    public static final void ProcessingSpinner(boolean video, Composer composer, int changed) {
        composer.startRestartGroup(926387697);
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain spinnerModifier = SizeMods.square(ModifierRoot.empty, 40.0f);
            Object semantics = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if(semantics == empty) {
                semantics = new SpinnerSemantics(27);
                composer.updateRememberedValue(semantics);
            }
            ModifierChain withSemantics = SemanticsMods.semantics(spinnerModifier, ((Function1)semantics));
            Object draw = composer.rememberedValue();
            if(draw == empty) {
                draw = new SpinnerDraw(5, video);
                composer.updateRememberedValue(draw);
            }
            ComposeHelpersKt2.DividerSection(withSemantics, ((Function1)draw), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new SpinnerRestart(changed, video);
        }
    }

    /**
     * Converts x, y, width and height into scaled left, top, right and bottom. Example: f 2 with
     * (1, 2, 3, 4) gives (2, 4, 8, 12).
     */
    public static final FilterPredicate scaledRect(float f, float f1, float f2, float f3, float f4) {
        return new FilterPredicate(f * f1, f * f2, f * (f1 + f3), f * (f2 + f4));
    }

    /**
     * A page with a back action and two source choices, image and video. largeText is true at a
     * font scale of 1.35 or more and is passed to the content.
     */
    public static final void UploadPanel(Function0 onBack, Function0 onImage, Function0 onVideo, Composer composer, int changed) {
        onBack.getClass();
        onImage.getClass();
        onVideo.getClass();
        composer.startRestartGroup(-1833636868);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onImage) ? 32 : 16) | (composer.changedInstance(onVideo) ? 256 : 128);
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean largeText = ((Density)composer.consume(DisplayLocals.density)).fontScale() >= 1.35f;
            // dirty << 3 & 0x70 moves onBack's slot from bits 1-3 to bits 4-6, the page's slot for
            // its back action, and 6 marks the constant title. Example: onBack changed (4) becomes
            // 0x20, giving 0x26.
            ScreenScaffold.page("\u4e0a\u4f20\u64ad\u653e\u5185\u5bb9", onBack, null, 0.0f, null, null, false, false, 0.0f, null, SharedHelpers.composableLambda(1183996199, new UploadPanelContent(largeText, onImage, onVideo), composer), composer, dirty << 3 & 0x70 | 6, 1020);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateBlock = new UploadPanelRestart(onBack, onImage, onVideo, changed, 9);
        }
    }

    /**
     * Renders the version card. All children with the label name, all children with the value
     * name, and the first rectangle go to SectionContent together with the version label and value
     * strings.
     */
    public static final void VersionTagSection(JSONObject card, String versionLabel, String versionValue, Composer composer, int changed) {
        try {
            composer.startRestartGroup(256524214);
            int dirty = changed | (composer.changedInstance(card) ? 4 : 2) | (composer.changedObject(versionLabel) ? 32 : 16) | (composer.changedObject(versionValue) ? 256 : 128);
            if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                // Makes three passes over freshly built child lists, one per filter. Label and
                // value children keep their document order.
                Iterable children = ComposeHelpersKt2.getChildObjects(card);
                ArrayList labels = new ArrayList();
                for(Object child: children) {
                    if(ComposeHelpersKt2.objectsEqual(((JSONObject)child).getString("name"), "\u7248\u672c / \u6807\u7b7e")) {
                        labels.add(child);
                    }
                }
                Iterable valueChildren = ComposeHelpersKt2.getChildObjects(card);
                ArrayList values = new ArrayList();
                for(Object child: valueChildren) {
                    if(ComposeHelpersKt2.objectsEqual(((JSONObject)child).getString("name"), "\u7248\u672c / \u503c")) {
                        values.add(child);
                    }
                }
                ArrayList shapes = ComposeHelpersKt2.getChildObjects(card);
                int size = shapes.size();
                int index = 0;
                JSONObject rectangle;
                do {
                    if(index >= size) {
                        SpacingAlignment.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object shape = shapes.get(index);
                    ++index;
                    rectangle = (JSONObject)shape;
                }
                while(!ComposeHelpersKt2.objectsEqual(rectangle.getString("type"), "rectangle"));
                ComposeHelpersKt2.SettingsCard(card, null, SharedHelpers.composableLambda(-882747191, new SectionContent(labels, values, versionLabel, versionValue, rectangle), composer), composer, dirty & 0xe | 0x180, 2);
            }
            else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = composer.endRestartGroup();
            if(scope != null) {
                scope.updateBlock = new VersionTagRestart(card, versionLabel, versionValue, changed, 1);
            }
        }
        catch(Throwable thrown) {
            throw ComposeHelpersKt2.sneakyThrow(thrown);
        }
    }

    // The members above under the names other files call them by.
    public static boolean areEqual(Object first, Object second) {
        return ComposeHelpersKt2.objectsEqual(first, second);
    }

    public static boolean isCandidate(int direction, Rect source, Rect target) {
        return ComposeHelpersKt2.isBeyondInDirection(direction, source, target);
    }

    public static boolean beamBeats(int direction, Rect source, Rect first, Rect second) {
        return ComposeHelpersKt2.isBetterCandidate(direction, source, first, second);
    }

    public static int majorAxisDistance(int direction, Rect source, Rect target) {
        return ComposeHelpersKt2.distanceInDirection(direction, source, target);
    }

    public static int minorAxisDistance(int direction, Rect source, Rect target) {
        return ComposeHelpersKt2.centerDistanceInDirection(direction, source, target);
    }

    public static void checkNonNegative(String s, int v) {
        ComposeHelpersKt2.requireNonNegative(s, v);
    }

    public static void throwUninitialized(String s) {
        ComposeHelpersKt2.throwLateinit(s);
    }

    public static final ArrayList childList(JSONObject node) {
        return ComposeHelpersKt2.getChildObjects(node);
    }

    public static final ArrayList allNodes(JSONObject node) {
        return ComposeHelpersKt2.getChildObjects(node);
    }

    public static final JSONObject findNode(JSONObject node, String name) {
        return ComposeHelpersKt2.findChildByName(node, name);
    }

    public static final List getTextItems(JSONObject node) throws JSONException {
        return ComposeHelpersKt2.textChildren(node);
    }

    public static final void InformationCard(JSONObject card, String title, String value, boolean highlighted, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.InfoCard(card, title, value, highlighted, composer, changed, defaults);
    }

    public static final void JsonField(JSONObject card, String title, String value, boolean highlighted, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.InfoCard(card, title, value, highlighted, composer, changed, defaults);
    }

    public static final void QuestionGroup(JSONObject group, List articles, JSONObject layout, Function1 onSelect, Composer composer, int changed) throws JSONException {
        ComposeHelpersKt2.FaqArticleList(group, articles, layout, onSelect, composer, changed);
    }

    public static final void EntryLink(JSONObject group, String selectedId, Function0 onSelect, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.FaqGroupSection(group, selectedId, onSelect, composer, changed, defaults);
    }

    public static final void ActionSection(JSONObject group, JSONObject article, JSONObject style, float width, Composer composer, int changed) {
        ComposeHelpersKt2.StepsSection(group, article, style, width, composer, changed);
    }

    public static final void styledText(JSONObject spec, ModifierChain modifier, String text, boolean wrapHeight, float fontSize, float lineHeight, int align, DisplayStyle tint, boolean singleLine, LanguageTag language, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.DrawLabelText(spec, modifier, text, wrapHeight, fontSize, lineHeight, align, tint, singleLine, language, composer, changed, defaults);
    }

    /**
     * Identical to styledText. The defaults bits are passed through untouched, so omitted
     * arguments are resolved inside DrawLabelText.
     */
    public static final void drawLabelText$default(JSONObject spec, ModifierChain modifier, String text, boolean wrapHeight, float fontSize, float lineHeight, int align, DisplayStyle tint, boolean singleLine, LanguageTag language, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.DrawLabelText(spec, modifier, text, wrapHeight, fontSize, lineHeight, align, tint, singleLine, language, composer, changed, defaults);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
        // compiler's return checks, though no value is ever returned.
        throw (T)thrown;
    }

    // The design-layer readers under the names UiHelpers uses.
    public static ArrayList childrenOf(JSONObject node) {
        return getChildObjects(node);
    }

    public static JSONObject findChild(JSONObject node, String name) {
        return findChildByName(node, name);
    }

    public static List layersOf(JSONObject node) throws org.json.JSONException {
        return textChildren(node);
    }

    /**
     * Passes every argument, including changed and defaults, straight to SettingsCard, so the bit
     * positions mean the same thing here.
     */
    public static void LayerBox(JSONObject spec, ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        SettingsCard(spec, modifier, content, composer, changed, defaults);
    }
}
