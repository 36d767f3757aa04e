/*
 * Wraps one HelpSection page: instances are equal only when they hold the identical page object,
 * hashCode comes from the page, and toString renders Help(page=...).
 */
package unnamed;

public final class HelpDestination implements DeviceBase {
    public final HelpSection page;

    public HelpDestination(HelpSection page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpDestination)) {
            return false;
        }
        return this.page == ((HelpDestination) obj).page;
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Help(page=" + this.page + ")";
    }
}
