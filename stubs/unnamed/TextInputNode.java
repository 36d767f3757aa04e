package unnamed;

/**
 * Stand-in for Compose foundation's legacy platform text input node, as LiveContentHandler's kind 2
 * reads it (no constructor call builds that kind): the coordinates it was laid out at.
 */
public final class TextInputNode {
    public final ObservableState coordinatesState = new MutableState2(null);
}
