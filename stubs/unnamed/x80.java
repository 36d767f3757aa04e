package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/**
 * Stand-in for the media player's playback thread under its renamed members: o the handler for
 * its messages (29 prepare, 7 release), q its looper, w the clock, B how long release waits, R
 * whether release was asked for.
 */
public final class x80 implements Handler.Callback {
    public final Looper q;
    private final HandlerThread thread;
    public final y03 o;
    public final Clock w = Clock.DEFAULT;
    public final long B = 500L;
    public boolean R;
    final ExoPlayerImpl player;
    MediaItem item;

    x80(ExoPlayerImpl player) {
        this.player = player;
        this.thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        this.q = thread.getLooper();
        this.o = new y03(new Handler(q, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 29:
                prepare();
                return true;
            case 7:
                thread.quitSafely();
                ((ss) message.obj).open();
                return true;
            default:
                return true;
        }
    }

    /** Reads the file's duration and video sample times, then hands them to the application thread. */
    private void prepare() {
        MediaItem media = item;
        long durationUs = -9223372036854775807L;
        TimeConverter samples = null;
        Exception error = null;
        try {
            Uri uri = media.playbackProperties.uri;
            File file = new File(uri.getPath());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                durationUs = Long.parseLong(duration) * 1000;
            } finally {
                retriever.release();
            }
            samples = TimeConverterKt.loadFrameSource(file, 0L, durationUs);
        } catch (Exception e) {
            error = e;
        }
        long finalDuration = durationUs;
        TimeConverter finalSamples = samples;
        Exception finalError = error;
        player.j.d(() -> player.prepared(finalDuration, finalSamples, finalError));
    }
}
