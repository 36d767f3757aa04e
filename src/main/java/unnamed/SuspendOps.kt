package unnamed

/** Command runs on a device's connection. */
object SuspendOps {
    /**
     * Sends the frames through the connection one after another and hands each frame with its
     * answer to onAnswer (ContinuationState3's function); the answers, in order.
     */
    @JvmStatic
    suspend fun execute(connection: SocketConnection?, frames: List<ByteArray>?, matcher: Callback?, onAnswer: PairAction?): List<ByteArray> {
        val answers = ArrayList<ByteArray>()
        for (frame in frames!!) {
            val answer = connection!!.exchange(frame, matcher)
            onAnswer?.invoke(frame, answer)
            answers.add(answer)
        }
        return answers
    }
}
