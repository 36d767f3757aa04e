package unnamed;

/** How far a press animation has run, from 0 to 1. */
public interface PressProgress {
    float getFraction();
}
