/*
 * Derives the texts, keys and flags a device card shows from seven fields. The connection label,
 * subtitle, action label and actionability all test pendingUnbind first. getStatusKey and isActive
 * ignore pendingUnbind. A soft-off state only counts when the device is connected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设备列表卡片的显示状态，集中计算卡片所需的标签与文案。
 */
public final class ProductDeviceCardState {
    public final boolean pendingUnbind;
    public final boolean connecting;
    public final boolean connected;
    public final boolean softOff;
    // 同步进度，取值按 [0,1] 处理；null 时不显示百分比。
    public final Double syncProgress;
    /**
     * Raw value as given, possibly outside 0 to 100. getBatteryPercent and batteryLevel filter it.
     */
    public final Integer batteryPercent;
    /**
     * Marks a sync in progress. It is needed for the percentage subtitle, and it disables the
     * action unless the card is connected or connecting.
     */
    public final boolean busy;

    public ProductDeviceCardState(boolean pendingUnbind, boolean connecting, boolean connected,
                                  boolean softOff, Double syncProgress, Integer batteryPercent,
                                  boolean busy) {
        this.pendingUnbind = pendingUnbind;
        this.connecting = connecting;
        this.connected = connected;
        this.softOff = softOff;
        this.syncProgress = syncProgress;
        this.batteryPercent = batteryPercent;
        this.busy = busy;
    }

    // 状态标签：待清理优先于其余所有状态。
    public final String getConnectionLabel() {
        if (pendingUnbind) {
            return "待清理";
        }
        // softOff alone changes nothing. With connected false the check falls through, so
        // connecting true plus softOff true yields 连接中.
        if (connected && softOff) {
            return "已关机";
        }
        // When connected and connecting are both true, connected wins.
        if (connected) {
            return "已连接";
        }
        if (connecting) {
            return "连接中";
        }
        return "离线";
    }

    // 电量超出 [0,100] 时视为未知，返回 null。
    public final Integer getBatteryPercent() {
        // For example, 100 stays 100, while 101 and -1 become null.
        return (batteryPercent != null && batteryPercent >= 0 && batteryPercent <= 100)
                ? batteryPercent
                : null;
    }

    // 卡片副标题。
    public final String describeSync(String lastSeen) {
        if (pendingUnbind) {
            return "系统配对待清理";
        }
        // Same order as getConnectionLabel: soft-off before connecting, and connecting before the
        // sync percentage.
        if (connected && softOff) {
            return "可通过 APP 开机";
        }
        if (connecting) {
            return "正在连接设备…";
        }
        // 仅在已连接且同步进行中时显示同步百分比；非有限值按 0 处理。
        if (connected && busy && syncProgress != null) {
            double safeProgress = Double.isFinite(syncProgress) ? syncProgress : 0;
            // The product is truncated: 0.456 gives 45, and 1.0 gives 100, which the cap below
            // turns into 99. NaN or infinity gives 0.
            int pct = (int) (LongArrays.clamp(safeProgress, 0, 1) * 100);
            // 进度封顶 99%。
            return BitUtils.decorate(Math.min(99, pct), "正在同步 · ", "%");
        }
        // A connected card with no lastSeen still shows 尚未同步.
        if (lastSeen == null) {
            return "尚未同步";
        }
        return (connected ? "已同步" : "最后在线") + " · " + lastSeen;
    }

    public final String getActionLabel() {
        if (pendingUnbind) {
            return "完成解绑";
        }
        // softOff is not checked here, so a soft-off connected card still offers 进入设备.
        if (connected) {
            return "进入设备";
        }
        if (connecting) {
            return "查看进度";
        }
        return "重新连接";
    }

    // 已连接或连接中时始终可点击；其余状态在同步进行中不可点击。
    public final boolean isActionable() {
        if (pendingUnbind) {
            return !busy;
        }
        return connected || connecting || !busy;
    }

    // An active card is a connected device that is not soft-off.
    public final boolean isActive() {
        return connected && !softOff;
    }

    // 状态键：offline | connecting | connected，软关机归为 offline。
    public final String getStatusKey() {
        // pendingUnbind is not consulted, so a pending card takes its key from the connection
        // flags alone.
        if (connected && softOff) {
            return "offline";
        }
        if (connected) {
            return "connected";
        }
        if (connecting) {
            return "connecting";
        }
        return "offline";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductDeviceCardState)) return false;
        ProductDeviceCardState that = (ProductDeviceCardState) o;
        if (pendingUnbind != that.pendingUnbind) return false;
        if (connecting != that.connecting) return false;
        if (connected != that.connected) return false;
        if (softOff != that.softOff) return false;
        // Double equality here treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(syncProgress, that.syncProgress)) return false;
        if (!Intrinsics.areEqual(batteryPercent, that.batteryPercent)) return false;
        return busy == that.busy;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal states hash alike.
        int result = Boolean.hashCode(pendingUnbind);
        result = 31 * result + Boolean.hashCode(connecting);
        result = 31 * result + Boolean.hashCode(connected);
        result = 31 * result + Boolean.hashCode(softOff);
        result = 31 * result + (syncProgress != null ? syncProgress.hashCode() : 0);
        result = 31 * result + (batteryPercent != null ? batteryPercent.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(busy);
        return result;
    }

    @Override
    public final String toString() {
        return "ProductDeviceCardState(pendingUnbind=" + pendingUnbind + ", connecting=" + connecting
                + ", connected=" + connected + ", softOff=" + softOff + ", syncProgress=" + syncProgress
                + ", batteryPercent=" + batteryPercent + ", busy=" + busy + ")";
    }

    // The card's texts and state under the names the device card composables read them by.

    public final Integer batteryLevel() {
        // Returns the filtered value, not the raw field.
        return getBatteryPercent();
    }

    public final String label() {
        return getActionLabel();
    }

    public final String statusText() {
        return getConnectionLabel();
    }

    public final String stateKey() {
        return getStatusKey();
    }
}
