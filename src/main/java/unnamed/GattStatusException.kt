package unnamed

/** A GATT operation or the connection ended with a status other than GATT_SUCCESS. */
class GattStatusException(val operation: String?, val status: Int) :
    Exception(if (operation == null) "GATT status $status" else "GATT $operation failed with status $status") {
    constructor(status: Int) : this(null, status)
}
