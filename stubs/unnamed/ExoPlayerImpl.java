package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the media player's ExoPlayer implementation, under the renamed members the video
 * scrubber reaches into. It plays one local video file on a clock: prepare reads the duration and
 * sample times on its playback thread, then the player is ready; play and pause move the position;
 * a seek shows the frame at the new position to the video frame listener. Audio becoming noisy
 * pauses playback. There is no decoding: the app shows frames through its own frame cache.
 */
public class ExoPlayerImpl {
    private static final long TIME_UNSET = -9223372036854775807L;

    /** The playback thread's side: o its handler, q its thread, w the clock, B the release wait in ms, R released. */
    public final x80 l;
    /** Listeners of player events. */
    public final Listeners m;
    /** The application thread's handler. */
    public final y03 j;
    public final Context context;
    public final BecomingNoisy y;
    public final Lock z = new Lock();
    public final Lock A = new Lock();
    public final DeviceIdListener E = null;
    public final Attachment D;
    public final Bandwidth u = new Bandwidth();
    public final Analytics s;
    /** The video renderer, target of the frame metadata listener message (type 7). */
    public final Object x = new Object();
    public Info d0;
    public float W = 1f;
    public sq2 N = sq2.e;
    public int H;
    public Surface S;
    public boolean b0;

    private Surface surface;
    private mq2 trackSelection;
    private boolean scrubbing;
    private boolean playWhenReady;
    private long durationUs = TIME_UNSET;
    private long basePositionMs;
    private long startedAtMs;
    private TimeConverter samples;
    private FrameFormatListener frameListener;
    private long lastFrameUs = Long.MIN_VALUE;
    private final Runnable frameTicker = this::tick;

    public ExoPlayerImpl(b80 builder) {
        pd0.y(!builder.w || builder.f != null);
        builder.w = true;
        this.context = builder.context;
        Handler app = new Handler(builder.looper);
        this.j = new y03(app);
        this.m = new Listeners(builder.looper.getThread());
        this.l = new x80(this);
        this.s = new Analytics(j);
        u.c.a.add(new fg(s));
        this.d0 = new Info(new SingleWindow(null), new PeriodId(null), 1);
        this.y = new BecomingNoisy(new SpatializerWrapper(context, l.q, builder.looper, () -> setPlayWhenReady(false, 3), Clock.DEFAULT));
        this.D = new Attachment(j, this, new az2() {
        });
        m.a(D.c);
    }

