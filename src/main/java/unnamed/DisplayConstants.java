/*
 * Gathers shared layout constants and a multi-purpose strategy object whose int kind picks how
 * some interface methods behave. The BiasPoint, HorizontalBias and VerticalBias constants place
 * content on a -1 to 1 scale, where -1 is start or top, 0 is center and 1 is end or bottom. Many
 * further fields are aliases of the same LayoutNodeDefaults setters and Alignments values. Window
 * bounds come from the hidden windowConfiguration of the activity's Configuration, read by
 * reflection; kind 3 adds navigation bar and cutout corrections, and other kinds fall back to kind
 * 3 when reflection fails. Metadata decoders are chosen by sample MIME type, and fixed answers
 * cover density, layout direction, size and equivalence.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.pethesya.link.MainActivity;
import com.pethesya.link.product.media.ProductJpeg;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DisplayConstants implements WindowBoundsCalculator, EquivalencePolicy, DensityProvider, DrawCacheParams, MetadataDecoderFactory, MergePolicy, ListResetter, ScreenBoundsProvider {
    /**
     * Instances differ only by kind; KIND_0 also serves as DEFAULT.
     */
    public static final DisplayConstants KIND_0 = new DisplayConstants(0);
    public static final BiasPoint TOP_START = new BiasPoint(-1.0f, -1.0f);
    public static final BiasPoint TOP_CENTER = new BiasPoint(0.0f, -1.0f);
    public static final BiasPoint TOP_END = new BiasPoint(1.0f, -1.0f);
    public static final BiasPoint CENTER_START = new BiasPoint(-1.0f, 0.0f);
    public static final BiasPoint CENTER = new BiasPoint(0.0f, 0.0f);
    public static final BiasPoint CENTER_END = new BiasPoint(1.0f, 0.0f);
    public static final BiasPoint BOTTOM_START = new BiasPoint(-1.0f, 1.0f);
    public static final BiasPoint BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
    public static final BiasPoint BOTTOM_END = new BiasPoint(1.0f, 1.0f);
    /**
     * Single-axis bias on the same scale; DEFAULT_OPTIONS below is this very instance.
     */
    public static final HorizontalBias HORIZONTAL_START = new HorizontalBias(-1.0f);
    /** A column's default horizontal alignment (start), as the transfer page's column reads it. */
    public static final HorizontalAlign DEFAULT_OPTIONS = HORIZONTAL_START;
    public static final HorizontalBias HORIZONTAL_CENTER = new HorizontalBias(0.0f);
    public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0f);
    public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0f);
    public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0f);
    // Compose UI's layout node setters and alignments, under the names this class's callers use.
    public static final LayoutNodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter SET_MODIFIER = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter MODIFIER_KEY = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter KEY_SPACING = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter MODIFIER_SLOT = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter D = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter SetModifier = LayoutNodeDefaults.setModifier;
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SET_MEASURE_POLICY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter PAINTER_KEY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter F = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter POLICY_KEY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter KEY_EXTRA = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter MEASURE_POLICY_KEY = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SET_PAINTER = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter PAINTER_SLOT = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter SetMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setPolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final LayoutNodeSetter setLocals = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_LOCALS = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_LOCAL_MAP = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setLocalMap = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setCompositionLocalMap = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter CONTEXT_KEY = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter COMPOSITION_KEY = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter E = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter LOCALS_KEY = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter KEY_STYLE = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter APPLIER_KEY = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter APPLIER_SLOT = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SetApplier = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setHandle = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_COMPOSITION_CONTEXT = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter SET_COMPOSITION_LOCAL_MAP = LayoutNodeDefaults.setLocals;
    public static final LayoutNodeSetter setKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter HASH_KEY = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter G = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_COMPOSITE_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_COMPOSITE_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter setCompositeKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter HASH_SLOT = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SetCompositeKeyHash = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter SET_COMPOUND_KEY_HASH = LayoutNodeDefaults.setKeyHash;
    public static final LayoutNodeSetter KEY_ALIGN = LayoutNodeDefaults.setKeyHash;
    /**
     * Aliases of Alignments values; differently named fields here share one object, so comparing
     * them by identity gives true.
     */
    public static final HorizontalBias START = Alignments.Start;
    public static final HorizontalBias start = Alignments.Start;
    public static final HorizontalBias ALIGN_START = Alignments.Start;
    public static final HorizontalBias alignStart = Alignments.Start;
    public static final HorizontalBias horizontalAlignment = Alignments.Start;
    public static final HorizontalBias COLUMN_ALIGNMENT = Alignments.Start;
    public static final HorizontalBias columnAlignment = Alignments.Start;
    public static final HorizontalBias PADDING = Alignments.Start;
    public static final HorizontalBias DEFAULT_SIZE = Alignments.Start;
    public static final HorizontalBias DEFAULT_ALIGNMENT = Alignments.Start;
    public static final VerticalBias rowAlignment = Alignments.CenterVertically;
    public static final VerticalBias CENTER_VERTICALLY = Alignments.CenterVertically;
    public static final VerticalBias centerVertically = Alignments.CenterVertically;
    public static final VerticalBias IMAGE_CONFIG = Alignments.CenterVertically;
    public static final VerticalBias ROW_ALIGNMENT = Alignments.CenterVertically;
    /**
     * Unlike the vertical aliases around it, this one resolves to Alignments.Top rather than
     * CenterVertically.
     */
    public static final VerticalBias verticalAlignment = Alignments.Top;
    public static final VerticalBias t = Alignments.CenterVertically;
    public static final VerticalBias v = Alignments.CenterVertically;
    public static final BiasPoint boxAlignment = Alignments.TopStart;
    public static final BiasPoint BOX_ALIGNMENT = Alignments.TopStart;
    public static final BiasPoint dividerAlignment = Alignments.TopStart;
    public static final BiasPoint itemAlignment = Alignments.CenterStart;
    public static final BiasPoint topStart = Alignments.TopStart;
    public static final BiasPoint TOP_LEFT = Alignments.TopStart;
    public static final BiasPoint CENTER_LEFT = Alignments.CenterStart;
    public static final BiasPoint center = Alignments.Center;
    public static final BiasPoint topEnd = Alignments.TopEnd;
    public static final BiasPoint l = Alignments.Center;
    public static final BiasPoint o = Alignments.TopStart;
    /**
     * An alias of KIND_0, the same instance.
     */
    public static final DisplayConstants DEFAULT = KIND_0;
    public static final DisplayConstants KIND_2 = new DisplayConstants(2);
    /**
     * Kind 3 carries the reflection-based bounds logic with navigation bar and cutout corrections,
     * and other kinds call it as their fallback in getWindowBounds.
     */
    public static final DisplayConstants LEGACY_BOUNDS_CALCULATOR = new DisplayConstants(3);
    public static final DisplayConstants KIND_4 = new DisplayConstants(4);
    public static final SpacingAlignment CONTENT_SCALE = new SpacingAlignment(17);
    public static final DisplayConstants KIND_6 = new DisplayConstants(6);
    public static final ValueKey VALUE_KEY_17 = new ValueKey(17);
    public static final ValueKey VALUE_KEY_18 = new ValueKey(18);
    public static final ValueKey VALUE_KEY_19 = new ValueKey(19);
    public static final ValueKey VALUE_KEY_20 = new ValueKey(20);
    public static final ArgDispatcher ARG_DISPATCHER = new ArgDispatcher(14);
    public static final IndexedToken TOKEN_0 = new IndexedToken(0);
    public static final IndexedToken TOKEN_1 = new IndexedToken(1);
    public static final IndexedToken TOKEN_2 = new IndexedToken(2);
    public static final DisplayConstants KIND_8 = new DisplayConstants(8);
    public static final DisplayConstants KIND_9 = new DisplayConstants(9);
    public static final DisplayConstants KIND_10 = new DisplayConstants(10);
    public static final DisplayConstants KIND_11 = new DisplayConstants(11);
    public static final DisplayConstants KIND_12 = new DisplayConstants(12);
    public static final DisplayConstants KIND_13 = new DisplayConstants(13);
    /**
     * Returned by getLayoutDirection for every kind: left to right.
     */
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Both components are 1.0, and getDensity() returns this instance whatever the kind.
     */
    public static final DensityValue DEFAULT_DENSITY = new DensityValue(1.0f, 1.0f);
    public static final DisplayConstants KIND_14 = new DisplayConstants(14);
    public static final DisplayConstants KIND_15 = new DisplayConstants(15);
    public static final DisplayConstants KIND_16 = new DisplayConstants(16);
    /**
     * All four values are NaN, so any numeric comparison against them is false, even with
     * themselves.
     */
    public static final FilterPredicate UNSPECIFIED_FILTER = new FilterPredicate(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final DisplayConstants KIND_18 = new DisplayConstants(18);
    public static final DisplayConstants KIND_19 = new DisplayConstants(19);
    public static final DisplayConstants KIND_20 = new DisplayConstants(20);
    public static final DisplayConstants KIND_21 = new DisplayConstants(21);
    public static final DisplayConstants KIND_22 = new DisplayConstants(22);
    public static final DisplayConstants KIND_23 = new DisplayConstants(23);
    public static final DisplayConstants KIND_24 = new DisplayConstants(24);
    public static final DisplayConstants KIND_25 = new DisplayConstants(25);
    /**
     * isEquivalent and test return false for every pair and every kind; this is the instance
     * toString names NeverEqualPolicy.
     */
    public static final DisplayConstants NEVER_EQUAL_POLICY = new DisplayConstants(26);
    /**
     * Kind 27 differs from other kinds only in toString, which returns NoDeclaredBrand.
     */
    public static final DisplayConstants NO_DECLARED_BRAND = new DisplayConstants(27);
    public static final DisplayConstants KIND_28 = new DisplayConstants(28);
    public static final DisplayConstants KIND_29 = new DisplayConstants(29);
    /**
     * Selects behaviour in getWindowBounds and getScreenBounds (3 versus any other value) and in
     * toString (26 and 27); no other method reads it.
     */
    public final int kind;

    public DisplayConstants(int i) {
        this.kind = i;
    }

    /**
     * Requires i in 60..85 inclusive, then runs the JPEG encoder on the bytes with i and true and
     * wraps the returned frame bytes and work score in a Frame. With i = 85 the encoder runs; with
     * 86 or 59 the call goes to ThrowingAdapter.throwIllegalArgument with "Failed requirement."
     * instead.
     */
    public static Frame decodeJpegSize(int i, byte[] jpegBytes) {
        ProductJpeg jpeg = ProductJpeg.INSTANCE;
        // getClass() throws NullPointerException on a null array before any encoding starts.
        jpegBytes.getClass();
        if (60 <= i && i < 86) {
            AnimationFrame animFrame = jpeg.encode(jpegBytes, i, true);
            return new Frame(animFrame.frameBytes, animFrame.workScore);
        }
        ThrowingAdapter.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Returns false for every pair, even one object passed twice, regardless of kind.
     */
    public boolean isEquivalent(Object obj, Object obj2) {
        return false;
    }

    /** isEquivalent under the name the equivalence policy declares. */
    @Override
    public boolean equalsMode(Object obj, Object obj2) {
        return isEquivalent(obj, obj2);
    }

    @Override
    public Density getDensity() {
        return DEFAULT_DENSITY;
    }

    /**
     * Maps a format's sample MIME type to a new decoder; the two PayloadDecoder cases differ only
     * in the int they pass, 0 for AIT and 1 for emsg.
     */
    public MetadataDecoder createDecoder(Format format) {
        String str = format.sampleMimeType;
        // The null check is needed because a switch on a null String throws NullPointerException;
        // a null type instead falls through to the unsupported-type failure below.
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new PayloadDecoder(0);
                case "application/x-icy":
                    return new IcyStreamDecoder();
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/x-emsg":
                    return new PayloadDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        // Reached for a null or unrecognised type; this list must stay in step with
        // isSupportedMetadataType, which accepts exactly the same five MIME types.
        IllegalEnumGuard.failWith(str, "Attempted to create decoder for unsupported MIME type: ");
        return null;
    }

    // Two NaN floats packed into one long.
    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public void clearAll(ClearableCollection collection) {
        // Delegates to the collection; kind plays no part here.
        collection.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            DisplayCutout cutout = null;
            switch (this.kind) {
                case 3: {
                    // Reads the hidden window configuration, then widens the bounds over the navigation bar and cutout insets.
                    Rect outMaxBounds = new Rect();
                    Configuration config = activity.getResources().getConfiguration();
                    try {
                        // windowConfiguration is not part of the public Configuration API, so
                        // setAccessible is needed; where the field is absent, NoSuchFieldException
                        // leads to the fallback below.
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object windowConfiguration = field.get(config);
                        // In multi-window mode getBounds is read; otherwise getAppBounds is read.
                        if (activity.isInMultiWindowMode()) {
                            Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                            Object result = method.invoke(windowConfiguration);
                            // Rect.set copies the reflected coordinates into outMaxBounds, so
                            // later edits never touch the configuration's own Rect.
                            outMaxBounds.set((Rect) result);
                        } else {
                            Method method = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                            Object result = method.invoke(windowConfiguration);
                            outMaxBounds.set((Rect) result);
                        }
                    } catch (Exception exception) {
                        // Only the four reflection failures fall back, after a warning, to the
                        // default display's getRectSize; anything else is rethrown unchanged.
                        if (!(exception instanceof NoSuchFieldException)
                                && !(exception instanceof NoSuchMethodException)
                                && !(exception instanceof IllegalAccessException)
                                && !(exception instanceof InvocationTargetException)) {
                            throw exception;
                        }
                        Log.w(WindowBoundsLog.TAG, exception);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(outMaxBounds);
                    }
                    // realSize is the full physical display size, and every later adjustment is
                    // compared against it.
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    Point realSize = new Point();
                    defaultDisplay.getRealSize(realSize);
                    // Widens the bounds over the navigation bar on whichever edge closes the gap
                    // to the real size, trying bottom first, then right, then a left inset equal
                    // to the bar height. For a 1080x2400 screen with bounds (0, 0, 1080, 2274) and
                    // a 126 px bar, 2274 + 126 = 2400, so bottom becomes 2400.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navigationBarHeight;
                        // getIdentifier returns 0 when the system dimension is absent, and the bar
                        // height is then taken as 0.
                        if (identifier > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(identifier);
                        } else {
                            navigationBarHeight = 0;
                        }
                        int extendedBottom = outMaxBounds.bottom + navigationBarHeight;
                        if (extendedBottom == realSize.y) {
                            outMaxBounds.bottom = extendedBottom;
                        } else {
                            int extendedRight = outMaxBounds.right + navigationBarHeight;
                            if (extendedRight == realSize.x) {
                                outMaxBounds.right = extendedRight;
                            } else if (outMaxBounds.left == navigationBarHeight) {
                                // A left edge exactly one bar height in from 0 is read as a bar on
                                // the left and reset to 0.
                                outMaxBounds.left = 0;
                            }
                        }
                    }
                    // The hidden DisplayInfo is read for its cutout only when the bounds still
                    // fall short of the real size and the activity is not in multi-window mode.
                    if ((outMaxBounds.width() < realSize.x || outMaxBounds.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                        try {
                            Object[] args = new Object[1];
                            Class[] paramTypes = new Class[1];
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance();
                            Class displayClass = defaultDisplay.getClass();
                            paramTypes[0] = displayInfo.getClass();
                            args[0] = displayInfo;
                            Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", paramTypes);
                            getDisplayInfo.setAccessible(true);
                            getDisplayInfo.invoke(defaultDisplay, args);
                            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                            cutoutField.setAccessible(true);
                            Object cutoutValue = cutoutField.get(displayInfo);
                            // Any value that is not a DisplayCutout, including null, leaves cutout
                            // null.
                            if (cutoutValue instanceof DisplayCutout) {
                                cutout = (DisplayCutout) cutoutValue;
                            }
                        } catch (Exception exception) {
                            // Reflection failures only log a warning and leave cutout null, so the
                            // bounds are returned without cutout correction; other exceptions are
                            // rethrown.
                            if (!(exception instanceof ClassNotFoundException)
                                    && !(exception instanceof NoSuchMethodException)
                                    && !(exception instanceof NoSuchFieldException)
                                    && !(exception instanceof IllegalAccessException)
                                    && !(exception instanceof InvocationTargetException)
                                    && !(exception instanceof InstantiationException)) {
                                throw exception;
                            }
                            Log.w(WindowBoundsLog.TAG, exception);
                        }
                        // Each edge whose gap to the screen edge exactly equals the cutout's safe
                        // inset is pushed out to the screen edge: with a top of 80 and a safe top
                        // inset of 80, top becomes 0. Gaps that differ are left alone.
                        if (cutout != null) {
                            if (outMaxBounds.left == cutout.getSafeInsetLeft()) {
                                outMaxBounds.left = 0;
                            }
                            if (realSize.x - outMaxBounds.right == cutout.getSafeInsetRight()) {
                                int right = outMaxBounds.right;
                                outMaxBounds.right = cutout.getSafeInsetRight() + right;
                            }
                            if (outMaxBounds.top == cutout.getSafeInsetTop()) {
                                outMaxBounds.top = 0;
                            }
                            if (realSize.y - outMaxBounds.bottom == cutout.getSafeInsetBottom()) {
                                int bottom = outMaxBounds.bottom;
                                outMaxBounds.bottom = cutout.getSafeInsetBottom() + bottom;
                            }
                        }
                    }
                    // A new Rect on every call, holding the adjusted bounds in pixels.
                    return outMaxBounds;
                }
                default: {
                    // Other kinds read only getBounds, in and out of multi-window mode, and return
                    // a copy made with the Rect copy constructor.
                    Configuration config2 = activity.getResources().getConfiguration();
                    Rect outMaxBounds2;
                    try {
                        Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                        windowConfigField.setAccessible(true);
                        Object windowConfiguration = windowConfigField.get(config2);

                        Method boundsMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                        Object boundsObject = boundsMethod.invoke(windowConfiguration);
                        outMaxBounds2 = new Rect((Rect) boundsObject);
                    } catch (Exception exception) {
                        if (!(exception instanceof NoSuchFieldException)
                                && !(exception instanceof NoSuchMethodException)
                                && !(exception instanceof IllegalAccessException)
                                && !(exception instanceof InvocationTargetException)) {
                            // On a reflection failure the kind 3 calculation supplies the bounds
                            // instead; other exceptions are rethrown.
                            throw exception;
                        }
                        Log.w(WindowBoundsLog.TAG, exception);
                        outMaxBounds2 = LEGACY_BOUNDS_CALCULATOR.getWindowBounds(activity);
                    }
                    return outMaxBounds2;
                }
            }
        } catch (Throwable sneaky) {
            // Rethrows any Throwable unchanged through sneakyThrow, so the checked reflection
            // exceptions rethrown by the inner handlers need no throws clause here.
            throw sneakyThrow(sneaky);
        }
    }

    @Override
    public float getDensity(Context context) {
        // Reads the real display density from the context's resources, unlike getDensity(), which
        // gives the fixed DEFAULT_DENSITY.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public Rect getScreenBounds(MainActivity mainActivity) {
        // Both branches do the same thing: they return the rectangle from (0, 0) to the default
        // display's real size in pixels, system bar areas included. For a 1080x2400 real size the
        // result is (0, 0, 1080, 2400).
        switch (this.kind) {
            case 3: {
                Object serviceObj = mainActivity.getSystemService(Context.WINDOW_SERVICE);
                // getClass() makes a null service fail at once with NullPointerException.
                serviceObj.getClass();
                final WindowManager wm = (WindowManager) serviceObj;
                final Display display = wm.getDefaultDisplay();
                display.getClass();
                final Point screenSize = new Point();
                display.getRealSize(screenSize);

                Rect screenRect = new Rect(0, 0, screenSize.x, screenSize.y);
                return screenRect;
            }
            default: {
                Object serviceRaw = mainActivity.getSystemService(Context.WINDOW_SERVICE);
                serviceRaw.getClass();
                final WindowManager wmLocal = (WindowManager) serviceRaw;
                final Display displayLocal = wmLocal.getDefaultDisplay();
                displayLocal.getClass();
                final Point sizeLocal = new Point();
                displayLocal.getRealSize(sizeLocal);

                Rect rectLocal = new Rect(0, 0, sizeLocal.x, sizeLocal.y);
                return rectLocal;
            }
        }
    }

    /**
     * Accepts exactly the five MIME types createDecoder handles; a null type gives false, since
     * equals is called on the literals.
     */
    public boolean isSupportedMetadataType(Format format) {
        String str = format.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        // Returns false for every pair, like isEquivalent.
        return false;
    }

    @Override
    public String toString() {
        // Only kinds 26 and 27 have names; all other kinds use Object's default text.
        switch (this.kind) {
            case 26:
                return "NeverEqualPolicy";
            case 27:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }
    }
}
