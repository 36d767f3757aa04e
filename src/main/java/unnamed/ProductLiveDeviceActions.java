package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The live device page's actions, in the order ProductScreenContent builds them: the tab switch,
 * the picked media and avatar of the device, the settings change, then the page's buttons.
 */
public final class ProductLiveDeviceActions {
    public final Function1 selectTab;
    public final Function1 mediaPicked;
    public final Function1 settings;
    public final Function1 avatarPicked;
    public final Function0 openContent;
    public final Function0 upload;
    public final Function0 pickMedia;
    public final Function0 information;
    public final Function0 firmware;
    public final Function0 power;
    public final Function0 retry;
    public final Function0 unbind;

    public ProductLiveDeviceActions(Function1 selectTab, Function1 mediaPicked, Function1 settings, Function1 avatarPicked, Function0 openContent,
            Function0 upload, Function0 pickMedia, Function0 information, Function0 firmware, Function0 power, Function0 retry, Function0 unbind) {
        this.selectTab = selectTab;
        this.mediaPicked = mediaPicked;
        this.settings = settings;
        this.avatarPicked = avatarPicked;
        this.openContent = openContent;
        this.upload = upload;
        this.pickMedia = pickMedia;
        this.information = information;
        this.firmware = firmware;
        this.power = power;
        this.retry = retry;
        this.unbind = unbind;
    }
}
