package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for the media player's cue builder: the fields of a subtitle cue before it is built. */
public final class CueSpec {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = -3.4028235E38f;
    public float textSize = -3.4028235E38f;

    public Sample build() {
        return new Sample(text, textAlignment, null, bitmap, line, lineType, lineAnchor, position, positionAnchor,
                Integer.MIN_VALUE, textSize, size, -3.4028235E38f, false, 0xFF000000, Integer.MIN_VALUE, 0f, 0);
    }
}
