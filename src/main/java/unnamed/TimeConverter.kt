package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File

/**
 * The sample times of a video between two times: maps a requested time to the time of the frame
 * shown then, the last sample at or before it (or the first sample for earlier times).
 */
class TimeConverter(@JvmField val sampleTimes: LongArray) {
    fun sampleAt(timeUs: Long): Long {
        var low = 0
        var high = sampleTimes.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (sampleTimes[mid] <= timeUs) low = mid + 1 else high = mid - 1
        }
        return sampleTimes[maxOf(0, high)]
    }

    fun convert(timeUs: Long): Long = sampleAt(timeUs)

    fun a(timeUs: Long): Long = sampleAt(timeUs)
}

/**
 * Reads the sample times of the file's video track from the sync sample before startUs up to the
 * first sample after endUs.
 */
fun loadFrameSource(file: File, startUs: Long, endUs: Long): TimeConverter {
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(file.absolutePath)
        val track = (0 until extractor.trackCount).first {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true
        }
        extractor.selectTrack(track)
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val times = ArrayList<Long>()
        while (extractor.sampleTime >= 0) {
            val time = extractor.sampleTime
            // A sample time that repeats means the extractor did not move on.
            if (times.isNotEmpty() && times.last() == time) break
            times.add(time)
            if (time > endUs || !extractor.advance()) break
        }
        check(times.isNotEmpty()) { "No video samples" }
        return TimeConverter(times.sorted().toLongArray())
    } finally {
        extractor.release()
    }
}
