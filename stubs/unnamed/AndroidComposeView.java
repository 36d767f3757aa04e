package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's AndroidComposeView: the one View that hosts the composed tree. It
 * measures and places the root layout node on its own size, draws it in onDraw through a
 * CanvasDrawScope over the view's Canvas, turns touches into pointer events for the pointer input
 * nodes under them, and gives frames to the composition through a frame clock that the
 * Choreographer drives. Any change in the tree asks for a new layout or a redraw.
 */
public class AndroidComposeView extends ViewGroup implements Owner, OwnerView, SemanticsHost {
    public final ApplierNode root = new ApplierNode();
    public final BroadcastFrameClock frameClock;
    private final DrawScope drawScope = new DrawScope();
    private final CanvasDrawWriter writer = new CanvasDrawWriter();
    private List<LayoutInfo.HitNode> pointerTargets = new ArrayList<>();
    private final long[] lastPositions = new long[2];
    /** Where the pointer was at the event before, in this view, so that a move reports its step. */
    /** Each pointer's last position in this view, by its id. */
    private final java.util.Map<Integer, float[]> lastPoints = new java.util.HashMap<>();
    private boolean framePosted;
    private RootComposition composition;
    private final SnapshotStateObserver readObserver = new SnapshotStateObserver(block -> {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            ((kotlin.jvm.functions.Function0) block).invoke();
        } else {
            post(() -> ((kotlin.jvm.functions.Function0) block).invoke());
        }
        return Unit.INSTANCE;
    });
    private final kotlin.jvm.functions.Function1 onMeasureReadsChanged = scope -> {
        requestLayout();
        invalidate();
        return Unit.INSTANCE;
    };
    private final kotlin.jvm.functions.Function1 onDrawReadsChanged = scope -> {
        invalidate();
        return Unit.INSTANCE;
    };
    private Job recomposer;
    /**
     * Tasks queued to run once the composition's changes are applied (Compose's end-of-apply
     * listeners, such as the focus invalidation's); each runs once, before the next measure.
     */
    public final ArrayList<Object> pendingTasks = new ArrayList<>();
    private AndroidViewsHandler androidViewsHandler;
    private final Choreographer.FrameCallback frameCallback = frameTimeNanos -> {
        framePosted = false;
        getFrameClock().sendFrame(frameTimeNanos);
    };

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        root.density = new DensityValue(metrics.density, fontScale == 0f ? 1f : fontScale);
        root.measurePolicy = AndroidComposeView::measureRoot;
        frameClock = new BroadcastFrameClock(() -> {
            postFrame();
            return Unit.INSTANCE;
        });
        root.attach(this);
        readObserver.start();
    }

    /**
     * Composes content (a composable lambda taking the composer and its changed flags) into the
     * root node; state it reads recomposes it in the next frame.
     */
    public void setContent(Function2 content) {
        if (composition == null) {
            composition = new RootComposition(root, getFrameClock());
            recomposer = HostRecomposer.start(composition, getFrameClock());
        }
        composition.setContent((composer, changed) -> {
            ProvidedValue[] locals = {
                UiLocals.density.provides(root.density),
                UiLocals.layoutDirection.provides(root.layoutDirection),
                UiLocals.context.provides(getContext()),
                UiLocals.configuration.provides(getResources().getConfiguration()),
                UiLocals.view.provides(this),
                // The lifecycle owner is the activity that hosts the view.
                UiLocals.lifecycleOwner.provides(getContext() instanceof androidx.lifecycle.LifecycleOwner ? getContext() : null)};
            Composer.compositionLocalProvider(locals, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        onNodeChanged(true);
    }

    /** Forgets the composition (its remembered values are told) and stops recomposing. */
    public void disposeComposition() {
        if (composition != null) {
            recomposer.cancel(null);
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (VIEW_REGISTRY) {
            VIEW_REGISTRY.remove(this);
        }
        disposeComposition();
    }

    BroadcastFrameClock getFrameClock() {
        return frameClock;
    }

    /** Each child measured under the root's constraints, all placed at the origin. */
    private static MeasureResult measureRoot(MeasureScope scope, List measurables, long constraints) {
        List<Measurable2> placeables = new ArrayList<>();
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (Object m : measurables) {
            Measurable2 placeable = ((Measurer) m).measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, EmptyMap.INSTANCE, placementScope -> {
            for (Measurable2 placeable : placeables) {
                PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
            }
            return Unit.INSTANCE;
        });
    }

    private void postFrame() {
        if (!framePosted) {
            framePosted = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /** Called by the tree when a node changed: a new measure, or only a redraw. */
    @Override
    public void onNodeChanged(boolean measure) {
        if (measure) {
            requestLayout();
        }
        invalidate();
    }

    /** The container of embedded platform views' holders; none are hosted, so it stays empty. */
    @Override
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
        }
        return androidViewsHandler;
    }

    private static int fromSpec(int spec, boolean max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (max) {
            return mode == MeasureSpec.AT_MOST ? size : Constraints.INFINITY;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        while (!pendingTasks.isEmpty()) {
            ((kotlin.jvm.functions.Function0) pendingTasks.remove(0)).invoke();
        }
        long constraints = Constraints.create(fromSpec(widthMeasureSpec, false), fromSpec(widthMeasureSpec, true),
                fromSpec(heightMeasureSpec, false), fromSpec(heightMeasureSpec, true));
        readObserver.observeReads(root, onMeasureReadsChanged, () -> {
            root.measure(constraints);
            return Unit.INSTANCE;
        });
        setMeasuredDimension(root.getWidth(), root.getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.getHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        readObserver.observeReads(root, onMeasureReadsChanged, () -> {
            root.measure(Constraints.fixed(r - l, b - t));
            root.place(0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        writer.canvas = canvas;
        readObserver.observeReads(drawScope, onDrawReadsChanged, () -> {
            drawScope.drawLayoutNode(root, writer);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerTargets = new ArrayList<>();
            root.outer.hitTest(event.getX(), event.getY(), pointerTargets);
            lastPositions[0] = 0;
            lastPoints.clear();
        }
        if (pointerTargets.isEmpty()) {
            return action == MotionEvent.ACTION_DOWN ? false : super.onTouchEvent(event);
        }
        boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? PointerEvent.PRESS
                : action == MotionEvent.ACTION_MOVE ? PointerEvent.MOVE : PointerEvent.RELEASE;
        long uptime = event.getEventTime();
        int count = event.getPointerCount();
        List<LayoutInfo.HitNode> targets = pointerTargets;
        List<PointerEvent> events = new ArrayList<>(targets.size());
        List<List<PointerChange>> shared = new ArrayList<>();
        for (LayoutInfo.HitNode target : targets) {
            long origin = target.step.positionInRoot();
            List changes = new ArrayList(count);
            for (int p = 0; p < count; p++) {
                // Each pointer's change: the one the action names goes down or up, the others move.
                boolean named = p == event.getActionIndex();
                boolean pressed = !ended && !(action == MotionEvent.ACTION_POINTER_UP && named);
                boolean previousPressed = action != MotionEvent.ACTION_DOWN && !(action == MotionEvent.ACTION_POINTER_DOWN && named);
                float x = event.getX(p);
                float y = event.getY(p);
                float[] last = lastPoints.getOrDefault(event.getPointerId(p), new float[] {x, y});
                changes.add(new PointerChange(event.getPointerId(p), uptime, pack(x - (int) (origin >> 32), y - (int) origin), pressed,
                        lastPositions[1], pack(last[0] - (int) (origin >> 32), last[1] - (int) origin), previousPressed));
            }
            shared.add(changes);
            events.add(new PointerEvent(changes, type));
        }
        for (StartMode pass : StartMode.values()) {
            boolean inward = pass != StartMode.Main;
            for (int k = 0; k < targets.size(); k++) {
                int i = inward ? k : targets.size() - 1 - k;
                LayoutInfo.HitNode target = targets.get(i);
                if (k > 0) {
                    List<PointerChange> before = shared.get(inward ? i - 1 : i + 1);
                    for (int p = 0; p < count; p++) {
                        if (before.get(p).consumed) {
                            shared.get(i).get(p).consumed = true;
                        }
                    }
                }
                long size = (long) target.step.width << 32 | (target.step.height & 0xFFFFFFFFL);
                target.node.onPointerEvent(events.get(i), pass, size);
            }
        }
        lastPositions[0] = 1;
        lastPositions[1] = uptime;
        for (int p = 0; p < count; p++) {
            lastPoints.put(event.getPointerId(p), new float[] {event.getX(p), event.getY(p)});
        }
        if (ended) {
            pointerTargets = new ArrayList<>();
        }
        return true;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Semantics, read by tests and the start launcher.

    /** A layout node's semantics with its bounds in this view. */
    public static final class SemanticsEntry {
        public final ApplierNode node;
        public final SemanticsConfig config;
        public final int[] bounds;

        SemanticsEntry(ApplierNode node, SemanticsConfig config) {
            this.node = node;
            this.config = config;
            this.bounds = node.semanticsBoundsInRoot();
        }

        public List<String> texts() {
            List<String> out = new ArrayList<>();
            Object texts = config.get(SemanticsProperties.TEXT);
            if (texts instanceof List) {
                for (Object t : (List) texts) {
                    out.add(String.valueOf(t));
                }
            }
            return out;
        }

        public String contentDescription() {
            Object d = config.get(SemanticsProperties.CONTENT_DESCRIPTION);
            return d instanceof List && !((List) d).isEmpty() ? String.valueOf(((List) d).get(0)) : null;
        }

        public String testTag() {
            Object tag = config.get(SemanticsProperties.TEST_TAG);
            return tag == null ? null : String.valueOf(tag);
        }

        public boolean clickable() {
            return config.contains(SemanticsProperties.ON_CLICK);
        }

        public boolean matches(String label) {
            return label.equals(testTag()) || label.equals(contentDescription()) || texts().contains(label);
        }
    }

    /** The semantics of every placed node, merging a merging node's descendants into it. */
    public List<SemanticsEntry> semantics() {
        List<SemanticsEntry> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(ApplierNode node, List<SemanticsEntry> out) {
        SemanticsConfig config = node.semantics();
        if (config != null && config.mergesDescendants()) {
            SemanticsConfig merged = new SemanticsConfig();
            merged.mergeChild(config);
            merged.isMergingSemanticsOfDescendants = true;
            out.add(new SemanticsEntry(node, merged));
            for (ApplierNode child : node.children) {
                mergeInto(child, merged, out);
            }
            return;
        }
        if (config != null) {
            out.add(new SemanticsEntry(node, config));
        }
        if (config == null || !config.clearsSemantics()) {
            for (ApplierNode child : node.children) {
                collect(child, out);
            }
        }
    }

    /** Merges node's semantics into into; a node that merges its own descendants stays an entry of its own. */
    private static void mergeInto(ApplierNode node, SemanticsConfig into, List<SemanticsEntry> out) {
        SemanticsConfig config = node.semantics();
        if (config != null) {
            if (config.mergesDescendants()) {
                collect(node, out);
                return;
            }
            into.mergeChild(config);
        }
        for (ApplierNode child : node.children) {
            mergeInto(child, into, out);
        }
    }

    /** The first node whose text, content description or test tag is label, or null. */
    public SemanticsEntry find(String label) {
        for (SemanticsEntry entry : semantics()) {
            if (entry.matches(label)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public List<String> semanticsLines() {
        List<String> lines = new ArrayList<>();
        for (SemanticsEntry entry : semantics()) {
            for (String text : entry.texts()) {
                lines.add("text: " + text);
            }
            if (entry.contentDescription() != null) {
                lines.add("description: " + entry.contentDescription());
            }
            if (entry.testTag() != null) {
                lines.add("tag: " + entry.testTag());
            }
            Object actions = entry.config.get(SemanticsProperties.CUSTOM_ACTIONS);
            if (actions instanceof List) {
                for (Object action : (List) actions) {
                    lines.add("action: " + ((LabeledAction) action).label);
                }
            }
        }
        return lines;
    }

    /**
     * Types text into the first editable field that shows: the text goes to the field's set-text
     * action, as the keyboard's input would hand it over. False when no field takes text.
     */
    public boolean type(String text) {
        for (SemanticsEntry entry : semantics()) {
            Object setText = entry.config.get(SemanticsProperties.SET_TEXT);
            if (setText instanceof Function1) {
                ((Function1) setText).invoke(text);
                return true;
            }
        }
        return false;
    }

    /**
     * Drags from the middle of the node labelled label by dx, dy in ten moves, then releases;
     * false when none shows.
     */
    public boolean drag(String label, float dx, float dy) {
        SemanticsEntry entry = find(label);
        if (entry == null) {
            return false;
        }
        float x = (entry.bounds[0] + entry.bounds[2]) / 2f;
        float y = (entry.bounds[1] + entry.bounds[3]) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(step, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(now, now + step * 16L, action, x + dx * f, y + dy * f, 0);
            dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /**
     * Pinches the node labelled label: two pointers, 50 px either side of its middle, move apart
     * to factor times their spacing in ten moves, then lift; false when none shows.
     */
    public boolean pinch(String label, float factor) {
        SemanticsEntry entry = find(label);
        if (entry == null) {
            return false;
        }
        float x = (entry.bounds[0] + entry.bounds[2]) / 2f;
        float y = (entry.bounds[1] + entry.bounds[3]) / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int p = 0; p < 2; p++) {
            pointers[p] = new MotionEvent.PointerProperties();
            pointers[p].id = p;
            pointers[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[p] = new MotionEvent.PointerCoords();
        }
        for (int step = 0; step <= 13; step++) {
            float half = 50f * (1f + (factor - 1f) * Math.max(0, Math.min(step - 1, 10)) / 10f);
            coords[0].x = x - half;
            coords[1].x = x + half;
            coords[0].y = y;
            coords[1].y = y;
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 1 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : step == 12 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : step == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int count = step == 0 || step == 13 ? 1 : 2;
            MotionEvent event = MotionEvent.obtain(now, now + step * 16L, action, count, pointers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
            dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /**
     * Runs the custom accessibility action named action of the node labelled label, as a screen
     * reader's action menu does; false when none shows or it did not run.
     */
    public boolean act(String label, String action) {
        SemanticsEntry entry = find(label);
        Object actions = entry == null ? null : entry.config.get(SemanticsProperties.CUSTOM_ACTIONS);
        if (actions instanceof List) {
            for (Object item : (List) actions) {
                if (((LabeledAction) item).label.equals(action)) {
                    return Boolean.TRUE.equals(((LabeledAction) item).action.invoke());
                }
            }
        }
        return false;
    }

    /** Taps the middle of the node labelled label with a press and a release; false when none shows. */
    @Override
    public boolean tap(String label) {
        SemanticsEntry entry = find(label);
        if (entry == null) {
            return false;
        }
        float x = (entry.bounds[0] + entry.bounds[2]) / 2f;
        float y = (entry.bounds[1] + entry.bounds[3]) / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(down);
        dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return true;
    }

    /** The hosts attached now, which the layout bounds refresher (ViewDebugBoundsRefresher) walks. */
    public static final androidx.collection.MutableObjectList<AndroidComposeView> VIEW_REGISTRY =
            new androidx.collection.MutableObjectList<>(1);
    private boolean showLayoutBounds;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (VIEW_REGISTRY) {
            VIEW_REGISTRY.add(this);
        }
    }

    /** Whether the system's "show layout bounds" setting was on when last read. */
    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean showLayoutBounds) {
        this.showLayoutBounds = showLayoutBounds;
    }

    /** What the host holds for a wrapped composition (of3), ended when that is disposed. */
    public o20 o;

    public View getView() {
        return this;
    }

    /**
     * Compose UI's setOnViewTreeOwnersAvailable: the callback gets the lifecycle owner, the
     * activity that hosts the view, at once.
     */
    public void setOnReadyForComposition(kotlin.jvm.functions.Function1 callback) {
        callback.invoke(getContext());
    }
}
