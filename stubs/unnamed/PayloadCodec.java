package unnamed;

/** A payload's data in the form its processor takes; the payloads here already carry that form. */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static Object convert(Object data) {
        return data;
    }
}
