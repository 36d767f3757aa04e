package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a renamed counter of DispatchRunnable's kind 0: bits 27-30 hold a generation, the rest a count. */
public final class qc extends AtomicInteger {
}
