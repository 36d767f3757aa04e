/*
 * An exception carrying an ErrorCode reason and an optional numeric code, with the reason's enum
 * name as its message. getUserMessage turns the reason into a user-facing message in Chinese.
 */
package unnamed;

public final class DeviceConnectException extends Exception {
    public final ErrorCode reason;
    public final Integer errorCode;

    public DeviceConnectException(ErrorCode errorCode, Integer num) {
        super(errorCode.name());
        this.reason = errorCode;
        this.errorCode = num;
    }

    public final String getUserMessage() {
        // Keyed on the ordinal, so reordering the ErrorCode constants changes which message each
        // reason gets.
        switch (this.reason.ordinal()) {
            case 0:
                return "设备返回的信息无法识别。";
            case 1:
                Integer num = this.errorCode;
                // Only code 2 has its own message. Any other value, null included, is concatenated
                // into the generic text, where a null prints as "null".
                if (num != null && num.intValue() == 2) {
                    return "设备尚未授权这部手机。";
                }
                return "\u8bbe\u5907\u6682\u65f6\u65e0\u6cd5\u5b8c\u6210\u64cd\u4f5c\uff08" + num + "\uff09\u3002";
            case 2:
                return "设备身份与保存的记录不一致，请检查连接的设备。";
            case 3:
                return "连接尚未就绪，请重新连接设备。";
            case 4:
                return "设备已关机，请先开机。";
            case 5:
                return "设备正在处理其他操作，请稍后重试。";
            case 6:
                return "未能确认操作结果，请重新连接后查看设备状态。";
            case 7:
                return "系统配对未完成，请检查手机配对提示和设备的 iOS 配对支持。";
            case 8:
                return "设备回读与设置不一致，请重新连接后确认。";
            default:
                // An unmapped ordinal goes to the guard; null comes back only if that call
                // returns.
                IllegalEnumGuard.f();
                return null;
        }
    }

    /**
     * Builds the exception without a code, so getCode returns null.
     */
    public DeviceConnectException(ErrorCode errorCode) {
        this(errorCode, null);
    }

    /** The device's status byte, where the reason is Rejected. */
    public final Integer getCode() {
        return this.errorCode;
    }
}
