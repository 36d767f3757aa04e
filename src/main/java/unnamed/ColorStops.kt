package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** A content item's artwork and the colour stops of its backdrop, top to bottom. */
class ColorStopsResult(val items: List<ColorStop>, val image: Bitmap)

/**
 * The artwork of a content item decoded from bytes, with the average colour of its top, middle and
 * bottom thirds as stops at 0, 0.5 and 1; null when the bytes are no picture.
 */
fun buildColorStops(@Suppress("UNUSED_PARAMETER") item: ProductContentItem, bytes: ByteArray): ColorStopsResult? {
    val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    val stops = (0 until 3).map { band -> ColorStop(band / 2f, ColorValue(averageColor(image, band))) }
    return ColorStopsResult(stops, image)
}

/** The mean opaque colour of one horizontal third of image, packed as a ColorValue. */
private fun averageColor(image: Bitmap, band: Int): Long {
    val top = image.height * band / 3
    val bottom = maxOf(top + 1, image.height * (band + 1) / 3).coerceAtMost(image.height)
    val row = IntArray(image.width)
    var r = 0L
    var g = 0L
    var b = 0L
    var count = 0L
    for (y in top until bottom) {
        image.getPixels(row, 0, image.width, 0, y, image.width, 1)
        for (pixel in row) {
            r += (pixel shr 16) and 0xff
            g += (pixel shr 8) and 0xff
            b += pixel and 0xff
            count++
        }
    }
    if (count == 0L) return ColorValue.BLACK
    val argb = (0xff shl 24) or ((r / count).toInt() shl 16) or ((g / count).toInt() shl 8) or (b / count).toInt()
    return (argb.toLong() and 0xFFFFFFFFL) shl 32
}
