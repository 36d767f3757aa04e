package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The media preview's loading effect (kind 10): decodes the media's frames (one for an image, each
 * JPEG of an animation's concatenated frames) into the frames state and shows the first.
 */
public final class FrameLoader implements Function2<Object, Object, Object> {
    public final MediaInput media;
    public final ValueState frames;
    public final ActionBinding currentFrame;
    public final int kind;

    public FrameLoader(MediaInput media, ValueState frames, ActionBinding currentFrame, Object completion, int kind) {
        this.media = media;
        this.frames = frames;
        this.currentFrame = currentFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList<ImageResource> decoded = new ArrayList<>();
        if (media != null) {
            for (byte[] frame : splitFrames(media.bytes())) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length);
                if (bitmap != null) {
                    decoded.add(new ImageResource(bitmap));
                }
            }
        }
        ((ActionBinding) frames).setValue(decoded);
        currentFrame.setValue(decoded.isEmpty() ? null : decoded.get(0));
        return Unit.INSTANCE;
    }

    /** The JPEGs (start 0xFFD8 to end 0xFFD9) that the bytes hold one after another; other data is one frame. */
    static List<byte[]> splitFrames(byte[] bytes) {
        ArrayList<byte[]> frames = new ArrayList<>();
        int start = -1;
        int depth = 0;
        for (int i = 0; i + 1 < bytes.length; i++) {
            int b0 = bytes[i] & 0xFF;
            int b1 = bytes[i + 1] & 0xFF;
            if (b0 == 0xFF && b1 == 0xD8) {
                if (depth++ == 0) {
                    start = i;
                }
            } else if (start >= 0 && b0 == 0xFF && b1 == 0xD9) {
                if (--depth == 0) {
                    frames.add(Arrays.copyOfRange(bytes, start, i + 2));
                    start = -1;
                }
                i++;
            }
        }
        if (frames.isEmpty()) {
            frames.add(bytes);
        }
        return frames;
    }
}
