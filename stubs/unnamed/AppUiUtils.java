package unnamed;

/**
 * Stand-in for Compose UI's DrawStyle (Fill or a Stroke), into which the minifier merged static
 * helpers that its callers reach under this name: rounding, constraints, a context's density, the
 * shared graphics layer scope (handler), and the drawing and graphics layer modifiers.
 */
public abstract class AppUiUtils {
    /** Compose UI's text pointer icon (android.view.PointerIcon.TYPE_TEXT), under the name a hover icon element reads it. */
    public static final PointerStyle largeSize = new SystemPointer(1008);

    public static AlphaTarget handler;

    /** Compose's Density(context): the display's density and the configuration's font scale. */
    public static DensityValue createDensity(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityValue(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int P(float value) {
        return roundFloatToInt(value);
    }

    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static float round(float value) {
        return Math.round(value);
    }

    /** Constraints that fix the width and leave the height free. */
    public static long z(int width) {
        return Constraints.create(width, width, 0, Constraints.INFINITY);
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** drawBehind(block). */
    public static ModifierChain drawBehind(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new DrawBehindElement(block, true));
    }

    /** drawBehind(block), under the other name a caller gives it. */
    public static ModifierChain drawBackground(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawBehind(m, block);
    }

    /** drawWithContent(block): the block draws the content itself (drawContent). */
    public static ModifierChain drawOver(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new DrawBehindElement(block, false));
    }

    /** drawWithContent(block), under the other name a caller gives it. */
    public static ModifierChain withDragHandler(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawOver(m, block);
    }

    /** graphicsLayer(block): the block sets the layer's AlphaTarget. */
    public static ModifierChain modifierWithCallback(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new GraphicsLayerElement(block));
    }

    /** graphicsLayer(block), under the other name a caller gives it. */
    public static ModifierChain layer(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return modifierWithCallback(m, block);
    }

    /** drawBehind(block), under the other name a caller gives it. */
    public static ModifierChain withClickHandler(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return drawBehind(m, block);
    }

    /**
     * The media player's CEA-608 SEI reader (merged here): finds the closed-caption user data
     * (ITU-T T.35, country 0xB5, provider 0x31, "GA94", type 3) in SEI messages and hands its
     * caption bytes to each track as one keyframe sample at the given time.
     */
    public static void consumeSeiMessages(long timeUs, BitReader2 data, TrackOutput[] tracks) {
        while (data.bytesLeft() > 1) {
            int payloadType = readSeiNumber(data);
            int payloadSize = readSeiNumber(data);
            int next = data.position + payloadSize;
            if (payloadSize == -1 || payloadSize > data.bytesLeft()) {
                data.setPosition(data.limit);
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = data.readUnsignedByte();
                int providerCode = data.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? data.readInt() : 0;
                int userDataTypeCode = data.readUnsignedByte();
                if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        && (providerCode != 49 || userIdentifier == 0x47413934)) {
                    consumeSeiPayload(timeUs, data, tracks);
                }
            }
            data.setPosition(next);
        }
    }

    /** The caption bytes (cc_count triplets after the flags and a reserved byte) as one sample per track. */
    public static void consumeSeiPayload(long timeUs, BitReader2 data, TrackOutput[] tracks) {
        int flags = data.readUnsignedByte();
        if ((flags & 0x40) == 0) {
            return;
        }
        data.skipBytes(1);
        int size = (flags & 0x1f) * 3;
        int start = data.position;
        for (TrackOutput track : tracks) {
            data.setPosition(start);
            track.appendBuffer(size, data);
            if (timeUs != -9223372036854775807L) {
                track.outputSample(timeUs, 1, size, 0, null);
            }
        }
    }

    private static int readSeiNumber(BitReader2 data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }

    /** graphicsLayer(block), under the other name a caller gives it. */
    public static ModifierChain applyBlock(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return modifierWithCallback(m, block);
    }

    /**
     * The scroll modifier: state scrolls the content along the vertical or horizontal axis while
     * enabled (the fling behaviour and overscroll effect play no part in the stand-in).
     */
    public static ModifierChain applyLayout(ModifierChain m, DataHolder state, Object flingBehavior, boolean enabled, boolean vertical, boolean reverse, Object overscroll) {
        return m.then(new ScrollElement(state, enabled, vertical, reverse));
    }

    /**
     * horizontalScroll(state, overscrollEffect, enabled, flingBehavior), under the name one caller
     * gives it (its mask leaves reverseScrolling false).
     */
    public static ModifierChain layoutWithOrientation(ModifierChain m, DataHolder state, Object overscroll, boolean enabled, Object flingBehavior, int mask) {
        return applyLayout(m, state, flingBehavior, enabled, false, false, overscroll);
    }

    /** A scroll state remembered in the composition (rememberScrollState). */
    public static DataHolder rememberCarouselState(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new DataHolder(0);
            composer.updateRememberedValue(stored);
        }
        return (DataHolder) stored;
    }

    /** drawWithContent(block), under the name the colour shelf gives it. */
    public static ModifierChain withAction(ModifierChain m, kotlin.jvm.functions.Function1 block) {
        return m.then(new DrawBehindElement(block, false));
    }

    /** The text context menu's item keys: cut, copy, paste, select all and autofill. */
    public static final Object pendingSentinel = new Object();
    public static final Object resultSentinel = new Object();
    public static final Object idleSentinel = new Object();
    public static final Object doneSentinel = new Object();
    public static final Object cancelSentinel = new Object();

    /**
     * The composable that FlowNodeComposer's kind 9 restarts (no constructor call builds that kind);
     * the first commit holds no body for it.
     */
    public static void renderItemList(SavedDevice device, java.util.List items, int channelMode, ProductFileStore fileStore, Composer composer, int changed) {
    }

    /**
     * The composable that FlowNodeComposer's kind 11 restarts (the app's sections, the chosen one
     * and its select callback; no constructor call builds that kind): the first commit holds no body for it.
     */
    public static void bindResource(ResourceKey selected, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
    }

    /**
     * The composable ComposableLambda's kind 1 restarts with its list and content (no constructor
     * call builds that kind); the first commit holds no body for it.
     */
    public static void renderImageCarousel(java.util.ArrayList items, int changed, kotlin.jvm.functions.Function2 content, Composer composer, int flags) {
    }

    /** Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) with its default mask: bit 1 damping 1, bit 2 stiffness 1500 (medium), bit 4 no threshold. */
    public static Dispatcher createSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Dispatcher((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * A text layer's height in dp as the home carousel measures it: its text in its size, weight and
     * line height, wrapped at the layer's width (TextMeasurePolicy's measure).
     */
    public static float measureTextHeight(boolean textTooLarge, float drawLimit, org.json.JSONObject topic, ScalingTextView view,
            NativeProductEnvironment environment, Density density, org.json.JSONObject layer) {
        float scale = density.getDensity();
        int width = Math.round(JsonTokens.getFloat(layer, "width") * scale);
        return TextMeasurePolicy.measureTextHeight(view, environment, density, width, layer.optString("text"),
                JsonTokens.getFloat(layer, "fontSize"), layer.optInt("fontWeight", 400), JsonTokens.getFloat(layer, "lineHeight"),
                false, 0.0f) / scale;
    }
}
