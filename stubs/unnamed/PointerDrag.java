package unnamed;

/** A pointer drag's position, released once handled. */
public class PointerDrag {
    public long position;
    public boolean released;

    public void release() {
        released = true;
    }
}
