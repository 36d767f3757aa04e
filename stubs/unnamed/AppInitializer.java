package unnamed;

/** Stand-in for a cursor over a position holder: it reads and moves the position the holder keeps. */
public final class AppInitializer {
    public final LongValueHolder holder;

    public AppInitializer(LongValueHolder holder) {
        this.holder = holder;
    }

    public long position() {
        return holder.value;
    }

    public void moveTo(long position) {
        holder.value = position;
    }
}
