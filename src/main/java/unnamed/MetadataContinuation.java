package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MetadataContinuation extends ContinuationImpl {
    public File file;
    public double duration;
    public TimeConverter converter;
    public MediaMetadataRetriever retriever;
    public ArrayList frames;
    public List items;
    public ProductVideoColorMetadata colorMetadata;
    public int index;
    public Object result;
    public int label;
    public final MediaCodecFactory owner;

    public MetadataContinuation(MediaCodecFactory mediaCodecFactory, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = mediaCodecFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells openFrameSource this is a resumption. It then reads
        // its locals from this object rather than from the null and zero arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openFrameSource(null, null, 0.0d, 0, this);
    }
}
