/*
 * Mutable holder of two end flags, a buffer reference, six int positions, two state flags and a
 * mode, with no behavior of its own.
 */
package unnamed;

public final class PanelState {
    public boolean closed;
    public boolean eof;

    public AudioAttributesHolder buffer;
    public int offset;
    public int length;
    public int cursor;
    public int capacity;
    public int limit;
    public boolean dirty;
    public boolean ready;
    public int mode;
}