    /** Calls must come from the application thread. */
    public final void F() {
        if (m.b && Thread.currentThread() != m.c) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final void A(Surface surface) {
        this.surface = surface;
    }

    /** The size of the surface (-1 unknown, 0 none). */
    public final void t(int width, int height) {
    }

    public final void z(mq2 parameters) {
        this.trackSelection = parameters;
    }

    public final Message b(Object target) {
        return new Message(target);
    }

    /** Sets the media to a local file's URI, starting at startMs. */
    public final void w(MediaItem item, long startMs) {
        F();
        Object uid = item.mediaId;
        basePositionMs = startMs;
        startedAtMs = SystemClock.elapsedRealtime();
        d0 = new Info(new SingleWindow(uid), new PeriodId(uid), d0.e);
        l.item = item;
    }

    public static Info q(Info info, int state) {
        Info copy = info.a();
        copy.e = state;
        return copy;
    }

    public final void D(Info info, int changeReason, boolean positionDiscontinuity, int discontinuityReason, long positionUs, int mediaItemIndex) {
        int previous = d0.e;
        d0 = info;
        if (previous != info.e) {
            int state = info.e;
            m.f(4, listener -> {
                ((az2) listener).onPlaybackStateChanged(state);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The position in ms. */
    public final long h() {
        long position = basePositionMs;
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - startedAtMs;
        }
        long durationMs = durationUs == TIME_UNSET ? Long.MAX_VALUE : durationUs / 1000;
        return Math.max(0, Math.min(position, durationMs));
    }

    public final void y(boolean scrubbing) {
        this.scrubbing = scrubbing;
    }

    public final void x(boolean play) {
        F();
        setPlayWhenReady(play, 1);
    }

    /** Seeks to ms and shows the frame there once the seek is done. */
    public final void u(long ms) {
        F();
        basePositionMs = ms;
        startedAtMs = SystemClock.elapsedRealtime();
        lastFrameUs = Long.MIN_VALUE;
        j.d(this::showFrame);
    }

    public final boolean isPlaying() {
        return playWhenReady && d0.e == 3;
    }

    private void setPlayWhenReady(boolean play, int reason) {
        if (play == playWhenReady) {
            return;
        }
        basePositionMs = h();
        startedAtMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
        y.manager.setEnabled(play);
        m.f(5, listener -> {
            ((az2) listener).onPlayWhenReadyChanged(play, reason);
            ((az2) listener).onIsPlayingChanged(isPlaying());
            return kotlin.Unit.INSTANCE;
        });
        if (isPlaying()) {
            j.a.removeCallbacks(frameTicker);
            j.a.post(frameTicker);
        }
    }

    /** Called on the application thread once the playback thread read the file. */
    final void prepared(long durationUs, TimeConverter samples, Exception error) {
        if (b0) {
            return;
        }
        if (error != null) {
            Info failed = d0.f(error);
            D(q(failed, 1), 0, false, 0, TIME_UNSET, -1);
            m.f(10, listener -> {
                ((az2) listener).onPlayerError(error);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        this.durationUs = durationUs;
        this.samples = samples;
        H = Math.max(0, H - 1);
        D(q(d0, 3), 0, false, 0, TIME_UNSET, -1);
        showFrame();
        if (isPlaying()) {
            j.a.post(frameTicker);
        }
    }

    private void tick() {
        if (b0 || !isPlaying()) {
            return;
        }
        showFrame();
        j.a.postDelayed(frameTicker, 33);
    }

    /** Tells the video frame listener about the frame at the position, once per frame. */
    private void showFrame() {
        if (b0 || samples == null || frameListener == null || d0.e != 3) {
            return;
        }
        long frameUs = samples.sampleAt(h() * 1000);
        if (frameUs == lastFrameUs) {
            return;
        }
        lastFrameUs = frameUs;
        frameListener.onOutputFormat(frameUs, System.nanoTime(), null, null);
    }

    /** The playback state the scrubber reads: a timeline, b period, e state (1 idle .. 4 ended). */
    public static final class Info {
        public final EmptyBuffer a;
        public final PeriodId b;
        public int e;
        public Object error;
        public boolean p;
        public long q;
        public long r;
        public long s;

        Info(EmptyBuffer timeline, PeriodId periodId, int state) {
            this.a = timeline;
            this.b = periodId;
            this.e = state;
        }

        public Info a() {
            Info copy = new Info(a, b, e);
            copy.error = error;
            copy.q = q;
            copy.r = r;
            copy.s = s;
            return copy;
        }

        public Info f(Object error) {
            Info copy = a();
            copy.error = error;
            return copy;
        }

        public Info c(PeriodId periodId) {
            Info copy = new Info(a, periodId, e);
            copy.error = error;
            copy.q = q;
            copy.r = r;
            copy.s = s;
            return copy;
        }
    }

    /** A period id; a is the period's uid. */
    public static final class PeriodId {
        public final Object a;

        PeriodId(Object uid) {
            this.a = uid;
        }
    }

    /** One file: one window holding one period, both with the media id as uid. */
    static final class SingleWindow extends EmptyBuffer {
        final Object uid;

        SingleWindow(Object uid) {
            this.uid = uid;
        }

        @Override
        public int windowCount() {
            return uid == null ? 0 : 1;
        }

        @Override
        public int periodCount() {
            return windowCount();
        }

        @Override
        public int indexOf(Object other) {
            return uid != null && uid.equals(other) ? 0 : -1;
        }

        @Override
        public Object uidAt(int index) {
            return uid;
        }

        @Override
        public PeriodInfo period(int index, PeriodInfo period, boolean setIds) {
            return period.set(uid, uid, 0, TIME_UNSET, 0);
        }

        @Override
        public TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs) {
            window.isSeekable = true;
            return window;
        }
    }

    /** Listeners of the player, told of events on the application thread. */
    public static final class Listeners {
        public final boolean b = true;
        public final Thread c;
        public ev0 e;
        public final CopyOnWriteArraySet<fv0> f = new CopyOnWriteArraySet<>();

        Listeners(Thread thread) {
            this.c = thread;
        }

        public void a(Object listener) {
            f.add(new fv0(listener));
        }

        public void f(int event, Function1<Object, ?> call) {
            for (fv0 holder : f) {
                if (!holder.d) {
                    holder.b.bits |= 1 << event;
                    call.invoke(holder.a);
                }
            }
        }

        public void e() {
            for (fv0 holder : f) {
                holder.d = true;
            }
            f.clear();
        }
    }

    /** A message to a player component: c its type, d its payload, f whether it was sent. */
    public final class Message {
        public final Object target;
        public int c;
        public Object d;
        public boolean f;

        Message(Object target) {
            this.target = target;
        }

        /** Sends it; type 7 to the video renderer sets its frame metadata listener. */
        public void b() {
            pd0.y(!f);
            f = true;
            if (target == x && c == 7) {
                frameListener = (FrameFormatListener) d;
                showFrame();
            }
        }
    }

    /** The becoming-noisy manager the player enables while it plays; a releases it. */
    public static final class BecomingNoisy {
        public final SpatializerWrapper manager;

        BecomingNoisy(SpatializerWrapper manager) {
            this.manager = manager;
        }

        public void a() {
            manager.release();
        }
    }

    /** A wake or wifi lock the player would hold while playing; local files need neither. */
    public static final class Lock {
        public boolean enabled;

        public void a(boolean enabled) {
            this.enabled = enabled;
        }

        public void b(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** A listener of the context's device id: i the context, j the listener. */
    public static final class DeviceIdListener {
        public final WeakReference<Context> i;
        public final o80 j;

        DeviceIdListener(Context context, o80 listener) {
            this.i = new WeakReference<>(context);
            this.j = listener;
        }
    }

    /** The player's own listener: g its handler, b the player, c the listener. */
    public static final class Attachment {
        public final y03 g;
        public final ExoPlayerImpl b;
        public final az2 c;

        Attachment(y03 handler, ExoPlayerImpl player, az2 listener) {
            this.g = handler;
            this.b = player;
            this.c = listener;
        }
    }

    /** The bandwidth meter; c.a lists its listeners. */
    public static final class Bandwidth {
        public final Dispatcher c = new Dispatcher();
    }

    public static final class Dispatcher {
        public final CopyOnWriteArrayList<fg> a = new CopyOnWriteArrayList<>();
    }

    /** The analytics collector: h its handler. */
    public static final class Analytics {
        public final y03 h;
        public boolean released;

        Analytics(y03 handler) {
            this.h = handler;
        }
    }
}
