/*
 * Packs many unrelated no-argument actions into one Function0, with kind choosing which action
 * runs on target. Some branches run side effects and return Unit. Others return a looked-up or
 * newly built value, such as a window size pair, an input method manager or font metrics read from
 * a font file. Any throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
 * callers see the original error without a wrapper.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class IndexedTask implements Function0 {
    /**
     * Chooses the branch in invoke; negative kinds and kinds above 28 all fall to the default
     * branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its expected type depends on kind, and a mismatch
     * throws ClassCastException inside the try.
     */
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Set only by the context walk in kind 5; null means no Activity, InputMethodService
            // or Application was found.
            Context resolved = null;
            Object target = this.target;
            switch (kind) {
                case 0:
                    ComposeHelpersKt.cancelScope(((ViewBoundLauncher) target).getScope(), null);
                    return Unit.INSTANCE;
                case 1:
                    ComposeHelpersKt2.scheduleRemeasure((DrawModifier) target);
                    return Unit.INSTANCE;
                case 2: {
                    ResultProvider2 s = (ResultProvider2) target;
                    return s.getConfig();
                }
                case 3:
                    // Kind 3 does nothing.
                    return Unit.INSTANCE;
                case 4: {
                    FilterPredicate f = (FilterPredicate) target;
                    return f;
                }
                case 5: {
                    ViewRef ref = (ViewRef) target;
                    // isZero is evaluated on the fixed arguments 0L, 0L; its result picks between
                    // measuring the window and the zero-size result at the end of this branch.
                    boolean isZero = PackedLongHolder.isZero(0L, 0L);
                    View view = ref.view;
                    if (isZero) {
                        Context ctx = view.getContext();
                        // Walk the wrapper chain to the nearest Activity, InputMethodService or Application.
                        ContextWrapper wrapper;
                        for (Context ctxb = ctx; ctxb instanceof ContextWrapper; ctxb = wrapper.getBaseContext()) {
                            if (ctxb instanceof Activity || ctxb instanceof InputMethodService
                                    || ctxb instanceof Application) {
                                resolved = ctxb;
                                break;
                            }
                            wrapper = (ContextWrapper) ctxb;
                            // The walk stops when a wrapper has no base context, which leaves
                            // resolved null.
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        // With a suitable context, the current window is measured through the
                        // metrics source for the API level: 34 and up, 30 and up, or legacy.
                        if (resolved != null) {
                            WindowMetricsDefaults.instance.getClass();
                            DensityHelper helper = DensityHelpers.helper;
                            helper.getClass();
                            int sdk = Build.VERSION.SDK_INT;
                            WindowBounds bounds = (sdk >= 34 ? MetricsSourceApi34.INSTANCE
                                    : sdk >= 30 ? MetricsSourceApi30.INSTANCE : MetricsSourceLegacy.INSTANCE)
                                    .currentWindowMetrics(resolved, helper.densityCompat).bounds;
                            int w = bounds.toRect().width();
                            // Packs width into the high 32 bits and height into the low 32; for
                            // example, 1080 by 2400 gives (1080L << 32) | 2400.
                            long px = 0xFFFFFFFFL & bounds.toRect().height() | (long) w << 32;
                            long dp = ProductUi.createDensity(resolved).toDpSize(UiHelpers.packRawBits(px));
                            return new SizePair(px, dp);
                        }
                        // Without such a context, the configuration's screen size in dp is
                        // converted to pixels using the context's density.
                        Configuration cfg = ctx.getResources().getConfiguration();
                        Density d = ProductUi.createDensity(ctx);
                        long dp = LayoutUtil.packDpSize(cfg.screenWidthDp, cfg.screenHeightDp);
                        long pxSize = d.toSize(dp);
                        // The converted size holds float bits, width high and height low; each is
                        // truncated to an int (411.7f becomes 411) and repacked in the same layout
                        // as the window path.
                        int wPx = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        long px = (int) Float.intBitsToFloat((int) (pxSize & 0xFFFFFFFFL)) & 0xFFFFFFFFL
                                | (long) wPx << 32;
                        return new SizePair(px, dp);
                    }
                    // A zero pixel size is still passed through the view's density to get its dp
                    // counterpart.
                    long dp = ProductUi.createDensity(view.getContext()).toDpSize(UiHelpers.packRawBits(0L));
                    return new SizePair(0L, dp);
                }
                case 6: {
                    TextLayoutState s = (TextLayoutState) target;
                    return s.getPainter();
                }
                case 7: {
                    LoadState state = (LoadState) target;
                    return new ComparisonPair(state, 0F);
                }
                case 8:
                    ((CloseableHolder) target).close();
                    return Unit.INSTANCE;
                case 9:
                    ((FocusHandle) target).clearFocus();
                    return Unit.INSTANCE;
                case 10: {
                    BindingStore b = (BindingStore) target;
                    Context ctx = ((View) b.first).getContext();
                    // requireNonNull throws if the context returns no input method service,
                    // instead of a null being cast.
                    Object svc = ctx.getSystemService("input_method");
                    Objects.requireNonNull(svc);
                    return (InputMethodManager) svc;
                }
                case 11: {
                    InputHolder b = (InputHolder) target;
                    Context ctx = ((View) b.view).getContext();
                    Object svc = ctx.getSystemService("input_method");
                    Objects.requireNonNull(svc);
                    return (InputMethodManager) svc;
                }
                case 12: {
                    NodeState s = ((ApplierNode) target).state;
                    // Layout is marked dirty first; any pending work is then flagged cancelled,
                    // and a null pending is skipped.
                    s.layoutState.dirty = true;
                    PendingWork p = s.pending;
                    if (p != null) p.cancelled = true;
                    return Unit.INSTANCE;
                }
                case 13: {
                    LifecycleHolder l = (LifecycleHolder) target;
                    // The job is cancelled only while the flag reads false; a null job is ignored.
                    if (!(Boolean) l.flag.getValue()) {
                        ActiveJob job = l.job;
                        if (job != null) job.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    InputConnectionOwner c = (InputConnectionOwner) target;
                    // The false argument makes the connection not a full editor.
                    return new BaseInputConnection(c.view, false);
                }
                case 15: {
                    ObjectDisposer m = (ObjectDisposer) ((SlotHolder) target).slot.store;
                    // Does nothing once cancelled. Otherwise it disposes all values and marks the
                    // store completed, logging a warning first if it was already completed, so a
                    // second entry still disposes again.
                    if (!m.cancelled) {
                        if (m.completed) {
                            ComposeLog.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        m.disposeAll();
                        m.completed = true;
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    DeferredValue d = (DeferredValue) target;
                    return d.resolve();
                }
                case 17: {
                    // Copies the wrapped position value into a new DurationWrapper.
                    long wrapped = ((DurationWrapper) ((ToggleState) target).position$delegate.getValue()).value;
                    return new DurationWrapper(wrapped);
                }
                case 18:
                    // True when the holder has a non-null id.
                    return ((Holder2) target).heldId() != null;
                case 19: {
                    // Opens the English font file from assets and reads it whole; on failure, the
                    // stream is passed with the error to closeFinally and the error propagates.
                    InputStream is = ((FontLoader) target).assets.open(FontLoader.fontFileName(LanguageTag.English));
                    byte[] data;
                    try {
                        Objects.requireNonNull(is);
                        data = DeviceDialogComposablesKt.readAllBytes(is);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            CommonOps.closeFinally(is, t);
                        }
                    }
                    is.close();
                    // Reads ascent, descent and line gap from the font's hhea table, scaled by unitsPerEm from head.
                    ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
                    // The range is built from 0 and numTables, the unsigned 16-bit count at offset
                    // 4 of the sfnt header.
                    NumberProgression r = LongArrays.createRange(0, bb.getShort(4) & 0xFFFF);
                    int capacity = Capacity.capacityFor(ComposeHelpersKt.sizeOrDefault(r));
                    // Map capacity never drops below 16.
                    int mapCap = capacity < 16 ? 16 : capacity;
                    Map offsets = new LinkedHashMap<>(mapCap);
                    Iterator iterator = r.iterator();
                    while (true) {
                        IntRangeIterator i = (IntRangeIterator) iterator;
                        if (!i.hasMore) {
                            break;
                        }
                        // Each 16-byte table record follows the 12-byte header, with the tag at
                        // record + 12 and the table offset at record + 20; for index 2, the tag is
                        // bytes 44 to 47 and the offset starts at 52.
                        int record = i.nextInt() * 16;
                        offsets.put(new String(data, record + 12, 4, TextCharsets.TAG), bb.getInt(record + 20));
                    }
                    // unitsPerEm is the unsigned short at offset 18 of the head table.
                    float unitsPerEm = bb.getShort(((Number) Capacity.lookupTable("head", offsets)).intValue() + 18) & 0xFFFF;
                    int hhea = ((Number) Capacity.lookupTable("hhea", offsets)).intValue();
                    // hhea holds ascender, descender and line gap as signed shorts at +4, +6 and
                    // +8, each divided by unitsPerEm; the descender is negated, so -512 with 2048
                    // units gives 0.25.
                    return new PrimaryMetrics(bb.getShort(hhea + 4) / unitsPerEm, -bb.getShort(hhea + 6) / unitsPerEm,
                            bb.getShort(hhea + 8) / unitsPerEm);
                }
                case 20: {
                    TransitionTracker t = (TransitionTracker) target;
                    return t.isFinished();
                }
                case 21:
                    return ((VideoScrubber) target).getFrameState().getValue();
                case 22: {
                    ScrollScopeHolder d = (ScrollScopeHolder) target;
                    return d.scope;
                }
                case 23: {
                    SnapshotSource s = (SnapshotSource) target;
                    return s.takeSnapshot();
                }
                case 24: {
                    ActionHolder h = (ActionHolder) target;
                    return new ActionWrapper(h);
                }
                case 25: {
                    CopyHelper c = (CopyHelper) target;
                    return CopyHelper.copyOf(c);
                }
                case 26: {
                    SocketSession s = (SocketSession) target;
                    // A checked exception from connect reaches the caller unchanged through the
                    // catch below.
                    s.getSocket().connect();
                    return Unit.INSTANCE;
                }
                case 27: {
                    Context ctx = (Context) target;
                    // requireNonNull throws if the application context is null.
                    return new DeviceLink(Objects.requireNonNull(ctx.getApplicationContext()));
                }
                case 28:
                    return ((SettingsState) ((StateCell) ((BindingStore) target).second).getValue()).snapshot();
                default:
                    // The default branch returns true when the session's UI state is not busy.
                    return !((UiState) ((Session) target).getState().getValue()).busy;
            }
        } catch (Throwable t) {
            // Every throwable is rethrown as it is, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable leave a method that declares none; the
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
