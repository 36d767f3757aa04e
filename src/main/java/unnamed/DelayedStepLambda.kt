package unnamed

import unnamed.Duration3 as Duration

// Suspending lambda that adds three measured steps from the source to the given duration
class DelayedStepLambda(
    private val source: ChannelSender,
) : suspend (Duration) -> Duration {
    override suspend fun invoke(sum: Duration): Duration {
        val part1 = source.nestedScroll.before(sum)
        val total = sum + part1
        val part2 = source.advance(total)
        val part3 = source.nestedScroll.after(total + part2, part2)
        // Result is sum plus part2 and part3; part1 only shifts the time points handed to the
        // clock.
        return sum + (part2 + part3)
    }
}
