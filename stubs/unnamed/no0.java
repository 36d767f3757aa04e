package unnamed;

/** Stand-in for Compose UI's kinds of node invalidation under its renamed name: measure and layout, each also for lookahead. */
public enum no0 {
    Measure,
    LookaheadMeasure,
    Layout,
    LookaheadLayout
}
