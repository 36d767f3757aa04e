package unnamed

// 전송 후 되읽은 결과를 검사하고, 보낸 크기와 경과 시간을 "committed"로 보고한다
private suspend fun uploadLambda(
    store: DeviceBondStore,
    session: TransferKind,
    onStart: (Any?) -> Unit,
    address: Long,
    flag: FlagBox,
    data: ByteArray,
    startTime: ValueBox,
    header: BondedDevice,
    onStatus: (Any?) -> Unit,
    progressValue: ProgressBox,
    onComplete: (Any?) -> Unit
): Any? {
    val response = DeviceBondStore.awaitTransferStatusDefault(
        store,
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
        TransferHook(6),
        0x7000
    )
    // Fails with BusyReason.Readback when the response does not match the address and data size.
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
    // Throws if the start time was never set.
    val started = checkNotNull(startTime.value)
    // Elapsed is in clock units, e.g. 5200 - 5000 = 200.
    val elapsed = longValue - (started as Number).toLong()
    report.record("committed", length, elapsed)
    return response
}
