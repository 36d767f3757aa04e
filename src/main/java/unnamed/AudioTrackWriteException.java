/*
 * Checked exception for a failed AudioTrack write that carries the error code, the Format involved
 * and a flag, with the code appended to the message.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean flag;
    public final int errorCode;
    public final Format format;

    public AudioTrackWriteException(int errorCode, Format format, boolean flag) {
        super(ComposeUtils.concatStringInt("AudioTrack write failed: ", errorCode));
        this.flag = flag;
        this.errorCode = errorCode;
        this.format = format;
    }
}
