package unnamed;

/** Stand-in for the default indication's holder under the name its caller gives it. */
public final class IndicationDefaults {
    public static final CustomRippleIndication defaultIndication = new CustomRippleIndication();

    private IndicationDefaults() {
    }
}
