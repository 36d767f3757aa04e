package unnamed;

import java.util.List;

/**
 * Stand-in for the media player's subtitle under its renamed name: a the index of the next event
 * after a time (or -1), g the time of an event, h the cues at a time, i how many events it has.
 */
public interface go2 {
    int a(long timeUs);

    long g(int index);

    List h(long timeUs);

    int i();
}
