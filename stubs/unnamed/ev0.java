package unnamed;

/** Stand-in for the media player's iteration-finished callback: f(listener, event flags). */
public interface ev0 {
    void f(Object listener, Object flags);
}
