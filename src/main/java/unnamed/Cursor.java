package unnamed;

public final class Cursor {
    public final ChannelSender state;
    /** state under the name the scroll dispatch (ContentLambda5's kind 12) reads it by. */
    public final ChannelSender logic;

    public Cursor(ChannelSender state) {
        this.state = state;
        this.logic = state;
    }

    // Uses the clock while it is active; otherwise computes the value from the channel.
    public final long advance(int increment, long headFrame) {
        // Position is set before branching, so both paths see the new increment.
        state.position = increment;
        SoundSource clock = state.clock;
        if (clock != null && state.isClockActive()) {
            return clock.timeAt(headFrame, state.position, state.rate);
        } else {
            return state.computeNext(state.channel, headFrame, increment);
        }
    }
}
