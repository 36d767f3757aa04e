package unnamed

/** Media could not be prepared, for example when its pixels did not fit in memory. */
class MediaException(message: String, cause: Throwable) : Exception(message, cause)
