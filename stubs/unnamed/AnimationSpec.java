package unnamed;

/** Stand-in for Compose animation's converter between an animated value and its vector form, as the specs take it. */
public interface AnimationSpec {
}
