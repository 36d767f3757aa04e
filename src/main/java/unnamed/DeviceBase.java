package unnamed;

/** A place the app's navigation can show: a section, a device page, a help page. */
public interface DeviceBase {
}
