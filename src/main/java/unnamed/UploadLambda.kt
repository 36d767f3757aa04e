/*
 * UploadLambda keeps one transfer's arguments and, when invoked, casts its three callbacks to
 * Unit-returning functions and runs uploadLambda, which ignores the coroutine scope. uploadLambda
 * performs the transfer, checks the readback, then records the size and elapsed time. startTime
 * must hold a value once the transfer returns.
 */
package unnamed

// 전송 후 되읽은 결과를 검사하고, 보낸 크기와 경과 시간을 "committed"로 보고한다
private suspend fun uploadLambda(
    store: DeviceBondStore,
    session: TransferKind,
    onStart: (Any?) -> Unit,
    address: Long,
    flag: MutableFlag,
    data: ByteArray,
    startTime: ValueHolder2,
    header: ProductOwnerContext,
    onStatus: (Any?) -> Unit,
    progressValue: DoubleValue,
    onComplete: (Any?) -> Unit
): Any? {
    // Every argument is forwarded unchanged, and 90000L and TransferHook(6) fill the remaining
    // parameters.
    val response = store.runTransferWithDefaults(
        session,
        onStart,
        address,
        flag,
        data,
        startTime,
        header,
        onStatus,
        progressValue,
        onComplete,
        90000L,
        TransferHook(6)
    )
    // The response is checked against the address and byte count that were sent, and the check is
    // tagged BusyReason.Readback.
    Checks.ensure(
        session.isComplete(
            response,
            address,
            data.size
        ), BusyReason.Readback
    )
    val report = store.logger as MetricsRecorder
    val length = data.size
    val longValue = ((store.clock as () -> Any?)() as Number).toLong()
    val started = checkNotNull(startTime.value)
    // Elapsed is the clock time minus the stored start, for example 1450 − 1000 = 450.
    // checkNotNull throws if no start was stored.
    val elapsed = longValue - (started as Number).toLong()
    report.record("committed", length, elapsed)
    return response
}

/** The upload's status wait as the channel upload starts it beside the payload's send. */
class UploadLambda(
    private val store: DeviceBondStore,
    private val session: TransferKind,
    private val onStart: (Any?) -> Any?,
    private val address: Long,
    private val flag: MutableFlag,
    private val data: ByteArray,
    private val startTime: ValueHolder2,
    private val header: ProductOwnerContext,
    private val onStatus: (Any?) -> Any?,
    private val progressValue: DoubleValue,
    private val onComplete: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = uploadLambda(
        store, session, onStart as (Any?) -> Unit, address, flag, data, startTime, header, onStatus as (Any?) -> Unit,
        progressValue, onComplete as (Any?) -> Unit,
    )
}
