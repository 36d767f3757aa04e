package unnamed

/** The end of a transfer's status wait: the device reports the given phase (6: the payload stored). */
class TransferHook(private val phase: Int) : (CocStatus) -> Any? {
    override fun invoke(status: CocStatus): Any? = status.phase == phase
}
