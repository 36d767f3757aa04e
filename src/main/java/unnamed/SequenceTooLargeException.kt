package unnamed

/** The frames do not fit the device's content limit even at the lowest quality. */
class SequenceTooLargeException : Exception("Animation exceeds the device media limit")
