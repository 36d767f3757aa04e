package unnamed

/**
 * Progress of one phase of the demo's firmware update as progress of the whole update, handed to
 * the updater's progress listener (queued): the transfer (which 0) runs up to bound, verification
 * (which 1) from bound to the end.
 */
class PhaseProgress(private val updater: FirmwareUpdater, private val bound: Double, private val which: Int) : (Double) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fraction: Double) {
        val overall = if (which == 0) fraction * bound else bound + fraction * (1.0 - bound)
        (updater.queued as ((Double) -> Any?)?)?.invoke(overall)
    }
}

/** Progress of the firmware install phase, which runs from start to end of the whole update. */
class InstallProgress(private val updater: FirmwareUpdater, private val start: Double, private val end: Double) : (Double) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fraction: Double) {
        (updater.queued as ((Double) -> Any?)?)?.invoke(start + fraction * (end - start))
    }
}

/** Progress of a demo media upload (kind 24), handed to the updater's upload listener (pending). */
class ProgressCallback(private val kind: Int, private val updater: FirmwareUpdater) : (Double) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fraction: Double) {
        (updater.pending as ((Double) -> Any?)?)?.invoke(fraction)
    }
}
