package unnamed

/** Delivers a picked result once the lifecycle is resumed, if the picker still waits for it (kind 2). */
class ResultDelivery(
    private val picker: PickerState?,
    private val request: ProductAvatarPickRequest?,
    private val uri: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        if (picker!!.pendingRequestId == request!!.requestId) {
            picker.awaitingResult = false
            request.receiveMode.invoke(uri)
        }
        return Unit
    }
}
