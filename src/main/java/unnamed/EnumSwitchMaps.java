/*
 * Builds lookup tables that turn enum ordinals into the case numbers that switch statements use;
 * an entry left at 0 matches no case. Each store sits in its own try block that catches
 * NoSuchFieldError. A constant missing at run time then leaves its entry at 0 instead of failing
 * class initialisation, and the stores after it still run.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * 枚举分支所用的序号映射表。
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by Lifecycle.Event ordinal: ON_RESUME gives 1, ON_STOP gives 2, and every other
     * event gives 0.
     */
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;
    /**
     * Indexed by DeviceSetupState ordinal, holding the case numbers 1 to 36 that are filled in
     * below.
     */
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        // Sized from values() at run time, so each ordinal of the running enum is a valid index
        // and unlisted events read 0.
        int[] lifecycleOrdinals = new int[Lifecycle.Event.values().length];
        try {
            // The ordinal is looked up by name, so the entry follows the constant even if the
            // enum's order changes. If ON_RESUME is absent, the catch leaves the table unchanged.
            lifecycleOrdinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleOrdinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned once both lookups have run, whether or not they found their constants.
        $SwitchMap$unnamed$LifecycleEvent = lifecycleOrdinals;
        int[] displayOrdinals = new int[DeviceLinkState.values().length];
        try {
            // These stores use fixed positions rather than ordinal lookups. DeviceLinkState needs at
            // least 5 constants, or the store throws ArrayIndexOutOfBoundsException, which the
            // catch does not cover.
            displayOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            displayOrdinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        // PermissionStatus needs at least 4 constants here. Position 3 takes case 1 and position 1
        // takes case 2, while positions 0 and 2 stay 0.
        int[] panelOrdinals = new int[PermissionStatus.values().length];
        try {
            panelOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        // DeviceSetupState needs at least 36 constants. Positions 31–35 take cases 9–13, ahead of
        // positions 8–30, which take cases 14–36.
        int[] settingOrdinals = new int[DeviceSetupState.values().length];
        try {
            // Positions 0 to 7 take cases 1 to 8 in order, so the case is the position plus one;
            // for example, position 5 gives 6.
            settingOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // For positions 31 to 35 the case is the position minus 22; for example, 33 gives 11.
            settingOrdinals[31] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[32] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[33] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[34] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[35] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the case is the position plus 6; for example, position 8 gives 14 and
            // position 30 gives 36.
            settingOrdinals[8] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[9] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[10] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[11] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[12] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[13] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[14] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[15] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[16] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[17] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[18] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[19] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[20] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[21] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[22] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[23] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[24] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[25] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[26] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[27] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[28] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[29] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            settingOrdinals[30] = 36;
        } catch (NoSuchFieldError e) {}
        // Published only after all 36 entries are written.
        $SwitchMap$unnamed$DisplayMode = settingOrdinals;
    }
}
