package unnamed

/** The checks the link protocol makes between its steps. */
object LinkGuards {
    /** Fails as Unavailable once the link to the device is gone. */
    @JvmStatic
    fun ensureConnected(isConnected: () -> Boolean) = Checks.ensure(isConnected(), ErrorCode.Unavailable)

    /** The 16 bytes of the device id that the identity carries as hex. */
    @JvmStatic
    fun identityBytes(identity: ApiResponse): ByteArray {
        Checks.ensure(identity.isValid(), ErrorCode.IdentityMismatch)
        return ByteArray(16) { identity.id.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
