/*
 * Captures a device and two flags so a BondManager call with them can be run later as one suspend
 * call.
 */
package unnamed

public class FlagInvokeCoroutine(
    private val holder: BondManager,
    private val request: SavedDevice,
    private val retainFlag: Boolean,
    private val forceFlag: Boolean,
) {

    public suspend operator fun invoke(): Any? = holder.invoke(
        request = request,
        retainFlag = retainFlag,
        forceFlag = forceFlag,
    )

}
