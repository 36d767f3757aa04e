package unnamed;

/** Stand-in for Compose material's ripple indication under the name its caller gives it. */
public final class CustomRippleIndication {
}
