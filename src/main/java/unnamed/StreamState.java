/*
 * Mutable holder for a mode, audio attributes and an active flag.
 */
package unnamed;

public final class StreamState {
    public int mode;
    public AudioAttributesHolder attributes;
    public boolean active;
}
