/*
 * Collects WebVTT cue settings in mutable fields; build then fills every unset value from the text
 * alignment and derives the cue size from line, anchor and width. Unset floats hold
 * -Float.MAX_VALUE and unset ints hold Integer.MIN_VALUE, and build only reads the fields, so it
 * can be called repeatedly.
 */
package unnamed;

import android.text.Layout;

/**
 * Stateful assembler of one {@link CueSpec}.
 */
public final class CueBuilder {

  public long startTime = 0L;
  public long endTime = 0L;
  public CharSequence text;
  public int textAlignment = 2;
  public float position = -3.4028235E38F;
  public int positionAnchor = 1;
  public int lineType = 0;
  public float line = -3.4028235E38F;
  public int lineAnchor = Integer.MIN_VALUE;
  public float width = 1.0F;
  public int textSize = Integer.MIN_VALUE;

  public CueBuilder() {}

  /**
   * Turn the current fields into a {@link CueSpec}. Returns {@code null} if the resolved
   * line anchor is not one of the supported values.
   */
  public final CueSpec build() {
    float line = this.line;
    float resolvedPosition = -3.4028235E38F;
    // An unset line defaults by alignment: 4 gives 0, 5 gives 1, anything else 0.5.
    if (line == -3.4028235E38F) {
      switch (this.textAlignment) {
        case 4:
          line = 0f;
          break;
        case 5:
          line = 1f;
          break;
        default:
          line = 0.5f;
          break;
      }
    }
    int lineAnchor = this.lineAnchor;
    // An unset anchor follows alignment: 1 and 4 give 0, 3 and 5 give 2, all others give 1.
    if (lineAnchor == Integer.MIN_VALUE) {
      switch (this.textAlignment) {
        case 1:
          lineAnchor = 0;
          break;
        case 3:
          lineAnchor = 2;
          break;
        case 4:
          lineAnchor = 0;
          break;
        case 5:
          lineAnchor = 2;
          break;
        default:
          lineAnchor = 1;
      }
    }

    CueSpec cueBuilder =
        new CueSpec();
    Layout.Alignment textAlignment;
    switch (this.textAlignment) {
      case 1:
        textAlignment = Layout.Alignment.ALIGN_NORMAL;
        break;
      case 2:
        textAlignment = Layout.Alignment.ALIGN_CENTER;
        break;
      case 3:
        textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        break;
      case 4:
        textAlignment = Layout.Alignment.ALIGN_NORMAL;
        break;
      case 5:
        textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        break;
      // Unknown alignments are logged and leave the cue alignment null rather than stopping the
      // build.
      default:
        ComposeUtils.logUnknown(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
        textAlignment = null;
        break;
    }
    cueBuilder.textAlignment = textAlignment;
    float position = this.position;
    int positionAnchor = this.positionAnchor;
    // An explicit position is kept unless the anchor is 0 and the position lies outside 0 to 1,
    // which resolves it to 1.0. An unset position becomes 1.0 with anchor 0 and otherwise stays at
    // the sentinel. Example: 1.5 with anchor 0 gives 1.0.
    if (position == -3.4028235E38F || positionAnchor != 0 || !(position < 0.0F) && !(position > 1.0F)) {
      if (position != -3.4028235E38F) {
        resolvedPosition = position;
      } else if (positionAnchor == 0) {
        resolvedPosition = 1.0F;
      }
    } else {
      resolvedPosition = 1.0F;
    }
    cueBuilder.position = resolvedPosition;
    cueBuilder.positionAnchor = positionAnchor;
    cueBuilder.lineType = lineType;
    cueBuilder.line = line;
    cueBuilder.lineAnchor = lineAnchor;

    float width = this.width;
    switch (lineAnchor) {
      case 0:
        line = 1 - line;
        break;
      case 1:
        if (line <= 0.5f) {
          line = line * 2;
        } else {
          line = (1 - line) * 2;
        }
        break;
      case 2:
        break;
      default:
        Logger.fail(String.valueOf(lineAnchor));
        return null;
    }
    cueBuilder.size = Math.min(width, line);

    cueBuilder.textSize = textSize;

    if (text != null) {
      cueBuilder.text = text;
      cueBuilder.bitmap = null;
    }

    return cueBuilder;
  }
}
