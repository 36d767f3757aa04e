package unnamed;

/** The help action that copies a support address; id names the contact channel it belongs to. */
public final class CopyEmailAction implements HelpAction {
    public final String id;
    public final String address;

    public CopyEmailAction(String id, String address) {
        this.id = id;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CopyEmailAction && ((CopyEmailAction) other).id.equals(id)
                && ((CopyEmailAction) other).address.equals(address);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + address.hashCode();
    }

    @Override
    public String toString() {
        return "CopyEmail(channelId=" + id + ", email=" + address + ")";
    }
}
