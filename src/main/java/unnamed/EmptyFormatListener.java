/*
 * Format listener whose single callback ignores every output format change and all its arguments.
 */
package unnamed;

import android.media.MediaFormat;

public final class EmptyFormatListener implements FormatListener {
   @Override
   public final void onOutputFormatChanged(long presentationTime, long releaseTime, TrackFormat format, MediaFormat mediaFormat) {
   }
}
