package unnamed

import java.nio.charset.Charset

/** The text encodings of the device frames: printable ASCII for serials, UTF-8 for content names. */
object Encodings {
    @JvmField
    val printable: Charset = Charsets.US_ASCII

    @JvmField
    val names: Charset = Charsets.UTF_8
}
