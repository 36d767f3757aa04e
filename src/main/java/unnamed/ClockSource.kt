package unnamed

import android.os.SystemClock

/** The product demo's clock (kind 2): seconds since boot, on the clock the app's delays run by. */
class ClockSource(private val kind: Int) : oe0 {
    override fun b(): Any = SystemClock.elapsedRealtime() / 1000.0
}
