/*
 * Checked exception for a failed audio track setup; the message shows four config integers and the
 * format, and recoverable keeps the flag that also adds "(recoverable)".
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, Format format, boolean z, Exception ndVar) {
        super("AudioTrack init failed 0 Config(" + i + ", " + i2 + ", " + i3 + ", " + i4 + ") " + format + (z ? " (recoverable)" : ""), ndVar);
        this.recoverable = z;
    }
}
