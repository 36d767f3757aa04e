/*
 * Wraps a cause under a fixed English message and stores separate fixed Chinese text in message.
 */
package unnamed;

public final class DeletionUnverifiedException extends Exception {
    public final String message;

    public DeletionUnverifiedException(Exception exc) {
        super("Deletion unverified", exc);
        this.message = "未能确认删除结果，请重新连接后查看设备内容。";
    }
}
