package unnamed

// 전송 후 되읽은 결과를 검사하고, 보낸 크기와 경과 시간을 "committed"로 보고한다
private suspend fun uploadLambda(
    store: DeviceBondStore,
    session: TransferSession,
    onStart: (Any?) -> Unit,
    address: Long,
    flag: MutableFlag,
    data: ByteArray,
    startTime: ValueRef,
    header: BlockHeader,
    onStatus: (Any?) -> Unit,
    progressValue: DoubleValue,
    onComplete: (Any?) -> Unit
): Any? {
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
    ) as Response
    // Fails with BusyReason.Readback when the response does not match the address and data size.
    Checks.ensure(
        session.validate(
            response,
            address,
            data.size
        ), BusyReason.Readback
    )
    val report = store.reporter
    val length = data.size
    val longValue = (store.clock() as Number).toLong()
    // Throws if the start time was never set.
    val started = checkNotNull(startTime.value)
    // Elapsed is in clock units, e.g. 5200 - 5000 = 200.
    val elapsed = longValue - (started as Number).toLong()
    report("committed", length, elapsed)
    return response
}
