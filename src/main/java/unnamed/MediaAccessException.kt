package unnamed

/** The hardware sampling path of a video frame failed. */
class MediaAccessException(cause: Throwable) : Exception(cause)
