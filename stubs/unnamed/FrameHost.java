package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's host view as an executor of kind 0 sees it: its out-of-frame executor
 * (null when it has none), which schedules a block to run after the current frame.
 */
public interface FrameHost {
    FrameHost getOutOfFrameExecutor();

    void schedule(Function0<?> block);
}
