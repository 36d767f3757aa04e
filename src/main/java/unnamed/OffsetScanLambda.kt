package unnamed

// 헤드부터 연결된 슬롯을 따라가며 현재 인덱스를 기록하고 원소를 하나씩 내보낸다
private suspend fun SequenceScope<Any?>.offsetScanLambda(product: StateHolder2, startOffset: SlotCursor) {
    val snapshot = product.slots
    val packedFlags = snapshot.links
    var index = snapshot.head
    // Int.MAX_VALUE ends the chain, so a head of Int.MAX_VALUE yields nothing.
    while (index != Int.MAX_VALUE) {
        // 다음 슬롯 인덱스는 31비트 위에 담겨 있다
        val hull = ((packedFlags[index] shr 31) and 0x7FFFFFFFL).toInt()
        // Set before yield, so the consumer sees the index of the element it receives.
        startOffset.currentIndex = index
        val element = product.slots.elements[index]
        yield(element)
        index = hull
    }
}
