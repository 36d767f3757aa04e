package unnamed;

/** Stand-in for a layer's scale as a graphics layer block reads it (SwitchFunction kind 4, which no caller creates). */
public class ScaleState {
    public float scale;

    public float floatValue() {
        return scale;
    }
}
