package unnamed

/** What a completed GATT operation gives back: the bytes read, or the negotiated MTU. */
class GattResult(val bytes: ByteArray? = null, val mtu: Int = 0) {
    /** The form the callback builds: a set bit in defaults leaves that field at its default. */
    constructor(bytes: ByteArray?, mtu: Int, defaults: Int) :
        this(if (defaults and 1 != 0) null else bytes, if (defaults and 2 != 0) 0 else mtu)
}
