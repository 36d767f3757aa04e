package unnamed

/** Why restoring a pairing failed in a way the user can act on; None is any other failure. */
enum class FailureKind(val userMessage: String?) {
    None(null),
    PairingDeclined("系统配对未完成，请在系统弹窗中点击“配对”后重试。"),
    BondLost("设备已不再信任这部手机，请修复连接后重试。"),
    RepairFailed("修复连接未完成，请靠近设备后重试。");

    companion object {
        /**
         * A failure that is not recoverable stays as it is. A recoverable one failed in the
         * system's pairing when that had started, else in the repair a user asked for, else the
         * device lost its bond with this phone.
         */
        @JvmStatic
        fun classify(
            restoring: Boolean,
            adding: Boolean,
            repairRequested: Boolean,
            pairing: Boolean,
            recoverable: Boolean,
            pairingStarted: Boolean,
        ): FailureKind = when {
            !recoverable || !(restoring || adding) -> None
            pairing || pairingStarted -> PairingDeclined
            repairRequested -> RepairFailed
            else -> BondLost
        }
    }
}

/** A failed restore, with the intent it was for; its message is the text the user sees. */
class SessionFailure(val intent: RestorationIntent, val kind: FailureKind, cause: Exception) :
    Exception(kind.userMessage, cause)

/** A connect that failed because the device or the system refused this phone's bond. */
fun isRecoverable(e: Exception): Boolean =
    e is DeviceConnectException && (e.reason == ErrorCode.Pairing || (e.reason == ErrorCode.Rejected && e.errorCode == 2))
