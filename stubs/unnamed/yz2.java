package unnamed;

/** Stand-in for the media player's subtitle input buffer: a decoder input buffer (data grows on the heap in mode 1). */
public class yz2 extends BufferBase {
    public yz2(int replacementMode) {
        super(replacementMode);
    }
}
