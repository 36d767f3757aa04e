package unnamed

// mode 0: 원본을 그대로 보낸다, 그 밖: ListItemMover.accepts를 넘겨 교환한다
private suspend fun chunkAcceptLambda(mode: Int, owner: ProductSession, buffer: ByteArray): Any? {
    // Mode 0 returns Unit; every other mode returns the exchange result.
    return when (mode) {
        0 -> {
            owner.context.sendRaw(buffer)
            Unit
        }
        else -> {
            owner.context.transport.exchange(
                buffer,
                { ListItemMover.accepts(it as ByteArray) }
            )
        }
    }
}
