/*
 * Takes one of several unrelated roles depending on which constructor ran. The roles are tracking
 * spatializer state, wrapping an extractor output so that subtitle tracks are cached, posting
 * receiver tasks to a handler, and holding lists. first, second, third and active mean different
 * things in each role, and each method casts them for the role it serves. A method therefore works
 * only on an instance built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SpatializerWrapper implements ExtractorOutput
{
    public final Object first;
    public boolean active;
    public Object second;
    public Object third;

    public SpatializerWrapper(Context context, Runnable runnable, Boolean disabled)
    {
        AudioManager manager;
        // A null context or a disabled value of true leaves every field null and active false, and
        // no listener is registered.
        if (context == null)
        {
            manager = null;
        }
        else
        {
            manager = AudioUtil.getAudioManager(context);
        }
        if (manager != null && (disabled == null || !disabled))
        {
            Spatializer spatializer = manager.getSpatializer();
            first = spatializer;
            // active starts true when the immersive audio level is nonzero.
            active = spatializer.getImmersiveAudioLevel() != 0;
            // Needs a Looper on the calling thread; requireNonNull throws otherwise. State-change
            // callbacks are posted to a handler on that looper.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            second = handler;
            SpatializerStateListener listener = new SpatializerStateListener(runnable);
            third = listener;
            spatializer.addOnSpatializerStateChangedListener(new HandlerTaskExecutor(1, handler), listener);
            return;
        }
        first = null;
        active = false;
        second = null;
        third = null;
    }

    public SpatializerWrapper(ConfigHolder config)
    {
        // Mode 1 falls into the default branch, which sets first to an ArrayList, second to a
        // CopyOnWriteArrayList and active to false. third is then replaced by the config.
        this(1);
        third = config;
    }

    /** Registers the becoming-noisy receiver from the background handler, or releases it. */
    public void setEnabled(boolean enabled) {
        // Enabling an inactive instance posts task 4 and sets active. Enabling an already active
        // instance does nothing, and disabling calls release.
        if (enabled && !active) {
            ((EventDispatcher2) third).post(new KindTask(4, this));
            active = true;
        } else if (!enabled) {
            release();
        }
    }

    /** Posts the release task if still active, then marks this inactive. */
    public void release ()
    {
        if (!active) {
            return;
        }

        ((EventDispatcher2)third).post(new KindTask(5, this));
        active = false;
    }

    @Override
    public void endTracks ()
    {
        // The wrapped output is told first. Only after that are the cached subtitle sinks flagged
        // as ended, and only when active is true.
        SparseArray l = (SparseArray)this.third;
        ((ExtractorOutput)first).endTracks();

        if (active)
        {
            for (int i = 0; i < l.size(); i++)
            {
                ((SubtitleTrackSink)l.valueAt(i)).ended = true;
            }
        }
    }

    @Override
    public TrackOutput track (int id, int type)
    {
        SparseArray l = (SparseArray)this.third;
        ExtractorOutput j = (ExtractorOutput)this.first;
        // Any type other than 3 or 5 sets active. When only types 3 and 5 are requested, endTracks
        // does not flag the sinks.
        if (type != 3 && type != 5)
        {
            active = true;
        }
        if (type != 3)
        {
            return j.track(id, type);
        }
        // Type 3 tracks are wrapped once per id and cached. A repeated id returns the same sink
        // without calling the wrapped output again.
        SubtitleTrackSink c = (SubtitleTrackSink)l.get(id);
        if (c != null)
        {
            return c;
        }
        else
        {
            SubtitleTrackSink a = new SubtitleTrackSink(j.track(id, type), (SubtitleParserFactory)second);
            l.put(id, a);
            return a;
        }
    }

    @Override
    public void seekMap (SeekMap state)
    {
        ExtractorOutput j = (ExtractorOutput)this.first;
        j.seekMap(state);
    }

    public SpatializerWrapper(ExtractorOutput output, SubtitleParserFactory parserFactory)
    {
        this.first = output;
        this.second = parserFactory;
        // active keeps its default of false until track sees a type other than 3 or 5.
        third = new SparseArray<>();
    }

    public SpatializerWrapper(Context context, Looper looper, Looper callbackLooper, AudioPolicy callback, Clock factory)
    {
        // The receiver gets a handler on the callback looper, while third holds a handler on the
        // main looper. active starts false, so the first setEnabled(true) posts.
        first = context.getApplicationContext();
        this.third = factory.createHandler(looper, null);
        second = new NoisyAudioReceiver(this, factory.createHandler(callbackLooper, null), callback);
    }

    public SpatializerWrapper(int mode)
    {
        // Mode 2 uses an Object and two ArrayLists and starts active. Every other mode uses an
        // ArrayList and a CopyOnWriteArrayList, leaves third null and starts inactive.
        switch (mode)
        {
            case 2:
                first = new Object();
                second = new ArrayList<>();
                third = new ArrayList<>();
                this.active = true;
                return;
            default:
                first = new ArrayList<>();
                this.active = false;
                second = new CopyOnWriteArrayList<>();
                return;
        }
    }

    public SpatializerWrapper(OutputSource source, OutputHandler scheduler, OutputListener consumer)
    {
        this.first = source;
        this.second = scheduler;
        this.third = consumer;
        // This role starts active.
        active = true;
    }
}
