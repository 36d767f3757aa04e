package unnamed

/** The device needs a system Bluetooth bond that the phone does not hold. */
class PairingMissingException(message: String) : Exception(message)
