package unnamed;

/** Stand-in for Compose's mutableStateOf, a card's shadow and the Key of a native key code, under the merged class name their callers use. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState2 mutableState(Object value) {
        return new MutableState2(value);
    }

    /** Compose's Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long keyFromCode(int keyCode) {
        return (long) keyCode << 32;
    }

    public static MutableState2 mutableValueOf(Object value) {
        return new MutableState2(value);
    }

    public static MutableState2 stateOf(Object value) {
        return new MutableState2(value);
    }

    /** A card's shadow: a layer whose elevation is the shadow's radius, in shape and the shadow's colour. */
    public static ModifierChain withShadow(ModifierChain modifier, Alignment2 shape, ShadowSpec shadow) {
        return modifier.then(new GraphicsLayerElement(target -> {
            AlphaTarget layer = (AlphaTarget) target;
            layer.shadowElevation = shadow.radius;
            layer.shape = shape;
            layer.color = shadow.color;
            return kotlin.Unit.INSTANCE;
        }));
    }
}
